/*
 * Shows the total approximate price in the one text view of item_total_price, then passes the
 * currency symbol to makeOtherTextSize on that same view.
 */
package com.pellavio.base.presentation.epoxy

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.google.android.material.textview.MaterialTextView
import com.pellavio.base.R
import com.pellavio.base.extensions.platform.makeOtherTextSize
import com.pellavio.base.utils.KotlinEpoxyHolder

abstract class TotalApproxPriceEpoxyModel : EpoxyModelWithHolder<TotalApproxPriceEpoxyModel.Holder>() {

    @EpoxyAttribute
    lateinit var totalPrice: String

    @EpoxyAttribute
    lateinit var currencySymbol: String

    override fun getDefaultLayout(): Int = R.layout.item_total_price

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.tvTotalApproxPrice.text = totalPrice
        // Runs after the text is assigned, so it works on a view that already holds totalPrice.
        // Both lateinit strings must be set, or bind throws.
        holder.tvTotalApproxPrice.makeOtherTextSize(currencySymbol)
    }

    class Holder : KotlinEpoxyHolder() {
        val tvTotalApproxPrice by bind<MaterialTextView>(R.id.tvTotalApproxPrice)
    }
}
