/*
 * Lists the vehicle types a driver can pick for a job as Epoxy models, each with an icon, an
 * hourly price, an approximate total and a checked state, and adds a bonus row after them when the
 * bonus is above zero. setData stores the order type, transport list, bonus and withdraw flag,
 * then triggers buildModels. A tapped row clears the `selected` flag on every entry of the shared
 * list, sets it on that row, reports its id to the registered Listener and rebuilds the models.
 * The rebuild then shows the tap as a checked row.
 */
package com.pellavio.driver.presentation.home.jobs.list.epoxy

import android.content.Context
import com.airbnb.epoxy.EpoxyController
import com.pellavio.base.utils.toPrice
import com.pellavio.driver.R
import feature.OrderType
import feature.response.approximate_price_variable.TransportType
import feature.response.jobs.driver_jobs_list.DriverTransport
import kotlin.math.roundToInt

/**
 * Needs a Context only to resolve string resources, including the currency symbol that goes in
 * front of every price.
 */
class JobsTransportController (
    private val context: Context
) : EpoxyController() {

    /**
     * Set through setListener; with no listener, a tap still moves the checked state but nobody is
     * notified.
     */
    interface Listener {

        /**
         * Event triggered when user selects a transport type
         *
         * @param id transport id
         */
        fun transportSelected(id: Int)
    }

    private var listener: Listener? = null
    /**
     * Defaults to NEW, and setData also falls back to NEW when it receives a null order type.
     */
    private var type: OrderType = OrderType.NEW

    /**
     * Transport data list
     */
    private var data: List<DriverTransport> = listOf()

    /**
     * Bonus value for the order
     */
    private var bonus: Int? = null

    /**
     * Is withdraw available
     */
    private var isWithdraw: Boolean = false


    /**
     * This function will be called when the model is ready to be built.
     */
    override fun buildModels() {
        // Models are added in list order, so the transport rows always come before the bonus row.
        data.forEach {
            JobTransportEpoxyModel_()
                .id(it.hashCode()) // Sets unique id for models
                .iconRes(when (it.type) { // Sets vehicle type icon
                    TransportType.BIKE -> R.drawable.ic_bike
                    TransportType.SCOOTER -> R.drawable.ic_scooter
                    TransportType.CAR -> R.drawable.ic_car
                })
                .pricePerHour(
                    context.getString(
                        if (it.isProvided) R.string.provided_single_approx_value else R.string.not_provided_single_approx_value_with_double,
                        context.getString(R.string.currencySymbol),
                        it.price.toPrice()
                    )
                ) // Sets price per hour value
                .approxValue(
                    context.getString(
                        R.string.single_total_approx_price,
                        context.getString(R.string.currencySymbol),
                        it.approxPrice.toPrice()
                    )
                ) // Sets approx price for the order
                .currencySymbol(context.getString(R.string.currencySymbol)) // Sets currency symbol
                .isChecked(it.selected)
                .type(type)
                .click {
                    // Deselect all transport types
                    data.forEach { transport -> transport.selected = false }
                    // Change selected value of selected transport type to true
                    it.selected = true
                    // Use registered listener to trigger selected event
                    listener?.transportSelected(it.id ?: -1)
                    // Request epoxy data change
                    requestModelBuild()
                }
                .addTo(this)
        } // Add models to the epoxy controller

        // A null or non-positive bonus adds no model.
        bonus?.let {
            if (it > 0)
                JobBonusEpoxyModel_()
                    .id(it.hashCode())
                    .bonusValue(context.getString(R.string.bonus_job_driver, context.getString(R.string.currencySymbol), it.toPrice()))
                    .bonusBold(context.getString(R.string.currencySymbol) + it.toPrice().roundToInt())
                    .addTo(this)

        }
    }

    /**
     * To listen transport type selected event
     *
     * @param listener Listener object
     */
    fun setListener(listener: Listener) {
        this.listener = listener
    }

    /**
     * To set order type
     * and order list of vehicle type with [setData] method
     */
    fun setData(params: Pair<OrderType?, Triple<List<DriverTransport>, Int?, Boolean>>) {
        // A null order type from the caller becomes NEW.
        params.first.let {
            type = it ?: OrderType.NEW
        }
        // The triple holds, in order, the transport list, the bonus and the withdraw flag.
        params.second.let {
            this.data = it.first
            this.bonus = it.second
            this.isWithdraw =it.third
        }

        // Requests the EpoxyController to call [buildModels]
        requestModelBuild()
    }
}
