/*
 * Turns one driver job response into the list of cards on the job detail screen, and the set of
 * cards depends on the order type. setData stores the response, marks one transport as selected
 * and asks for a rebuild; buildModels then reads that stored response each time it runs. The
 * transport cards' click handlers change the shared `selected` flags on the same response objects
 * and rebuild, so the chosen transport stays on screen and is also read by selectedTransport and
 * by the price figures. Actions the screen must handle go to the Listener set through setListener;
 * until one is set, those taps do nothing.
 */
package com.pellavio.driver.presentation.home.jobs.detail_container.job_detail.epoxy

import android.content.Context
import com.airbnb.epoxy.EpoxyController
import com.pellavio.base.extensions.platform.getTime
import com.pellavio.base.extensions.platform.getTimeFactor
import com.pellavio.base.utils.MONTH_MILLISECOND
import com.pellavio.base.utils.TWO_MONTH_MILLISECOND
import com.pellavio.base.utils.toLocalFormat
import com.pellavio.base.utils.toPrice
import com.pellavio.driver.R
import com.pellavio.driver.presentation.home.jobs.list.epoxy.JobTransportEpoxyModel_
import extensions.platform.getDateWithFormat
import feature.OrderType
import feature.entity.approximate_price.ApproximatePriceEntity
import feature.entity.approximate_price.getAverage
import feature.entity.approximate_price.getMaxPrice
import feature.entity.approximate_price.getMinPrice
import feature.entity.current_price.CurrentPriceEntity
import feature.response.approximate_price_variable.TransportType
import feature.response.jobs.driver_jobs_list.DetailJobItemResponse
import feature.response.jobs.driver_jobs_list.DriverTransport
import java.util.Calendar
import java.util.Date
import kotlin.math.roundToInt

/**
 * Nothing is drawn until setData has been called, because buildModels adds no models while data is
 * null.
 */
class JobDetailController(private val context: Context) : EpoxyController() {

    companion object {
        /**
         * Shared by the start and end date labels in the header card.
         */
        private const val DATE_FORMAT: String = "hh:mm aa  dd MMM. yyyy"
    }

    /**
     * The response is kept and changed in place: its transports' `selected` flags are set here and
     * by click handlers, and they survive later rebuilds.
     */
    private var data: DetailJobItemResponse? = null
    /**
     * Read inside click lambdas when they fire, so a listener set after the models were built is
     * still used.
     */
    private var listener: Listener? = null

    /**
     * A null selectedTransport marks nothing, because the search also requires a non-null id. An
     * id other than -1 marks the transport with that id, if there is one. The value -1 marks the
     * highest-priced transport. Flags already set on the response are never cleared here.
     */
    fun setData(data: DetailJobItemResponse, selectedTransport: Int?) {
        this.data = data
        if (selectedTransport == null || selectedTransport != -1) {
            this.data?.transports?.find { selectedTransport != null && it.id == selectedTransport }
                ?.apply { selected = true }
        } else {
            val maxTransport: DriverTransport? =
                this.data?.transports?.maxWithOrNull(Comparator { o1, o2 -> (o1.price ?: 0).compareTo(o2.price ?: 0) })
            // The winner is looked up again by its id, so any transport with the same id is the
            // one marked.
            this.data?.transports?.find { it.id == (maxTransport?.id ?: 0) }
                ?.apply { selected = true }
        }
        // Needed for the new data and selection to reach the screen.
        requestModelBuild()
    }

    /**
     * Models are added in a fixed order: header, the finish-shift driver cards, transport cards,
     * the price card, time or navigation cards, then the map.
     */
    override fun buildModels() {
        data?.let { data ->
            add(HeaderDetailEpoxyModel_().apply {
                // Since the id comes from the whole response, a new response gives the header a
                // new identity.
                id(data.hashCode())
                restaurantName(data.restaurant.title)
                ratingValue(data.restaurant.restaurantRating)
                hiredCount(context.getString(R.string.hired_restaurant_drivers, data.restaurant.hiresCount ?: 0))
                // The restaurant's age is now minus its createdAt after toLocalFormat, in
                // milliseconds; a missing createdAt becomes 0 before that conversion.
                val differenceInMillis =
                    Calendar.getInstance().timeInMillis - (data.restaurant.createdAt ?: 0L).toLocalFormat()
                // 31 and 62 days in milliseconds
                val REGISTERED_RESTAURANT_LESS = MONTH_MILLISECOND
                val REGISTERED_RESTAURANT_OVER = TWO_MONTH_MILLISECOND
                // Under the lower limit gives the "less" text and over the upper limit gives the
                // "two over" text. Anything in between, and a value exactly at the lower limit,
                // falls to the inner branches. For example, 40 days is 3,456,000,000 ms, which
                // lands between the limits and shows registered_restaurant_over.
                createDate(
                    context.getString(
                        if (differenceInMillis < REGISTERED_RESTAURANT_LESS)
                            R.string.registered_restaurant_less
                        else {
                            if (differenceInMillis > REGISTERED_RESTAURANT_OVER)
                                R.string.two_registered_restaurant_over
                            else if (differenceInMillis > REGISTERED_RESTAURANT_LESS)
                                R.string.registered_restaurant_over
                            else
                                R.string.registered_restaurant_less
                        }
                    )
                )
                startDate(data.orderStartTime.toLocalFormat().getDateWithFormat(DATE_FORMAT))
                // The end time is start plus duration, added before toLocalFormat runs, and shown
                // in the same format as the start.
                endDate((data.orderStartTime + data.duration).toLocalFormat().getDateWithFormat(DATE_FORMAT))
                // A missing type is treated as NEW here and in the other places that use `?:
                // OrderType.NEW`.
                type(data.type ?: OrderType.NEW)
                managerName(data.restaurant.manager)
                call {
                    // Passes the manager's phone to the listener, possibly null; what happens next
                    // is up to the listener.
                    listener?.call(data.restaurant.managerPhone)
                }
                offerText(null)

                accept {

                }
                decline {

                }
            })

            // Only finished shifts get the manager contact card and the not-yet-reviewed card.
            if (data.type == OrderType.FINISH_SHIFT) {
                add(DriverItemJobDetailEpoxyModel_().apply {
                    id(data.restaurant.manager.hashCode())
                    manager(data.restaurant.manager)
                    callAction {
                        listener?.call(data.restaurant.managerPhone)
                    }
                })
                add(NoReviewDriverEpoxyModel_().apply {
                    id(data.hiredDriver?.transport.hashCode())
                    transportImage(
                        when (data.transport?.type) {
                            TransportType.SCOOTER -> R.drawable.ic_scooter
                            TransportType.CAR -> R.drawable.ic_car
                            else -> R.drawable.ic_bike
                        }
                    )
                    transportReview(context.getString(R.string.not_review_restaurant, data.restaurant.title))
                })
            }

            // Types other than finished and new show a single transport card. A null type also
            // takes this branch, because null is neither FINISH_SHIFT nor NEW.
            if (data.type != OrderType.FINISH_SHIFT &&
                data.type != OrderType.NEW
            ) {
                // The card comes from the response's own `transport` when it has one; otherwise it
                // uses the selected entry in `transports`.
                data.transport?.let { transport ->
                    add(JobTransportEpoxyModel_().apply {
                        id(transport.hashCode())
                        iconRes(
                            when (transport.type) {
                                TransportType.BIKE -> R.drawable.ic_bike
                                TransportType.SCOOTER -> R.drawable.ic_scooter
                                TransportType.CAR -> R.drawable.ic_car
                            }
                        )
                        marginRes(R.dimen.mid)
                        pricePerHour(
                            context.getString(
                                if (transport.isProvided) R.string.provided_single_approx_value else R.string.not_provided_single_approx_value_with_double,
                                context.getString(R.string.currencySymbol),
                                transport.price.toPrice()
                            )
                        )
                        approxValue(
                            context.getString(
                                R.string.single_total_approx_price,
                                context.getString(R.string.currencySymbol),
                                transport.approxPrice.toPrice()
                            )
                        )
                        currencySymbol(context.getString(R.string.currencySymbol))
                        type(data.type ?: OrderType.NEW)
                        isChecked(transport.selected)
                        // Tapping clears every flag in `transports`, sets this one and rebuilds,
                        // which keeps at most one selection in that list.
                        click {
                            data.transports?.forEach {
                                it.selected = false
                            }
                            transport.selected = true
                            requestModelBuild()
                        }
                    })
                } ?: data.transports?.firstOrNull { it.selected }?.let { transport ->
                    add(JobTransportEpoxyModel_().apply {
                        id(transport.hashCode())
                        iconRes(
                            when (transport.type) {
                                TransportType.BIKE -> R.drawable.ic_bike
                                TransportType.SCOOTER -> R.drawable.ic_scooter
                                TransportType.CAR -> R.drawable.ic_car
                            }
                        )
                        marginRes(R.dimen.mid)
                        pricePerHour(
                            context.getString(
                                if (transport.isProvided) R.string.provided_single_approx_value else R.string.not_provided_single_approx_value_with_double,
                                context.getString(R.string.currencySymbol),
                                transport.price.toPrice()
                            )
                        )
                        approxValue(
                            context.getString(
                                R.string.single_total_approx_price,
                                context.getString(R.string.currencySymbol),
                                transport.approxPrice.toPrice()
                            )
                        )
                        currencySymbol(context.getString(R.string.currencySymbol))
                        type(data.type ?: OrderType.NEW)
                        isChecked(transport.selected)
                        click {
                            data.transports?.forEach {
                                it.selected = false
                            }
                            transport.selected = true
                            requestModelBuild()
                        }
                    })
                }
            } else if (data.type == OrderType.NEW) {
                data.transports?.let {
                    it.forEach { transport ->
                        add(JobTransportEpoxyModel_().apply {
                            id(transport.hashCode())
                            iconRes(
                                when (transport.type) {
                                    TransportType.BIKE -> R.drawable.ic_bike
                                    TransportType.SCOOTER -> R.drawable.ic_scooter
                                    TransportType.CAR -> R.drawable.ic_car
                                }
                            )
                            marginRes(R.dimen.mid)
                            pricePerHour(
                                context.getString(
                                    if (transport.isProvided) R.string.provided_single_approx_value else R.string.not_provided_single_approx_value_with_double,
                                    context.getString(R.string.currencySymbol),
                                    transport.price.toPrice()
                                )
                            )
                            approxValue(
                                context.getString(
                                    R.string.single_total_approx_price,
                                    context.getString(R.string.currencySymbol),
                                    transport.approxPrice.toPrice()
                                )
                            )
                            // Unlike the other transport cards, these do not set type() on the
                            // model.
                            currencySymbol(context.getString(R.string.currencySymbol))
                            isChecked(transport.selected)
                            click {
                                data.transports?.forEach {
                                    it.selected = false
                                }
                                transport.selected = true
                                requestModelBuild()
                            }
                        })
                    }
                }
            }
            // Holds the inputs for the upfront price estimate. The same object feeds the
            // approximate price card, the info-estimation callback, the min/max total text and the
            // map's average.
            val currency = ApproximatePriceEntity().apply {
                dropsPrice = data.dropPrice ?: 0
                // The bonus is rounded to an Int, and a bonus that rounds to 0 becomes null
                // instead of 0.
                bonus = data.bonus.toPrice().roundToInt().takeIf { it != 0 }
                // dropsCount is the label from the drops string array at dropsType's position, or
                // at index 0 when dropsType is null.
                dropsCount = context.resources.getStringArray(R.array.array_drops)[data.dropsType?.position ?: 0]
                dateTime = Date(data.orderStartTime.toLocalFormat())
                millis = data.duration.toLocalFormat()
                dropsValue = data.dropsType
                transportPrice = getTransportPriceArray(data.transports ?: listOf())
            }
            // The time factor for the shift duration; it is passed to getMinPrice and getMaxPrice
            // below.
            val hours = context.getTimeFactor(currency.millis ?: 0L)

            // Figures for a shift that has started. The drop total is done count times drop price,
            // so 4 drops at 5 give 20. The last value is the approximate range text built from the
            // estimate.
            val currencyCurrentValue = CurrentPriceEntity(
                data.currentOrderPrice?.currentShiftDuration?.toLocalFormat() ?: 0L,
                data.hiredDriver?.transport?.price ?: 0,
                data.currentOrderPrice?.currentTimePrice ?: 0.0,
                data.dropsDoneCount ?: 0,
                data.dropPrice ?: 0,
                (data.dropsDoneCount ?: 0) * (data.dropPrice ?: 0),
                if (data.bonus.toPrice() != 0.0) data.bonus.toPrice() else 0.0,
                context.getString(
                    R.string.total_approx_price,
                    context.getString(R.string.currencySymbol),
                    currency.getMinPrice(hours),
                    currency.getMaxPrice(hours)
                )
            )

            // Started and finished shifts show the running price card; every other type, including
            // a null type, shows the estimate card.
            when (data.type ?: OrderType.NEW) {
                OrderType.FINISH_SHIFT,
                OrderType.IN_PROGRESS -> {
                    add(CurrentShiftPriceEpoxyModel_().apply {
                        id(currencyCurrentValue.hashCode())
                        currentValue(currencyCurrentValue)
                        clickInfoEstimation {
                            // Hands the whole estimate object to the listener so it can show how
                            // the price was worked out.
                            listener?.openInfoEstimation(currency)
                        }
                    })
                }
                else -> {
                    add(ApproxShiftPriceEpoxyModel_().apply {
                        id(currency.hashCode())
                        transportPriceValue(currency.transportPrice)
                        dropsPriceValue(currency.dropsPrice)
                        bonusValue(currency.bonus)
                        dropsCountValue(currency.dropsCount)
                        dateTimeValue(currency.dateTime)
                        millisValue(currency.millis)
                        type(data.type)
                        dropsData(currency.dropsValue)
                    })
                }
            }

            // A null type or FINISH_SHIFT matches none of these cases and adds nothing here.
            when (data.type) {
                OrderType.NEW -> {
                    add(TimeToStartWithDistanceEpoxyModel_().apply {
                        // Keyed by start time, so two responses with the same start time give this
                        // card the same id.
                        id(data.orderStartTime)
                        distanceWithDuration(
                            context.getString(
                                R.string.estimation_distance,
                                data.estimationDistance,
                                context.getTime((data.estimationDeliveryTime ?: 0).toLocalFormat())
                            )
                        )
                        tillTime(data.orderStartTime)
                        changeButtonText {
                            // The card asks the listener to refresh the apply button text.
                            listener?.updateApplyText()
                        }
                    })
                }
                OrderType.UPCOMING, OrderType.ON_THE_WAY -> {
                    add(TimeToStartWithDistanceEpoxyModel_().apply {
                        id(data.orderStartTime)
                        distanceWithDuration(
                            context.getString(
                                R.string.estimation_distance,
                                data.estimationDistance,
                                context.getTime((data.estimationDeliveryTime ?: 0).toLocalFormat())
                            )
                        )
                        tillTime(data.orderStartTime)
                        changeButtonText {
                            listener?.updateApplyText()
                        }
                    })
                    // On the way to a shift, the driver also gets the restaurant address with a
                    // navigate action.
                    data.restaurant.address.let { address ->
                        add(JobNavigateEpoxyModel_().apply {
                            id(address.hashCode())
                            // The label is "streetNumber street, city", built from the address
                            // fields.
                            address(StringBuilder().apply {
                                append(address?.streetNumber ?: "")
                                append(" ")
                                append(address?.street ?: "")
                                append(", ")
                                append(address?.city ?: "")
                            }.toString())
                            navigateClick {
                                // Nothing is sent to the listener unless there is an address whose
                                // toMapsFormat result is not null.
                                address?.toMapsFormat()?.let { place ->
                                    listener?.navigate(place)
                                }
                            }
                        })
                    }
                }
                OrderType.IN_PROGRESS -> {
                    add(DropsAndTimeEpoxyModel_().apply {
                        id(data.driverStartedTime.hashCode())
                        completeCount(data.dropsDoneCount ?: 0)
                        allCount(data.allDropsCount ?: 0)
                        // When driverStartedTime is missing, the current time is shown as the
                        // shift start.
                        shiftTime(data.driverStartedTime ?: Calendar.getInstance().timeInMillis)
                    })
                    data.restaurant.address.let { address ->
                        add(JobNavigateEpoxyModel_().apply {
                            id(address.hashCode())
                            address(StringBuilder().apply {
                                append(address?.streetNumber ?: "")
                                append(" ")
                                append(address?.street ?: "")
                                append(", ")
                                append(address?.city ?: "")
                            }.toString())
                            navigateClick {
                                address?.toMapsFormat()?.let { place ->
                                    listener?.navigate(place)
                                }
                            }
                        })
                    }
                }
                else -> {}
            }

            // The map appears for every type except a finished shift; its average is recomputed
            // from the same duration as hours.
            if (data.type != OrderType.FINISH_SHIFT) {
                data.restaurant.address.let { address ->
                    add(JobDetailMapEpoxyModel_().apply {
                        id(address.hashCode())
                        lat(address?.lat)
                        lng(address?.lng)
                        average(currency.getAverage(context.getTimeFactor(currency.millis ?: 0L)))
                    })
                }
            }
        }
    }

    /**
     * Returns only the selected transport's price as a one-item array, or every transport's price
     * when none is selected; null prices become 0. For example, a selected car priced 15 gives
     * [15], and no selection over prices 10 and null gives [10, 0].
     */
    private fun getTransportPriceArray(transports: List<DriverTransport>): Array<Int> =
        transports.find { it.selected }?.let { driverTransport ->
            listOf(driverTransport.price ?: 0).toTypedArray()
        } ?: (transports.map { (it.price ?: 0) }.toTypedArray())

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    /**
     * The enum name of the selected transport's type. It falls back to BIKE's name when there is
     * no data, no selection, or no type.
     */
    val selectedTransport: String
        get() {
            return data?.transports?.find { it.selected }?.type?.name ?: TransportType.BIKE.name
        }

    /**
     * Callbacks the screen implements. This controller only calls openInfoEstimation,
     * updateApplyText, call and navigate.
     */
    interface Listener {
        fun openInfoEstimation(approx: ApproximatePriceEntity)
        fun cancelJob(id: Int)
        fun applyJob(id: Int, type: String)
        fun updateApplyText()
        fun onMyWay(id: Int, isBike: Boolean)
        fun clockIn(id: Int)
        fun call(managerPhone: String?)
        fun navigate(address: String)
    }
}
