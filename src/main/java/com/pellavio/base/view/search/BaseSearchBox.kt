/*
 * Defines a search box layout whose subclasses supply the edit text and clear icon, then call
 * setup to wire them. Text-change subscriptions made by observeTextChangesForClearIcon are held in
 * one composite that is cleared when the view leaves the window. On reattachment the clear-icon
 * subscription is made again if it had been made before.
 */
package com.pellavio.base.view.search

import android.content.Context
import android.util.AttributeSet
import android.widget.EditText
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.jakewharton.rxbinding4.InitialValueObservable
import com.jakewharton.rxbinding4.widget.textChanges
import com.pellavio.base.R
import com.pellavio.base.extensions.platform.clearText
import com.pellavio.base.extensions.platform.hideKeyBord
import com.pellavio.base.extensions.platform.moveCursorToEnd
import com.pellavio.base.extensions.platform.onClick
import com.pellavio.base.extensions.platform.showAnimWithScaleIf
import com.pellavio.base.extensions.platform.showKeyBoardImplicit
import com.pellavio.base.extensions.rx.plus
import io.reactivex.rxjava3.disposables.CompositeDisposable

abstract class BaseSearchBox @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Created on first use; clear() empties it without disposing it, so it can still take later
     * subscriptions.
     */
    private val compoDisposable by lazy { CompositeDisposable() }

    private var clearIconObserved = false

    abstract val searchEditText: EditText

    abstract val imageClear: ImageView

    protected fun getDefaultSearchHint() = context.getString(R.string.hint_search)

    /**
     * Each read builds a new observable that emits the current text on subscribe, then every edit.
     */
    val textChanges: InitialValueObservable<CharSequence>
        get() = searchEditText.textChanges()

    fun getSearchText(): String {
        return searchEditText.text.toString()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        dispose()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (clearIconObserved && compoDisposable.size() == 0) {
            observeTextChangesForClearIcon()
        }
    }

    abstract fun setup(attrs: AttributeSet? = null)

    open fun setSearchHint(hint: String) {
        searchEditText.hint = hint
    }


    fun dispose() {
        compoDisposable.clear()
    }

    /**
     * Init listeners and customize logic here in extended classes
     */
    open fun initListeners() {
        imageClear.onClick { searchEditText.clearText() }
    }

    /**
     * Use this in extended class to show hide clear image icon
     */
    protected fun observeTextChangesForClearIcon() {
        clearIconObserved = true
        // Maps the text to non-emptiness, so "a" shows the icon and "" hides it; the initial
        // emission sets the icon at once. Errors are only printed, and they end the subscription.
        compoDisposable + textChanges
            .map(CharSequence::isNotEmpty)
            .doOnNext {
                imageClear.showAnimWithScaleIf(it)
            }
            .subscribe(
                {},
                { errors -> errors.printStackTrace() })
    }


    fun clear() {
        searchEditText.clearText()
    }


    fun showKeyBoard() {
        searchEditText.showKeyBoardImplicit()
    }

    fun hideKeyboard() {
        searchEditText.hideKeyBord()
    }

    fun setText(text: String) {
        // Inside apply, setText resolves to the EditText's own method, not this class's, so there
        // is no recursion; the cursor then sits after the new text.
        searchEditText.apply {
            setText(text)
            moveCursorToEnd()
        }
    }
}
