/*
 * Turns each order in the inherited list into one driver delivery order row, filling in
 * restaurant, timing, payment, customer and completion fields. Navigation and call taps go to the
 * base controller's listener. Status changes and row taps go to a second listener, which is
 * reported to only after setDeliveryOrdersListener has been called. The timing text depends on
 * both the order status and its ready-in choice.
 */
package com.pellavio.driver.presentation.home.drops.active.by_delivery.epoxy

import android.content.Context
import com.pellavio.base.presentation.drops.active.epoxy.base.BaseDropsController
import com.pellavio.base.utils.*
import com.pellavio.driver.R
import extensions.platform.*
import feature.request.drops.PaymentDropsType
import feature.response.account.Address
import feature.response.delivery_orders.DriverDeliveryOrder
import feature.response.delivery_orders.OrderStatus
import feature.response.delivery_orders.ReadyIn
import utils.toMinInMillis
import kotlin.math.ceil

class DeliveryOrdersController(context: Context) : BaseDropsController<DriverDeliveryOrder>(context) {

    /**
     * Stays null until it is set, and the safe calls below drop status changes and row taps made
     * before then.
     */
    private var deliveryOrdersListener: Listener? = null

    fun setDeliveryOrdersListener(listener: Listener) {
        deliveryOrdersListener = listener
    }

    override fun buildModels() {
        for (order in list) {
            val status = order.status
            driverDeliveryOrder {
                // The model id comes from the order's hashCode, so Epoxy treats an order whose
                // hash changes as a different row.
                id(order.hashCode())
                restaurantName(order.client.restaurant.title ?: "")
                restaurantDistanceAndTime(context.getString(
                    R.string.destination_and_time,
                    order.distanceRestaurantDriver.distance,
                    order.distanceRestaurantDriver.duration
                ))
                val address = order.client.restaurant.address
                restaurantAddress(getRestaurantAddressString(address))
                // Does nothing when the restaurant has no address or its maps format is null.
                distanceToRestaurantAction {
                    listener?.let { dropsListener ->
                        address?.toMapsFormat()?.let { dropsListener.navigate(it) }
                    }
                }
                // Timing fields are set only when readyIn is present. Picking-up orders show a
                // clock icon and all other statuses show the drop timer.
                order.readyIn?.let {
                    collectAtIconRes(
                        if (status == OrderStatus.PICKING_UP) R.drawable.ic_clock else R.drawable.ic_drop_timer
                    )
                    collectAtTitle(getCollectAtTitle(order.status, it))
                    collectAtValue(
                        getCollectAtValue(
                            createAtInMillis = order.createdAt.toLocalFormat(),
                            readyIn = it,
                            dropDuration = if (status == OrderStatus.IN_PROGRESS) {
                                order.distanceRestaurantDelivery.duration
                            } else {
                                null
                            })
                    )
                }
                distanceAndTime(context.getString(
                    R.string.destination_and_time,
                    order.distanceRestaurantDelivery.distance,
                    order.distanceRestaurantDelivery.duration
                ))

                // Amounts are rounded up before formatting, so a payment of 12.3 shows as 13, and
                // the delivery price is rounded the same way.
                amountPaymentType(PaymentDropsType.valueWithPaymentAmount(
                        value = order.paymentType?.value,
                        amountPayment = ceil(order.paymentAmount).toInt().toSafeFormatPriceString(context))
                )
                deliveryPrice(
                    context.getString(R.string.currencySymbol) +
                            ceil(order.deliveryPrice).toInt().toFormatPriceString()
                )
                address(order.address ?: "")
                phone(order.phone ?: "")
                flatNumber(order.flatNumber ?: "")
                status(order.status)
                memo(order.additionalInstructions ?: "")
                callAction {
                    listener?.call(order.phone ?: "")
                }
                distanceToCustomerAction {
                    // Customer navigation is skipped when the order has no address.
                    order.address?.let { listener?.navigate(it) }
                }
                changeState {
                    deliveryOrdersListener?.onChangeStatus(order.id, it)
                }
                completedTime(
                    context.getString(
                        R.string.complete_drop_at,
                        order.updatedAt.toLocalFormat().getDateWithFormat("hh:mm aa  dd MMM. yyyy")
                    )
                )
                itemClickAction {
                    deliveryOrdersListener?.onItemClicked(order.id)
                }
                order.orderNumber?.let {
                    orderNumber(context.getString(
                        R.string.order_number_value,
                        it)
                    )
                }
                // A null bonus passes null to the model instead of a formatted bonus string.
                bonusText(order.bonus?.let {
                    context.getString(
                        R.string.driver_bonus,
                        it.toRoundedPrice())
                })
            }
        }
    }

    private fun getRestaurantAddressString(address: Address?): String {
        return address?.getFormatAddressString() ?: ""
    }

    /**
     * Chooses among four titles: picking-up orders get a collect title and other statuses a
     * deliver title, each in an ASAP or a timed form.
     */
    private fun getCollectAtTitle(status: OrderStatus, readyIn: ReadyIn) = context.getString(
        if (status == OrderStatus.PICKING_UP) {
            if (readyIn == ReadyIn.ASAP) R.string.collect_title
            else R.string.collect_at_title

        } else {
            if (readyIn == ReadyIn.ASAP) R.string.deliver_title
            else R.string.deliver_by_title
        }
    )

    /**
     * ASAP returns a fixed label from the ready_in_value array at the index given by
     * ReadyIn.index. Any other choice adds its minutesInMillis to the creation time, then adds
     * dropDuration converted with toMinInMillis when it is given. For example, an order created at
     * 12:00 with a 30-minute ready-in and a 15-minute drop gives 12:45 PM.
     */
    private fun getCollectAtValue(createAtInMillis: Long, readyIn: ReadyIn, dropDuration: Int? = null): String {
         return when(readyIn) {
            ReadyIn.ASAP -> context.resources.getStringArray(R.array.ready_in_value)[ReadyIn.index(readyIn)]
           else -> {
                val readyInTime = createAtInMillis + readyIn.minutesInMillis
                (
                    if (dropDuration != null) {
                        readyInTime + dropDuration.toMinInMillis()
                    } else {
                        readyInTime
                    }
                ).getDateWithFormat("hh:mm aa")
            }
        }
    }

    /**
     * Receives status changes and row taps, each identified by the order's id.
     */
    interface Listener {

        fun onChangeStatus(id: Int, orderStatus: OrderStatus)

        fun onItemClicked(id: Int)

    }
}
