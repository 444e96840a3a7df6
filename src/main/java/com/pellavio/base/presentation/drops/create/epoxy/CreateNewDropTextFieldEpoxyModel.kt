/*
 * Binds a PellaVioField text input in the drop-creation list and reports the user's edits through
 * resultValue. Bind sets the hint, icons, input type, filters, enabled state, IME action, length
 * and padding from the optional attributes, using a default when one is null. It then pre-fills
 * textValue and subscribes to text changes. A separate overlay view is shown and made clickable
 * only when click is set; otherwise it is hidden and locked.
 */
package com.pellavio.base.presentation.drops.create.epoxy

import android.text.InputFilter
import android.text.InputType
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.annotation.DrawableRes
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.jakewharton.rxbinding4.widget.textChanges
import com.pellavio.base.R
import com.pellavio.base.extensions.platform.hide
import com.pellavio.base.extensions.platform.hideKeyBord
import com.pellavio.base.extensions.platform.lock
import com.pellavio.base.extensions.platform.onClick
import com.pellavio.base.extensions.platform.show
import com.pellavio.base.utils.KotlinEpoxyHolder
import com.pellavio.base.view.field.PellaVioField
import com.pellavio.base.view.field.changeableDrawableTint
import com.pellavio.base.view.field.getInputField
import com.pellavio.base.view.field.onDoneTap
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.TimeUnit

@Suppress("MagicNumber")
abstract class CreateNewDropTextFieldEpoxyModel :
    EpoxyModelWithHolder<CreateNewDropTextFieldEpoxyModel.Holder>() {

    @EpoxyAttribute
    lateinit var hint: CharSequence

    @EpoxyAttribute
    lateinit var resultValue: (String) -> Unit

    @EpoxyAttribute
    var textValue: CharSequence? = null

    @DrawableRes
    @EpoxyAttribute
    var startIcon: Int? = null

    @DrawableRes
    @EpoxyAttribute
    var endIcon: Int? = null

    @EpoxyAttribute
    var inputType: Int? = null

    @EpoxyAttribute
    var padding: Int? = null

    @EpoxyAttribute
    var verticalPadding: Int = 0

    @EpoxyAttribute
    var maxLength: Int? = null

    @EpoxyAttribute
    var imeOption: Int? = null

    @EpoxyAttribute
    var inputFilters: Array<InputFilter>? = null

    @EpoxyAttribute
    var enabled: Boolean? = null

    @EpoxyAttribute
    open var isMultiLines: Boolean? = null

    @EpoxyAttribute
    var click: ((View) -> Unit)? = null

    override fun getDefaultLayout(): Int = R.layout.item_create_new_drop_text_field

    override fun bind(holder: Holder) {
        super.bind(holder)

        with(holder) {
            textField.apply {
                setHint(this@CreateNewDropTextFieldEpoxyModel.hint)

                setDrawable(startIconRes = startIcon, endIconRes = endIcon)

                // Without an explicit inputType, the field falls back to plain text. Multi-line
                // mode defaults to off in both branches.
                inputType?.let {
                    setInputType(inputType = it, isMultiLines = isMultiLines ?: false)
                } ?: textField.setInputType(
                    InputType.TYPE_CLASS_TEXT,
                    isMultiLines = isMultiLines ?: false
                )

                inputFilters?.let {
                    setFilters(filters = it)
                }

                changeableDrawableTint()

                // The text is set before the subscription below, which skips RxBinding's initial
                // emission: the pre-filled value already comes from the form data, and echoing a
                // row bound from an older model would overwrite what was typed since.
                textValue?.let {
                    getInputField().setText(it)
                }

                // Changes are debounced by DELAY, so typing "abc" quickly gives one resultValue
                // call with "abc". Debounce delivers on RxJava's computation scheduler, so
                // resultValue runs off the main thread.
                holder.textChangesDisposable?.dispose()
                holder.textChangesDisposable = getInputField().textChanges()
                    .skipInitialValue()
                    .debounce(DELAY, TimeUnit.MILLISECONDS)
                    .subscribe {
                        resultValue(it.toString())
                    }

                setEnabledField(isEnabled = enabled ?: true)

                // The IME action defaults to Next. Only an explicit Done also hides the keyboard
                // when the action key is pressed.
                setImeOption(imeOption ?: EditorInfo.IME_ACTION_NEXT)

                if (imeOption == EditorInfo.IME_ACTION_DONE) {
                    onDoneTap {
                        getInputField().hideKeyBord()
                    }
                }

                maxLength?.let {
                    setMaxLength(it)
                }

                padding?.let {
                    setStartPadding(padding = it, verticalPadding = verticalPadding)
                }
            }
            // The property is copied to a local val so the null check can smart-cast it, which a
            // mutable property doesn't allow.
            val click = click
            if (click != null) {
                itemView.show()
                holder.itemView.onClick { click(holder.itemView) }
            } else {
                itemView.hide()
                holder.itemView.lock()
            }
        }
    }

    override fun unbind(holder: Holder) {
        holder.textChangesDisposable?.dispose()
        holder.textChangesDisposable = null
        super.unbind(holder)
    }

    class Holder : KotlinEpoxyHolder() {
        val textField: PellaVioField by bind(R.id.vTextField)
        val itemView: View by bind(R.id.itemView)
        var textChangesDisposable: Disposable? = null
    }

    companion object {
        /**
         * Debounce window, in milliseconds, for reporting text changes.
         */
        private const val DELAY: Long = 100
    }
}
