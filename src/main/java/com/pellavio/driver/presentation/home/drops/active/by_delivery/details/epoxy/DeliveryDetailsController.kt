/*
 * Builds the Epoxy rows for one driver delivery order's details screen. setData stores the order
 * and requests a rebuild, and buildModels then emits rows in a fixed order: header, ready or drop
 * time, bonus, price, customer contact, then the navigation row and map. Order status decides
 * whether addresses, coordinates, icons and texts point at the restaurant (PICKING_UP) or at the
 * customer. Taps go to the Listener passed to setListener, and any tap before a listener is set is
 * ignored.
 */
package com.pellavio.driver.presentation.home.drops.active.by_delivery.details.epoxy

import android.content.Context

import com.airbnb.epoxy.EpoxyController
import com.pellavio.base.utils.toFormatPriceString
import com.pellavio.base.utils.toLocalFormat
import com.pellavio.base.utils.toRoundedPrice
import com.pellavio.base.utils.toSafeFormatPriceString
import com.pellavio.driver.R
import com.pellavio.driver.presentation.home.drops.active.by_delivery.details.epoxy.models.deliveryClientEpoxy
import com.pellavio.driver.presentation.home.drops.active.by_delivery.details.epoxy.models.deliveryDetailMapEpoxy
import com.pellavio.driver.presentation.home.drops.active.by_delivery.details.epoxy.models.deliveryNavigateEpoxy
import com.pellavio.driver.presentation.home.drops.active.by_delivery.details.epoxy.models.deliveryPriceEpoxy
import com.pellavio.driver.presentation.home.drops.active.by_delivery.details.epoxy.models.driverDeliveryBonusEpoxy
import com.pellavio.driver.presentation.home.drops.active.by_delivery.details.epoxy.models.driverDeliveryNumberAndTimeEpoxy
import com.pellavio.driver.presentation.home.drops.active.by_delivery.details.epoxy.models.headerDeliveryDetailEpoxy

import extensions.platform.getDateWithFormat

import feature.request.drops.PaymentDropsType
import feature.response.delivery_orders.DriverDeliveryOrder
import feature.response.delivery_orders.OrderStatus
import feature.response.delivery_orders.ReadyIn

import kotlin.math.ceil

import utils.toMinInMillis

class DeliveryDetailsController(private val context: Context) : EpoxyController() {

    /**
     * Constant ids keep each single-instance row stable across rebuilds, so Epoxy updates it in
     * place instead of recreating it.
     */
    companion object {
        private const val HEADER_ID = "header_id"
        private const val BONUS_ID = "bonus_id"
        private const val PRICE_ID = "price_id"
        private const val CLIENT_ID = "client_id"
    }

    private var listener: Listener? = null

    /**
     * Stays null until setData is called, and buildModels emits no rows while it is null.
     */
    private var data: DriverDeliveryOrder? = null

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    /**
     * Each call replaces the whole order, so rows always reflect the latest order passed in.
     */
    fun setData(data: DriverDeliveryOrder) {
        this.data = data
        requestModelBuild()
    }

    override fun buildModels() {
        data?.let { data ->
            val restaurant = with (data.client) { restaurant }

            headerDeliveryDetailEpoxy {
                id(HEADER_ID)
                restaurantName(restaurant.title.orEmpty())
                ratingValue(data.client.rating)
                managerName(restaurant.manager.orEmpty())
                // The call row does nothing when the restaurant has no manager phone.
                call {
                    restaurant.managerPhone?.let { phoneNumber ->
                        listener?.callRestaurant(phoneNumber)
                    }
                }
            }

            // The whole time and order-number row is skipped when readyIn is null.
            data.readyIn?.let { readyIn ->
                driverDeliveryNumberAndTimeEpoxy {
                    // The drop duration is added only while IN_PROGRESS. For example, created at
                    // 12:00 with a 30 minute readyIn and a 15 minute duration shows 12:45 PM. In
                    // other statuses it would show 12:30 PM.
                    val collectAtValue = getCollectAtValue(
                        createAtInMillis = data.createdAt.toLocalFormat(),
                        readyIn = readyIn,
                        dropDuration = if (data.status == OrderStatus.IN_PROGRESS) {
                            data.distanceRestaurantDelivery.duration
                        } else null
                    )

                    // The id comes from the shown time text, so a changed time gives the row a new
                    // id.
                    id(collectAtValue.hashCode())
                    // Only PICKING_UP uses the clock icon, and every other status uses the drop
                    // timer.
                    collectAtIconRes(
                        if (data.status == OrderStatus.PICKING_UP) R.drawable.ic_clock
                        else R.drawable.ic_drop_timer
                    )
                    collectAtTitle(getCollectAtTitle(data.status, readyIn))
                    collectAtValue(collectAtValue)
                    distanceAndTime(
                        context.getString(
                            R.string.destination_and_time,
                            data.distanceRestaurantDelivery.distance,
                            data.distanceRestaurantDelivery.duration
                        )
                    )
                    // The order number is set only when present, and the row keeps its default
                    // text otherwise.
                    data.orderNumber?.let { orderNumber ->
                        orderNumber(
                            context.getString(R.string.order_number_value, orderNumber)
                        )
                    }
                }
            }

            // The bonus row appears only when the order carries a bonus.
            data.bonus?.let { bonus ->
                driverDeliveryBonusEpoxy {
                    id(BONUS_ID)
                    bonusValue(
                        context.getString(R.string.currencySymbol) +
                                bonus.toRoundedPrice()
                    )
                }
            }

            deliveryPriceEpoxy {
                id(PRICE_ID)
                currencySymbol(context.getString(R.string.currencySymbol))
                // The price is rounded up to a whole number before formatting, so 12.10 shows as
                // 13.
                price(
                    context.getString(R.string.currencySymbol) +
                            ceil(data.deliveryPrice).toInt().toFormatPriceString()
                )
            }

            // Customer contact details appear only while the order is IN_PROGRESS.
            if (data.status == OrderStatus.IN_PROGRESS) {
                deliveryClientEpoxy {
                    id(CLIENT_ID)

                    // The payment amount is rounded up the same way as the price, then combined
                    // with the payment type value.
                    amountPaymentType(
                        PaymentDropsType.valueWithPaymentAmount(
                            data.paymentType?.value,
                            ceil(data.paymentAmount).toInt()
                                .toSafeFormatPriceString(context)
                        )
                    )
                    phone(data.phone.orEmpty())
                    flatNumber(data.flatNumber.orEmpty())
                    memo(data.additionalInstructions.orEmpty())
                    callAction {
                        // A missing phone is passed to the listener as an empty string.
                        listener?.callDeliveryClient(data.phone.orEmpty())
                    }
                }
            }

            // The navigation row and the map are both skipped unless both coordinates are present.
            val (lat, lng) = getDestinationLocation(data)
            if (lat != null && lng != null) {
                val address = getAddress(data)

                deliveryNavigateEpoxy {
                    id(address.hashCode())
                    iconRes(getNavigationIconRes(data.status))
                    address(address)
                    navigationText(getNavigationText(data.status))
                    navigateClick {
                        listener?.navigate(address)
                    }
                }

                deliveryDetailMapEpoxy {
                    // Keying the map by status means a status change gives it a new id, as the
                    // destination switches from restaurant to customer.
                    id(data.status.hashCode())
                    lat(lat)
                    lng(lng)
                    iconRes(getNavigationIconRes(data.status))
                }
            }
        }
    }

    /**
     * Uses the restaurant's formatted address while picking up and the order's own address
     * otherwise, giving an empty string when either is null.
     */
    private fun getAddress(order: DriverDeliveryOrder) =
        if (order.status == OrderStatus.PICKING_UP) {
            order.client.restaurant.address?.getFormatAddressString()
        } else {
            order.address
        }.orEmpty()

    /**
     * While picking up, either coordinate is null when the restaurant address is missing.
     * Otherwise the order's own nullable coordinates are passed through unchanged.
     */
    private fun getDestinationLocation(order: DriverDeliveryOrder): Pair<Double?, Double?> =
        if (order.status == OrderStatus.PICKING_UP) {
            val address = order.client.restaurant.address
            val lat = address?.lat?.toDouble()
            val lng = address?.lng?.toDouble()
            Pair(lat, lng)
        } else {
            Pair(order.lat, order.lng)
        }

    private fun getNavigationText(status: OrderStatus): String =
        context.getString(
            if (status == OrderStatus.PICKING_UP) R.string.navigate_to_restaurant
            else R.string.navigate_to_customer
        )

    private fun getNavigationIconRes(status: OrderStatus) =
        if (status == OrderStatus.PICKING_UP) {
            R.drawable.ic_restaurant
        } else {
            R.drawable.ic_package
        }

    /**
     * Picks one of four titles, by restaurant versus customer stage and ASAP versus scheduled. For
     * example, PICKING_UP with ASAP gives collect_title, and any other status with a scheduled
     * time gives deliver_by_title.
     */
    private fun getCollectAtTitle(status: OrderStatus, readyIn: ReadyIn): String {
        return context.getString(
            if (status == OrderStatus.PICKING_UP) {
                if (readyIn == ReadyIn.ASAP) {
                    R.string.collect_title
                } else {
                    R.string.collect_at_title
                }
            } else {
                if (readyIn == ReadyIn.ASAP) {
                    R.string.deliver_title
                } else {
                    R.string.deliver_by_title
                }
            }
        )
    }

    /**
     * For ASAP it returns fixed text from the ready_in_value array, at the position ReadyIn.index
     * gives. Otherwise it returns a clock time computed from the creation time.
     */
    private fun getCollectAtValue(
        createAtInMillis: Long,
        readyIn: ReadyIn,
        dropDuration: Int? = null
    ): String {
        return with(context) {
            when (readyIn) {
                ReadyIn.ASAP -> {
                    resources.getStringArray(R.array.ready_in_value)[ReadyIn.index(readyIn)]
                }
                else -> {
                    // Ready time, pushed back by the drop duration when one is given
                    var collectAtInMillis = createAtInMillis.plus(readyIn.minutesInMillis)
                    dropDuration?.let {
                        collectAtInMillis = collectAtInMillis.plus(it.toMinInMillis())
                    }
                    // The pattern gives a 12-hour time with an AM/PM marker, such as 12:45 PM.
                    collectAtInMillis.getDateWithFormat("hh:mm aa")
                }
            }
        }
    }

    /**
     * Receives the row actions: calling the restaurant manager, calling the customer, and
     * navigating to the shown address.
     */
    interface Listener {

        fun callRestaurant(phoneNumber: String)

        fun callDeliveryClient(phoneNumber: String)

        fun navigate(address: String)
    }
}
