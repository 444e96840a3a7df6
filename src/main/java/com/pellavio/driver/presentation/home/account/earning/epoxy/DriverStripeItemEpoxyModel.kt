/*
 * Epoxy model for the Stripe row, built on the same item_driver_stripe layout as the bank account
 * rows; it sets no text and only wires taps on tvManage to the clickManage lambda.
 */
package com.pellavio.driver.presentation.home.account.earning.epoxy

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.google.android.material.textview.MaterialTextView
import com.pellavio.base.extensions.platform.onClick
import com.pellavio.base.utils.KotlinEpoxyHolder
import com.pellavio.driver.R

@EpoxyModelClass(layout = R.layout.item_driver_stripe)
abstract class DriverStripeItemEpoxyModel : EpoxyModelWithHolder<DriverStripeItemEpoxyModel.Holder>() {

    /**
     * Lateinit, so bind throws if it was never set.
     */
    @EpoxyAttribute
    lateinit var clickManage: () -> Unit

    override fun bind(holder: Holder) {
        super.bind(holder)

        holder.tvManage.onClick { clickManage() }
    }

    class Holder : KotlinEpoxyHolder() {
        val tvManage: MaterialTextView by bind(R.id.tvManage)
    }
}
