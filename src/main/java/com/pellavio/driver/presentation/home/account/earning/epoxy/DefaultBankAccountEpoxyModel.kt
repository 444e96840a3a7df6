/*
 * Epoxy model that shows the driver's default bank account with a change link: the text comes from
 * defaultBankAccount, and taps on the link call the click lambda.
 */
package com.pellavio.driver.presentation.home.account.earning.epoxy

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.google.android.material.textview.MaterialTextView
import com.pellavio.base.extensions.platform.onClick
import com.pellavio.base.utils.KotlinEpoxyHolder
import com.pellavio.driver.R

@EpoxyModelClass(layout = R.layout.item_default_bank_account)
abstract class DefaultBankAccountEpoxyModel :
    EpoxyModelWithHolder<DefaultBankAccountEpoxyModel.Holder>() {

    @EpoxyAttribute
    lateinit var click: () -> Unit

    /**
     * Written straight into tvDefaultBank on every bind; both lateinit attributes must be set
     * before binding, or access throws.
     */
    @EpoxyAttribute
    lateinit var defaultBankAccount:String



    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.tvDefaultBank.text = defaultBankAccount
        holder.tvChangeDefaultBank.onClick {
            click.invoke()
        }
    }

    class Holder : KotlinEpoxyHolder() {
        val tvDefaultBank: MaterialTextView by bind(R.id.tvDefaultBank)
        val tvChangeDefaultBank: MaterialTextView by bind(R.id.tvChangeDefaultBank)
    }
}
