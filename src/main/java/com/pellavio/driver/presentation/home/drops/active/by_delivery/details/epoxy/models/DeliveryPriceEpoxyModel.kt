/*
 * Shows a delivery's approximate price in a single text view. After the price text is set, it
 * passes the currency symbol to the makeOtherTextSize extension.
 */
package com.pellavio.driver.presentation.home.drops.active.by_delivery.details.epoxy.models

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.google.android.material.textview.MaterialTextView
import com.pellavio.base.extensions.platform.makeOtherTextSize
import com.pellavio.base.utils.KotlinEpoxyHolder
import com.pellavio.driver.R

@EpoxyModelClass abstract class DeliveryPriceEpoxyModel :
    EpoxyModelWithHolder<DeliveryPriceEpoxyModel.Holder>() {

    /**
     * Both attributes are lateinit, and bind reads both, so neither may be left unset.
     */
    @EpoxyAttribute
    lateinit var price: String

    @EpoxyAttribute
    lateinit var currencySymbol: String

    override fun getDefaultLayout(): Int = R.layout.item_delivery_price

    override fun bind(holder: Holder) {
        super.bind(holder)
        with(holder.tvDeliveryApproxPrice) {
            text = price
            // This runs after text is assigned, so it acts on a view that already holds the price.
            makeOtherTextSize(currencySymbol)
        }
    }

    class Holder : KotlinEpoxyHolder() {
        val tvDeliveryApproxPrice by bind<MaterialTextView>(R.id.tvDeliveryApproxPrice)
    }

}
