/*
 * Turns a list of driver jobs into Epoxy job-card models and passes card actions to a Listener.
 * setData stores the list and requests a rebuild, and buildModels then emits one model per
 * non-null job. Dropping a single job calls addAnimation, and every build ends with
 * removeAnimation. Every callback goes through a nullable listener, so actions are lost until
 * setListener is called.
 */
package com.pellavio.driver.presentation.home.jobs.list.epoxy

import android.content.Context
import com.airbnb.epoxy.EpoxyController
import com.pellavio.base.extensions.platform.getTime
import com.pellavio.base.utils.toLocalFormat
import com.pellavio.base.utils.toPrice
import com.pellavio.driver.R
import extensions.platform.getDateWithFormat
import feature.response.jobs.driver_jobs_list.DetailJobItemResponse

class JobsController(private val context: Context) : EpoxyController() {

    /**
     * The current jobs. Null entries may be kept, but they are skipped when models are built.
     */
    private var data = mutableListOf<DetailJobItemResponse?>()

    private var listener: Listener? = null

    interface Listener {

        fun openDetails(id: Int)
        fun applyJob(id: Int, type: String)
        fun showEmptyState()
        fun addAnimation()
        fun removeAnimation()
    }

    fun setListener(listener: Listener) {
        this.listener = listener
    }


    // Outside of a full list load, a job missing from the new data is removed on its own so it can be animated
    fun setData(data: List<DetailJobItemResponse?>, fromList: Boolean) {

        // Example: the stored list is [A, B, C] and the new one is [A, C], with fromList false.
        // Then the stored list minus the new one is [B], B is removed at index 1, and addAnimation
        // fires. If several jobs are missing, only the first one is removed in this call.
        if (!fromList) {
            if (this.data.isNotEmpty()) {
                if ((this.data - data).isNotEmpty() && (data - this.data).isEmpty()) {
                    if (this.data.contains((this.data - data).first())) {
                        val index = this.data.indexOf((this.data - data).first())

                        this.data.removeAt(index)
                        listener?.addAnimation()
                    } else {
                        this.data = data.toMutableList()
                    }
                } else {
                    this.data = data.toMutableList()
                }
            } else {
                this.data = data.toMutableList()
            }
        } else {
            this.data = data.toMutableList()
        }


        requestModelBuild()
    }

    /**
     * Returns the id of the first transport marked selected == true in the job with this id, or
     * null if there is no such job or no such transport.
     */
    fun getSelectedTransport(id: Int): Int? = data.find { it?.id == id }?.transports?.find { it.selected == true }?.id

    override fun buildModels() {
        data.forEach {
            if (it != null) {

                jobItem {
                    // The id comes from the job's hashCode, so a job whose contents change gets a
                    // new model id.
                    id(it.hashCode())
                    restaurantName(it.restaurant.title)
                    duration(context.getTime(it.duration.toLocalFormat()))
                    dateTime(it.orderStartTime.toLocalFormat().getDateWithFormat(DATE_FORMAT))
                    startDateMillis(it.orderStartTime.toLocalFormat())
                    // A null delivery estimate is treated as 0 before it is formatted.
                    distance(context.getString(R.string.estimation_distance, it.estimationDistance, context.getTime((it.estimationDeliveryTime?.toInt()
                            ?: 0).toLocalFormat())))
                    ratingValue(it.restaurant.restaurantRating)
                    dropPrice(context.getString(R.string.approx_drops_price_value, context.getString(R.string.currencySymbol), it.dropPrice.toPrice()))
                    transport(it.transports ?: emptyList())
                    bonus(it.bonus)
                    click {
                        // With no selected transport, the lambda returns early and applyJob is
                        // never called; otherwise the transport type's name is sent.
                        listener?.applyJob(it.id, it.transports?.find { it.selected == true }?.type?.name?: return@click)
                    }

                    openDetails {
                        listener?.openDetails(it.id)
                    }
                }

            }
        }
        // Called after every build, whether or not an item was removed.
        listener?.removeAnimation()

    }

    companion object {
        private const val DATE_FORMAT = "hh:mm aa  dd MMM. yyyy"

    }
}
