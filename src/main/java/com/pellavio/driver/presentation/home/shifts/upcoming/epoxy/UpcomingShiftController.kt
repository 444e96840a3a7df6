/*
 * Turns a list of driver job responses into Epoxy upcoming-shift rows and sends each row's actions
 * back through one Listener. setData changes the stored list and then asks for a rebuild.
 * buildModels reads that list to create one model per item. Button and click callbacks pass the
 * job id to whichever listener was set last.
 */
package com.pellavio.driver.presentation.home.shifts.upcoming.epoxy

import android.content.Context
import com.airbnb.epoxy.EpoxyController
import com.pellavio.base.extensions.platform.getTime
import com.pellavio.base.utils.toLocalFormat
import com.pellavio.base.utils.toPrice
import com.pellavio.driver.R
import extensions.platform.getDateWithFormat
import feature.OrderType
import feature.response.approximate_price_variable.TransportType
import feature.response.jobs.driver_jobs_list.DetailJobItemResponse

class UpcomingShiftController constructor(
    private val context: Context
) : EpoxyController() {

    /**
     * Holds nullable items; null entries stay in the list but produce no row.
     */
    private var data = mutableListOf<DetailJobItemResponse?>()

    private var listener: Listener? = null

    // Builds one upcoming shift model per non-null item
    override fun buildModels() {
        data.forEach { response ->
           response?.run {
                itemUpcomingShift {
                    // The model id comes from the item's own hashCode rather than its list
                    // position.
                    id(this@run.hashCode())
                    restaurantName(this@run.restaurant.title)

                    duration(context.getTime(this@run.duration.toLocalFormat()))

                    dateTime(
                        this@run.orderStartTime.toLocalFormat().getDateWithFormat(DATE_FORMAT)
                    )

                    startDateMillis(this@run.orderStartTime.toLocalFormat())

                    // When estimationDeliveryTime is null the formatted time falls back to zero;
                    // toInt drops any fractional part before formatting.
                    distance(context.getString(
                            R.string.estimation_distance,
                            this@run.estimationDistance,
                        context.getTime(
                            this@run.estimationDeliveryTime?.toInt()
                                ?.toLocalFormat() ?: 0.toLocalFormat()
                        )
                        )
                    )

                    ratingValue(this@run.restaurant.restaurantRating)

                    dropPrice(context.getString(
                        R.string.approx_drops_price_value,
                        context.getString(R.string.currencySymbol),
                        this@run.dropPrice.toPrice()
                        )
                    )

                    bonus(this@run.bonus)

                    transport(this@run.transports ?: emptyList())
                    isWithdraw(true)
                    type(this@run.type)
                    // The swipe button shows for the types that have a swipe action.
                    isSwitchViewVisible(this@run.type == OrderType.UPCOMING || this@run.type?.isActive() == true)

                    // isBike is true only when the first listed transport is a bike; null or empty
                    // transports give false.
                    onMyWayChecked { _ ->
                        listener?.onMyWay(
                            this@run.id,
                            this@run.transports?.firstOrNull()?.type == TransportType.BIKE
                        )
                    }

                    clockInChecked { _ ->
                        listener?.clockIn(this@run.id)
                    }
                    finishShiftChecked { _ ->
                        listener?.finishShift(this@run.id)
                    }

                    // With no listener set, this and the other callbacks do nothing.
                    click {
                        listener?.itemClicked(this@run.id)
                    }
                }
            }
        }
    }
    /**
     * Updates the shown items.
     * @param fromList - true: replaces the whole list, false: removes the first item
     * missing from the new data, or replaces the list if the current one is empty
     */
    fun setData(data: List<DetailJobItemResponse?>, fromList: Boolean) {
        // In partial mode only the first current item missing from the new data is removed; other
        // items keep their old objects and new items are not added. Example: current [A, B, C]
        // with new [A, C] removes B, while new [A, B, C, D] leaves the list unchanged because
        // nothing is missing.
        if(!fromList){
            if(this.data.isNotEmpty()){
                if(this.data.minus(data).isNotEmpty()){
                    if(this.data.contains(this.data.minus(data).first())){
                        val index = this.data.indexOf(this.data.minus(data).first())
                        this.data.removeAt(index)
                    } else {
                        this@UpcomingShiftController.data = data.toMutableList()
                    }
                }
            } else {
                this@UpcomingShiftController.data = data.toMutableList()
            }
        } else
            this@UpcomingShiftController.data = data.toMutableList()
        // Every branch, including the case where nothing changed, ends by scheduling a model
        // rebuild.
        requestModelBuild()
    }
    interface Listener {
        fun itemClicked(id: Int)
        fun onMyWay(id: Int, isBike: Boolean)
        fun clockIn(id: Int)
        fun finishShift(id: Int)
    }

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    companion object {
        private const val DATE_FORMAT = "hh:mm aa  dd MMM. yyyy"
    }
}
