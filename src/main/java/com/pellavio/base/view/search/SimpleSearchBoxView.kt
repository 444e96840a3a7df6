/*
 * Inflates a fixed layout into itself, hands its edit text and clear icon to the base search box,
 * then applies an optional hint attribute and starts the clear-icon wiring.
 */
package com.pellavio.base.view.search

import android.content.Context
import android.util.AttributeSet
import android.widget.EditText
import android.widget.ImageView
import com.pellavio.base.R
import com.pellavio.base.extensions.platform.inflate
import kotlinx.android.synthetic.main.view_search_box.view.edtSearch
import kotlinx.android.synthetic.main.view_search_box.view.imgClear

class SimpleSearchBoxView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseSearchBox(context, attrs, defStyleAttr) {

    init {
        // In the layout editor nothing is inflated or wired, so the abstract views are never read
        // there.
        if (!isInEditMode) {
            context.inflate(R.layout.view_search_box, this, true)
            setup(attrs)
        }
    }

    override val searchEditText: EditText
        get() = edtSearch

    override val imageClear: ImageView
        get() = imgClear

    override fun setup(attrs: AttributeSet?) {
        attrs?.let {
            val typedArray =
                context.obtainStyledAttributes(it, R.styleable.SimpleSearchBoxView)

            // A missing hintText attribute falls back to the default hint; with no attrs at all,
            // the layout's own hint stays.
            setSearchHint(
                typedArray.getString(
                    R.styleable.SimpleSearchBoxView_hintText
                ) ?: getDefaultSearchHint()
            )
            typedArray.recycle()
        }
        initListeners()
        observeTextChangesForClearIcon()
    }

}
