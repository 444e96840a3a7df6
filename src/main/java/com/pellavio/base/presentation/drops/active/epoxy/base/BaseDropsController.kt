/*
 * Base Epoxy controller for drop lists. setData stores a reversed copy and asks for a rebuild,
 * subclasses build models from list, and clicks go to the Listener the screen sets.
 */
package com.pellavio.base.presentation.drops.active.epoxy.base

import android.content.Context
import com.airbnb.epoxy.EpoxyController
import com.pellavio.base.R
import feature.response.approximate_price_variable.TransportType
import feature.response.delivery_orders.OrderStatus
import feature.response.delivery_orders.ReadyIn
import feature.response.drops.DropType

abstract class BaseDropsController<T>(protected val context: Context) : EpoxyController() {

    protected var list = arrayListOf<T>()

    protected var listener: Listener? = null

    fun setData(list: List<T>) {
        // Copying keeps later changes to the caller's list out of the controller, and reversing
        // puts the last item first, so [a, b, c] is built as c, b, a.
        this.list = ArrayList(list.reversed())
        requestModelBuild()
    }

    fun setClickListener(listener: Listener) {
        this.listener = listener
    }

    fun getReadyInDescription(readyIn: ReadyIn): String {
        // The label is picked by position in the ready_in_value array, so the order of that array
        // must match ReadyIn.index.
        val readyInValue = context.resources.getStringArray(R.array.ready_in_value)[ReadyIn.index(readyIn)]

        return context.getString(R.string.ready_in_description, readyInValue)
    }

    interface Listener {
        fun call(phone: String)

        fun driverCall(phone: String)

        fun navigate(address: String)

        fun addBonus(id: Int)

        fun changeStatusDrop(id: Int, status: DropType)

        fun assign(driverId: Int?, dropStatus: OrderStatus, deliveryOrderId: Int)

        fun delete(id: Int)

        fun trackDrop(driverId: Int, shiftId: Int, dropId: Int, transportType: TransportType)

        fun trackDeliveryOrder(driverId: Int, orderId: Int, transportType: TransportType)

        fun edit(id: Int)
    }

    companion object {
        /**
         * Uses a 12-hour hour with an AM/PM marker, then two spaces, then the day, abbreviated
         * month and year.
         */
        const val DATE_FORMAT = "hh:mm aa  dd MMM. yyyy"
    }
}
