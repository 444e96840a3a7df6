/*
 * Renders one Epoxy row with the current shift price: bind writes the price into one text view,
 * then passes that view, "£" and the price's last two characters to makeOtherTextSizeTop.
 */
package com.pellavio.driver.presentation.home.jobs.detail_container.job_detail.epoxy.inner

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.google.android.material.textview.MaterialTextView
import com.pellavio.base.extensions.platform.makeOtherTextSizeTop
import com.pellavio.base.utils.KotlinEpoxyHolder
import com.pellavio.driver.R

@EpoxyModelClass(layout = R.layout.item_current_price)
abstract class CurrentShiftPriceEpoxyModel :
    EpoxyModelWithHolder<CurrentShiftPriceEpoxyModel.Holder>() {

    @EpoxyAttribute
    lateinit var currentPrice: String


    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.tvCurrentPrice.text = currentPrice
        // For "12.50" the helper gets "50"; a price shorter than two characters is passed whole by
        // takeLast.
        holder.tvCurrentPrice.makeOtherTextSizeTop("£", currentPrice.takeLast(2))
    }

    class Holder : KotlinEpoxyHolder() {
        val tvCurrentPrice by bind<MaterialTextView>(R.id.tvCurrentPrice)
    }
}
