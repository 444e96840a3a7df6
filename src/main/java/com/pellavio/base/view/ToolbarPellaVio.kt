/*
 * Inflates the toolbar layout into this RelativeLayout, reads its initial look from the
 * ToolbarPellaVio XML attributes into private fields, and then applies those fields to the
 * inflated views once. Inflation runs before setup, so the synthetic view references (tvTitle,
 * imgLeft, imgFirstRight, imgSecondRight, vActive) already exist when initView uses them. After
 * construction, the public setters change the views directly and never write back to the fields.
 * The fields therefore describe only the state built from XML. Callers attach click handling for
 * the three image items through the add…ClickListener methods.
 */
package com.pellavio.base.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.pellavio.base.R
import com.pellavio.base.extensions.platform.changeVisibilityStateRespect
import com.pellavio.base.extensions.platform.getCompatColor
import com.pellavio.base.extensions.platform.invisible
import com.pellavio.base.extensions.platform.manageVisibility
import com.pellavio.base.extensions.platform.manageVisibilityInvisible
import com.pellavio.base.extensions.platform.onClick
import com.pellavio.base.extensions.platform.show
import kotlinx.android.synthetic.main.view_pellavio_toolbar.view.*

class ToolbarPellaVio @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {
    // ARGB color for the inner view. It stays 0 when no AttributeSet is given; otherwise it holds
    // the XML value or the transparent color resource.
    private var backgroundColor: Int = 0
    @StringRes
    private var titleRes: Int = 0
    private var activeStatusNeeded: Boolean = false
    private var visibleLeftItem: Boolean = true
    private var visibleFirstRightItem: Boolean = true
    private var visibleSecondFirstRightItem: Boolean = false
    private var visibleSecondRightItem: Boolean = true
    // The ic_empty default survives only when the AttributeSet is null. With attributes present,
    // setup replaces it with 0 if the attribute is absent.
    @DrawableRes
    private var imageRightItem: Int = R.drawable.ic_empty
    @DrawableRes
    private var imageSecondRightItem: Int = R.drawable.ic_empty
    @DrawableRes
    private var imageLeftItem: Int = R.drawable.ic_empty

    init {
        // Passing attachToRoot as true makes this view the parent of the layout's children, so the
        // synthetic lookups in initView resolve against it.
        LayoutInflater.from(context).inflate(R.layout.view_pellavio_toolbar, this, true)
        setup(attrs)
    }

    // The init block calls this without defStyleAttr, so obtainStyledAttributes always receives 0
    // for that argument.
    private fun setup(mAttrs: AttributeSet?, defStyleAttr: Int = 0) {
        // With a null AttributeSet, every field keeps its declared default and only initView runs.
        mAttrs?.let { attrs ->
            val ta = context.theme.obtainStyledAttributes(
                attrs, R.styleable.ToolbarPellaVio,
                defStyleAttr, 0
            )
            // The finally block recycles the pooled TypedArray even if one of the reads throws.
            try {
                backgroundColor = ta.getColor(
                    R.styleable.ToolbarPellaVio_backgroundColor,
                    context.getCompatColor(R.color.transparent)
                )
                titleRes = ta.getResourceId(R.styleable.ToolbarPellaVio_toolbarTitle, 0)
                visibleLeftItem = ta.getBoolean(R.styleable.ToolbarPellaVio_visibleLeftItem, true)
                visibleFirstRightItem =
                    ta.getBoolean(R.styleable.ToolbarPellaVio_visibleRightItem, true)
                visibleSecondFirstRightItem =
                    ta.getBoolean(R.styleable.ToolbarPellaVio_visibleSecondRightItem, false)
                visibleSecondRightItem =
                    ta.getBoolean(R.styleable.ToolbarPellaVio_visibleSecondRightItem, false)
                activeStatusNeeded =
                    ta.getBoolean(R.styleable.ToolbarPellaVio_activeStatusNeeded, false)
                imageRightItem = ta.getResourceId(R.styleable.ToolbarPellaVio_srcRightItem, 0)
                imageSecondRightItem =
                    ta.getResourceId(R.styleable.ToolbarPellaVio_srcSecondRightItem, 0)
                imageLeftItem = ta.getResourceId(R.styleable.ToolbarPellaVio_srcLeftItem, 0)
            } finally {
                ta.recycle()
            }
        }
        // This runs after the attribute reads so that initView sees the final field values.
        initView()
    }

    private fun initView() {
        // A value of 0 means no title attribute was set, so the text from the layout is left as it
        // is.
        if (titleRes != 0)
            tvTitle.setText(titleRes)
        view.setBackgroundColor(backgroundColor)

        imgLeft.manageVisibilityInvisible(visibleLeftItem)
        imgFirstRight.manageVisibilityInvisible(visibleFirstRightItem)
        imgSecondRight.manageVisibilityInvisible(visibleSecondRightItem)

        vActiveContainer.manageVisibility(activeStatusNeeded)
        // Tapping vActive calls its own changeState; the toolbar keeps no record of the resulting
        // state.
        vActive.onClick {
            vActive.changeState()
        }

        imgLeft.setImageResource(imageLeftItem)
        imgFirstRight.setImageResource(imageRightItem)
        imgSecondRight.setImageResource(imageSecondRightItem)
    }

    fun setLeftDrawable(@DrawableRes drawableRes: Int) {
        imgLeft.setImageResource(drawableRes)
    }

    // Calls show on the first right item before setting its image, so an icon set at runtime is
    // not left hidden by the XML flag.
    fun setRightDrawable(@DrawableRes drawableRes: Int) {
        imgFirstRight.show()
        imgFirstRight.setImageResource(drawableRes)
    }

    // The listener receives the tapped view; registering again goes through onClick on the same
    // view.
    fun addLeftClickListener(listener: (View) -> Unit) {
        imgLeft.onClick(listener)
    }


    fun setVisibleLeftBtn(visible: Boolean) {
        imgLeft.changeVisibilityStateRespect(visible, true)
    }

    fun setVisibleRightBtn(visible: Boolean) {
        imgFirstRight.changeVisibilityStateRespect(visible, true)
    }

    fun setInvisibleLeftBtn() {
        imgLeft.invisible()
    }

    fun setInvisibleFirstRightBtn() {
        imgFirstRight.invisible()
    }


    fun addRightClickListener(listener: (View) -> Unit) {
        imgFirstRight.onClick(listener)
    }

    fun addSecondRightClickListener(listener: (View) -> Unit) {
        imgSecondRight.onClick(listener)
    }

    // Sets literal text, replacing any title resource that initView applied.
    fun setTitle(value: String) {
        tvTitle.text = value
    }
}
