/*
 * Epoxy model for the connect-to-Stripe row: it binds item_connect_to_stripe and forwards taps on
 * its button to the connectToStripe lambda supplied by whoever builds the list.
 */
package com.pellavio.driver.presentation.home.account.earning.epoxy

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.google.android.material.button.MaterialButton
import com.pellavio.base.extensions.platform.onClick
import com.pellavio.base.utils.KotlinEpoxyHolder
import com.pellavio.driver.R

@EpoxyModelClass(layout = R.layout.item_connect_to_stripe)
abstract class ConnectToStripeEpoxyModel : EpoxyModelWithHolder<ConnectToStripeEpoxyModel.Holder>() {

    /**
     * Must be set before bind runs, or reading this lateinit lambda throws.
     */
    @EpoxyAttribute
    lateinit var connectToStripe: () -> Unit

    override fun bind(holder: Holder) {
        super.bind(holder)

        holder.btnStripeConnect.onClick { connectToStripe() }
    }

    class Holder : KotlinEpoxyHolder() {
        val btnStripeConnect: MaterialButton by bind(R.id.btnStripeConnect)
    }
}
