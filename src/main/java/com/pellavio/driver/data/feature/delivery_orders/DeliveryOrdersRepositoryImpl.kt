/*
 * Adapts DeliveryOrdersService for the driver's delivery orders: listing, waiting details,
 * single-order details, confirmation, status changes and the push-notification setting. Most calls
 * pass straight through; the repository only wraps arguments into request bodies, replaces null
 * inputs and turns the push-status response into a plain Boolean.
 */
package com.pellavio.driver.data.feature.delivery_orders

import android.location.Location
import com.pellavio.driver.domain.feature.delivery_orders.DeliveryOrdersRepository
import data.net.base.BaseResponse
import feature.request.delivery_orders.ConfirmationStatus
import feature.request.delivery_orders.OrderConfirmationRequest
import feature.request.delivery_orders.SetStatusRequest
import feature.response.delivery_orders.DeliveryOrderDetailsWaiting
import feature.response.delivery_orders.DriverDeliveryOrder
import feature.response.delivery_orders.OrderStatus
import feature.service.DeliveryOrdersService
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

class DeliveryOrdersRepositoryImpl(
    private val httpService: DeliveryOrdersService
) : DeliveryOrdersRepository {

    override fun getDeliveryOrders(
        type: String?
    ): Single<BaseResponse<List<DriverDeliveryOrder>>> {
        // A null type is sent as an empty string, so the service always receives a non-null
        // filter.
        return httpService.getDriverDeliveryOrders(type.orEmpty())
    }

    override fun getDriverDeliveryOrderDetailsWaiting(): Single<BaseResponse<List<DeliveryOrderDetailsWaiting>>> {
        return httpService.getDriverDeliveryOrderDetailsWaiting()
    }

    override fun confirmDriverDeliveryOrder(
        status: ConfirmationStatus,
        id: Int
    ): Completable {
        // Only the status goes in the body; the order id is passed to the service as its own
        // argument.
        val request = OrderConfirmationRequest(status)
        return httpService.confirmDriverDeliveryOrder(id, request)
    }

    override fun setDriverDeliveryOrderStatus(
        status: OrderStatus,
        id: Int,
        location: Location?
    ): Completable {
        // Without a location both coordinates go out as null, so a status change can still be sent
        // when no position is known.
        return httpService.setDriverDeliveryOrderStatus(
            id,
            SetStatusRequest(status, location?.latitude, location?.longitude, )
        )
    }

    override fun getDriverDeliveryOrderDetails(id: Int): Single<BaseResponse<DriverDeliveryOrder>> {
        return httpService.getDriverDeliveryOrderDetails(id)
    }

    override fun getDriverDeliveryOrdersPushStatus(): Single<Boolean> {
        return httpService.getDriverDeliveryOrdersPushStatus()
            .map { it.data ?: false }
    }

    override fun changeDriverDeliveryOrdersPushStatus(status: String): Completable {
        return httpService.changeDriverDeliveryOrdersPushStatus(status)
    }

}
