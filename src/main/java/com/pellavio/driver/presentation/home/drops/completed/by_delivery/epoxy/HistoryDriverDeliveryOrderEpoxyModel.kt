/*
 * Shows one past delivery order in the history list. The controller sets the text attributes and
 * the status on this model, and bind copies them into the text views found by the holder. A
 * separate canceled label appears only for canceled orders, next to the same name, time, number
 * and price fields.
 */
package com.pellavio.driver.presentation.home.drops.completed.by_delivery.epoxy

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.google.android.material.textview.MaterialTextView
import com.pellavio.base.extensions.platform.manageVisibility
import com.pellavio.base.utils.KotlinEpoxyHolder
import com.pellavio.driver.R

import feature.response.delivery_orders.OrderStatus

@EpoxyModelClass(layout = R.layout.item_history_driver_delivery_order)
abstract class HistoryDriverDeliveryOrderEpoxyModel:
    EpoxyModelWithHolder<HistoryDriverDeliveryOrderEpoxyModel.Holder>() {

        /**
         * Each property links a text view to a view id in the row layout through the base holder's
         * bind delegate.
         */
        class Holder : KotlinEpoxyHolder() {
        val tvRestaurantName: MaterialTextView by bind(R.id.tvRestaurantName)
        val tvDateTime: MaterialTextView by bind(R.id.tvDateTime)
        val tvCanceled: MaterialTextView by bind(R.id.tvCanceled)
        val tvOrderNumberValue: MaterialTextView by bind(R.id.tvOrderNumberValue)
        val tvDeliveryPrice: MaterialTextView by bind(R.id.tvDeliveryPrice)
    }

    /**
     * All attributes are lateinit, so each one must be set before bind reads it, or reading it
     * throws.
     */
    @EpoxyAttribute
    lateinit var restaurantName: String

    @EpoxyAttribute
    lateinit var completedTime: String

    @EpoxyAttribute
    lateinit var deliveryPrice: String

    @EpoxyAttribute
    lateinit var orderNumber: String

    @EpoxyAttribute
    lateinit var status: OrderStatus

    override fun bind(holder: Holder) {
        // The base bind runs first, before this model fills in the views.
        super.bind(holder)
        with(holder) {
            tvRestaurantName.text = restaurantName
            tvDateTime.text = completedTime
            tvOrderNumberValue.text = orderNumber
            tvDeliveryPrice.text = deliveryPrice
            // This passes true only when the status is CANCELED; every other status passes false.
            tvCanceled.manageVisibility(status == OrderStatus.CANCELED)
        }
    }
}
