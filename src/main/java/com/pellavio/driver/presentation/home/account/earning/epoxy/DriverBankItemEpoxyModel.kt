/*
 * Epoxy model for one bank account row in item_driver_stripe: it shows the account text, sets the
 * default label's visibility from isDefault, and sends a tap anywhere on the row to the click
 * lambda.
 */
package com.pellavio.driver.presentation.home.account.earning.epoxy

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.google.android.material.textview.MaterialTextView
import com.pellavio.base.extensions.platform.manageVisibility
import com.pellavio.base.extensions.platform.onClick
import com.pellavio.base.utils.KotlinEpoxyHolder
import com.pellavio.driver.R

@EpoxyModelClass(layout = R.layout.item_driver_stripe)
abstract class DriverBankItemEpoxyModel : EpoxyModelWithHolder<DriverBankItemEpoxyModel.Holder>() {
    @EpoxyAttribute
    lateinit var bankAccount: String

    /**
     * Falls back to false when the builder never sets it, unlike the lateinit attributes, which
     * throw on bind if unset.
     */
    @EpoxyAttribute
    open var isDefault: Boolean = false

    @EpoxyAttribute
    lateinit var click: () -> Unit


    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.tvBankAccount.text = bankAccount
        holder.tvDefault.manageVisibility(isDefault)
        holder.itemView.onClick {
            click.invoke()
        }
    }

    class Holder : KotlinEpoxyHolder() {
        val tvBankAccount: MaterialTextView by bind(R.id.tvBankAccount)
        val tvDefault: MaterialTextView by bind(R.id.tvDefault)
        val itemView: View by bind(R.id.itemView)
    }
}
