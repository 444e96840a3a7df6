/*
 * Declares data access for a driver's delivery orders. List and detail reads return BaseResponse
 * envelopes, push status is read as a plain Boolean, and confirmations and status changes return
 * Completable.
 */
package com.pellavio.driver.domain.feature.delivery_orders

import android.location.Location

import data.net.base.BaseResponse

import feature.request.delivery_orders.ConfirmationStatus
import feature.response.delivery_orders.DeliveryOrderDetailsWaiting
import feature.response.delivery_orders.DriverDeliveryOrder
import feature.response.delivery_orders.OrderStatus

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

interface DeliveryOrdersRepository {
    /**
     * type may be null, and GetDeliveryOrdersUseCase always passes null.
     */
    fun getDeliveryOrders(type: String?): Single<BaseResponse<List<DriverDeliveryOrder>>>
    fun getDriverDeliveryOrdersPushStatus(): Single<Boolean>
    /**
     * Takes a string, which ChangeDeliveryOrdersPushStatusUseCase derives from a Boolean as "on"
     * or "off".
     */
    fun changeDriverDeliveryOrdersPushStatus(status: String): Completable
    fun confirmDriverDeliveryOrder(
        status: ConfirmationStatus,
        id: Int
    ): Completable
    /**
     * Every status change carries the order id and, when known, a Location.
     */
    fun setDriverDeliveryOrderStatus(status: OrderStatus, id: Int, location: Location?): Completable
    fun getDriverDeliveryOrderDetailsWaiting(): Single<BaseResponse<List<DeliveryOrderDetailsWaiting>>>
    fun getDriverDeliveryOrderDetails(id: Int): Single<BaseResponse<DriverDeliveryOrder>>
}
