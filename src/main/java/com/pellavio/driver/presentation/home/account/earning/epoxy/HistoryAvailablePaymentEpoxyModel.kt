/*
 * Declares the available-payment row for item_available_payment. Its bind only calls super, so
 * each row shows the layout exactly as it is inflated.
 */
package com.pellavio.driver.presentation.home.account.earning.epoxy

import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.pellavio.base.utils.KotlinEpoxyHolder
import com.pellavio.driver.R

@EpoxyModelClass(layout = R.layout.item_available_payment)
abstract class HistoryAvailablePaymentEpoxyModel : EpoxyModelWithHolder<HistoryAvailablePaymentEpoxyModel.Holder>() {

    override fun bind(holder: Holder) {
        super.bind(holder)
    }

    class Holder : KotlinEpoxyHolder()
}
