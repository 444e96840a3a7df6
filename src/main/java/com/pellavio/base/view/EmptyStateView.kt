/*
 * View that inflates an icon-and-description layout and fills it from the srcIcon and description
 * XML attributes when they are given. Code can replace either one later through setIcon and
 * setDescription.
 */
package com.pellavio.base.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.pellavio.base.R
import kotlinx.android.synthetic.main.view_empty_state.view.*

class EmptyStateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    // -1 marks an attribute as absent; initView skips any field that still holds it.
    private var iconRes: Int = -1
    private var descriptionRes: Int = -1

    init {
        LayoutInflater.from(context).inflate(R.layout.view_empty_state, this, true)
        setup(attrs)
    }

    // init passes only attrs, so defStyleAttr is 0 here. recycle runs in finally so the TypedArray
    // is released even if a lookup throws.
    private fun setup(attrs: AttributeSet?, defStyleAttr: Int = 0) {
        attrs?.let {
            context.theme.obtainStyledAttributes(
                it,
                R.styleable.EmptyStateView,
                defStyleAttr,
                0
            )
                .apply {
                    try {
                        iconRes = getResourceId(R.styleable.EmptyStateView_srcIcon, -1)
                        descriptionRes = getResourceId(R.styleable.EmptyStateView_description, -1)
                    } finally {
                        recycle()
                    }
                }
        }
        // Runs even when attrs is null; both fields then stay -1 and nothing is set.
        initView()
    }

    private fun initView() {
        if (iconRes != -1) {
            setIcon(iconRes)
        }
        if (descriptionRes != -1) {
            setDescription(descriptionRes)
        }
    }

    fun setIcon(@DrawableRes iconRes: Int) {
        imgEmpty.setImageResource(iconRes)
    }

    fun setDescription(@StringRes textRes: Int) {
        tvEmptyDescription.setText(textRes)
    }
}
