/*
 * Shows a driver's pending jobs as Epoxy rows and keeps the backing list in step with fresh data.
 * setData replaces or trims the private list and then requests a rebuild. buildModels maps each
 * job to a JobItemEpoxyModel_ with formatted time, distance and price text. Row taps go to the
 * Listener given to setListener, and do nothing until one is set.
 */
package com.pellavio.driver.presentation.home.shifts.pending.epoxy

import android.content.Context
import com.airbnb.epoxy.EpoxyController
import com.pellavio.base.extensions.platform.getTime
import com.pellavio.base.utils.toLocalFormat
import com.pellavio.base.utils.toPrice
import com.pellavio.driver.R
import com.pellavio.driver.presentation.home.jobs.list.epoxy.JobItemEpoxyModel_
import extensions.platform.getDateWithFormat
import feature.OrderType
import feature.response.jobs.driver_jobs_list.DetailJobItemResponse

class PaddingJobsController(private val context: Context) : EpoxyController() {
    private var data: MutableList<DetailJobItemResponse> = mutableListOf()
    private var listener: Listener? = null

    override fun buildModels() {

        data.forEach {
            val model = JobItemEpoxyModel_()
            model.apply {
                // The model id is the item's hashCode, so Epoxy matches rows across rebuilds by
                // that value.
                id(it.hashCode())
                restaurantName(it.restaurant.title)
                duration(context.getTime(it.duration.toLocalFormat()))
                dateTime(it.orderStartTime.toLocalFormat().getDateWithFormat(DATE_FORMAT))
                startDateMillis(it.orderStartTime.toLocalFormat())
                // Holds the raw distance plus a delivery time, which counts as 0 when
                // estimationDeliveryTime is null.
                distance(
                    context.getString(
                        R.string.estimation_distance,
                        it.estimationDistance,
                        context.getTime((it.estimationDeliveryTime ?: 0).toLocalFormat())
                    )
                )
                ratingValue(it.restaurant.restaurantRating)
                dropPrice(
                    context.getString(
                        R.string.approx_drops_price_value,
                        context.getString(R.string.currencySymbol),
                        it.dropPrice.toPrice()
                    )
                )
                // A null transports falls back to an empty list and a null type to OrderType.NEW,
                // so the model always gets a value.
                transport(it.transports ?: emptyList())
                type(it.type ?: OrderType.NEW)
                bonus(it.bonus)
                // Every row is in withdraw mode, and tapping it asks the listener to cancel that
                // job.
                isWithdraw(true)
                click {
                    listener?.cancelJob(it.id)
                }
                openDetails {
                    // Passes the first transport's id, or 0 when the job has none.
                    listener?.openDetails(it.id, it.transports?.firstOrNull()?.id ?: 0)
                }
            }
            add(model)
        }
    }

    /**
     * With fromList true, or with nothing held yet, the list is replaced by a copy of the incoming
     * one. Otherwise only the first held job missing from the incoming list is removed, and the
     * rest keep their order. For example, held [A,B,C] with incoming [A] loses only B. If no held
     * job is missing, the list stays unchanged.
     */
    fun setData(data: List<DetailJobItemResponse>, fromList: Boolean) {
        if (!fromList) {
            when {
                this.data.isNotEmpty() -> {
                    // Drop only the first job that disappeared instead of replacing the whole list
                    when (this.data.minus(data).isNotEmpty()) {
                        true -> {
                            if (this.data.contains(this.data.minus(data).first())) {
                                val index = this.data.indexOf(this.data.minus(data).first())
                                this.data.removeAt(index)
                            } else {
                                this.data = data.toMutableList()
                            }
                        }
                        false -> Unit
                    }
                }
                else -> this.data = data.toMutableList()
            }
        } else {
            this.data = data.toMutableList()
        }
        requestModelBuild()
    }

    interface Listener {
        fun cancelJob(id: Int)
        fun openDetails(id: Int, idTransport: Int)
    }

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    companion object {
        private const val DATE_FORMAT = "hh:mm aa  dd MMM. yyyy"
    }
}
