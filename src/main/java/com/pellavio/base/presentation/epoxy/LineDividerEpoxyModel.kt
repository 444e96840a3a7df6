/*
 * Draws a divider row. bind puts the drawable chosen by resImage on the single image view of
 * item_line_divider, so one model class serves any divider image.
 */
package com.pellavio.base.presentation.epoxy

import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.pellavio.base.R
import com.pellavio.base.utils.KotlinEpoxyHolder

abstract class LineDividerEpoxyModel : EpoxyModelWithHolder<LineDividerEpoxyModel.Holder>() {

    /**
     * Drawable resource id shown by the divider, chosen by the caller for each row.
     */
    @EpoxyAttribute
    @DrawableRes
    open var resImage: Int = 0

    override fun getDefaultLayout(): Int = R.layout.item_line_divider

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.imgDotsDivider.setImageResource(resImage)
    }

    class Holder : KotlinEpoxyHolder() {
        val imgDotsDivider by bind<AppCompatImageView>(R.id.imgDotsDivider)
    }
}
