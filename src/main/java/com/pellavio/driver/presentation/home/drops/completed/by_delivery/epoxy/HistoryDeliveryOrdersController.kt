/*
 * Turns the list inherited from the base controller into one history row per driver delivery
 * order, formatting each field into display text before handing it to the model. Each order yields
 * one model, in list order.
 */
package com.pellavio.driver.presentation.home.drops.completed.by_delivery.epoxy

import android.content.Context

import com.pellavio.base.presentation.drops.active.epoxy.base.BaseDropsController
import com.pellavio.base.utils.toLocalFormat
import com.pellavio.driver.R

import extensions.platform.getDateWithFormat

import feature.response.delivery_orders.DriverDeliveryOrder

import utils.toPrice

import kotlin.math.ceil

class HistoryDeliveryOrdersController(
    context: Context
) : BaseDropsController<DriverDeliveryOrder>(context) {

    override fun buildModels() {
        list.forEach {
            historyDriverDeliveryOrder {
                // The id comes from the order's hashCode, so two equal orders get the same model
                // id.
                id(it.hashCode())
                // A missing restaurant title is shown as empty text.
                restaurantName(it.client.restaurant.title ?: "")
                completedTime(
                    it.updatedAt.toLocalFormat().getDateWithFormat("hh:mm aa  dd MMM. yyyy")
                )
                // The price is rounded up to a whole number before formatting. For example, 4.2
                // becomes 5, which is then formatted and placed after the currency symbol.
                deliveryPrice(context.getString(R.string.currencySymbol) + ceil(it.deliveryPrice).toInt().toPrice())
                status(it.status)
                // A missing order number is shown as empty text.
                orderNumber(it.orderNumber ?: "")
            }
        }
    }
}
