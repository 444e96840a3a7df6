/*
 * Renders the client block of a delivery detail list: payment type, phone number with a call
 * button, and one memo line built from the client memo and flat number. Epoxy inflates
 * item_delivery_client, named in the annotation, and calls bind with a Holder whose views it
 * fills.
 */
package com.pellavio.driver.presentation.home.drops.active.by_delivery.details.epoxy.models

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.google.android.material.textview.MaterialTextView
import com.pellavio.base.extensions.platform.manageVisibility
import com.pellavio.base.extensions.platform.onClick
import com.pellavio.base.utils.KotlinEpoxyHolder
import com.pellavio.driver.R

@EpoxyModelClass(layout = R.layout.item_delivery_client) abstract class DeliveryClientEpoxyModel :
    EpoxyModelWithHolder<DeliveryClientEpoxyModel.Holder>() {

    /**
     * Every String attribute here is lateinit, so each must be set on the model before bind runs,
     * or reading it throws.
     */
    @EpoxyAttribute
    lateinit var amountPaymentType: String

    @EpoxyAttribute
    lateinit var phone: String

    @EpoxyAttribute
    lateinit var flatNumber: String

    @EpoxyAttribute
    lateinit var memo: String

    @EpoxyAttribute
    lateinit var callAction: () -> Unit


    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.tvAmountPaymentType.text = amountPaymentType
        holder.tvPhoneNumber.text = phone
        with(holder) {
            // The memo row shows when either part exists; the phone row shows only when a phone
            // number is given.
            vMemo.manageVisibility(memo.isNotEmpty() || flatNumber.isNotEmpty())
            vPhone.manageVisibility(phone.isNotEmpty())
            // Chooses one of three format strings by which parts are present. For example, memo
            // "Leave at door" with flatNumber "" falls to memo_drops_only, and both empty gives ""
            // inside a hidden row.
            tvMemo.text = if (memo.isNotEmpty() && flatNumber.isNotEmpty()) {
                tvMemo.context.getString(R.string.memo_drops, memo, flatNumber)
            } else if (flatNumber.isNotEmpty()) {
                tvMemo.context.getString(R.string.memo_drops_flat, flatNumber)
            } else if (memo.isNotEmpty()) {
                tvMemo.context.getString(R.string.memo_drops_only, memo)
            } else ""
            // The listener is set again on every bind, so a recycled row calls the callAction of
            // the model now bound.
            tvCall.onClick { callAction.invoke() }
        }
    }


    class Holder : KotlinEpoxyHolder() {
        val tvAmountPaymentType by bind<MaterialTextView>(R.id.tvAmountPaymentType)
        val tvPhoneNumber by bind<MaterialTextView>(R.id.tvPhoneNumber)
        val tvMemo by bind<MaterialTextView>(R.id.tvMemo)
        val tvCall by bind<MaterialTextView>(R.id.tvCall)

        val vPhone by bind<View>(R.id.vPhone)
        val vMemo by bind<View>(R.id.vMemo)
    }

}
