/*
 * Displays a driver's bonus amount, already formatted as text, in item_delivery_bonus.
 */
package com.pellavio.driver.presentation.home.drops.active.by_delivery.details.epoxy.models

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.google.android.material.textview.MaterialTextView
import com.pellavio.base.utils.KotlinEpoxyHolder
import com.pellavio.driver.R

@EpoxyModelClass abstract class DriverDeliveryBonusEpoxyModel :
    EpoxyModelWithHolder<DriverDeliveryBonusEpoxyModel.Holder>() {

    /**
     * This is nullable and defaults to null. A TextView shows null text as empty, so an unset
     * bonus binds as a blank field.
     */
    @EpoxyAttribute
    var bonusValue: String? = null

    override fun getDefaultLayout(): Int = R.layout.item_delivery_bonus

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.tvBonusValue.text = bonusValue
    }

    class Holder : KotlinEpoxyHolder() {
        val tvBonusValue by bind<MaterialTextView>(R.id.tvBonusValue)
    }

}
