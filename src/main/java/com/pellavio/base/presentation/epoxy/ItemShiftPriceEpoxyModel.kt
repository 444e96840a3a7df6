/*
 * Binds one price row of a shift breakdown: an icon, a title, a rate and a price string, plus a
 * description view whose visibility follows the isNeedApprox flag. Callers set the values as Epoxy
 * attributes, and bind copies them into the views that Holder resolves from item_shift_price.
 */
package com.pellavio.base.presentation.epoxy

import android.util.Log
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.google.android.material.textview.MaterialTextView
import com.pellavio.base.R
import com.pellavio.base.extensions.platform.manageVisibility
import com.pellavio.base.utils.KotlinEpoxyHolder

abstract class ItemShiftPriceEpoxyModel : EpoxyModelWithHolder<ItemShiftPriceEpoxyModel.Holder>() {

    /**
     * All three lateinit strings must be set before bind runs, because reading an unset one throws
     * UninitializedPropertyAccessException.
     */
    @EpoxyAttribute
    lateinit var titleValue: String

    @EpoxyAttribute
    lateinit var rateValue: String

    @EpoxyAttribute
    lateinit var priceValue: String

    @EpoxyAttribute
    @DrawableRes
    open var resIcon: Int = 0

    /**
     * Defaults to true when the model is built without setting it.
     */
    @EpoxyAttribute
    open var isNeedApprox: Boolean = true

    override fun getDefaultLayout(): Int = R.layout.item_shift_price

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.imgApproxIcon.setImageResource(resIcon)
        holder.tvApproxTitle.text = titleValue
        holder.tvApproxRate.text = rateValue
        holder.tvApproxPrice.text = priceValue
        // Logs the flag on every bind, then hands it to manageVisibility for the
        // description view.
        Log.d("ItemShiftPrice", isNeedApprox.toString())
        holder.tvApproxPriceDescription.manageVisibility(isNeedApprox)
    }

    class Holder : KotlinEpoxyHolder() {
        val imgApproxIcon by bind<AppCompatImageView>(R.id.imgApproxIcon)
        val tvApproxTitle by bind<MaterialTextView>(R.id.tvApproxTitle)
        val tvApproxRate by bind<MaterialTextView>(R.id.tvApproxRate)
        val tvApproxPrice by bind<MaterialTextView>(R.id.tvApproxPrice)
        val tvApproxPriceDescription by bind<MaterialTextView>(R.id.tvApproxPriceDescription)
    }
}
