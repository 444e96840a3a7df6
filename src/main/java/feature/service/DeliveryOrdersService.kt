/*
 * Declares the Retrofit calls for delivery orders. Client calls cover listing, creating, editing,
 * cancelling, reassigning, price checks, bonuses, progress and driver search. Driver calls cover
 * lists, details, confirmation, status and the push toggle. Every call is an RxJava Single or
 * Completable and runs only once subscribed. Most replies arrive inside BaseResponse, while
 * progress and driver search are decoded directly. The {type}, {id} and {status} placeholders in
 * the companion paths are filled from @Path arguments.
 */
package feature.service

import data.net.base.BaseResponse

import feature.request.delivery_orders.BonusRequest
import feature.request.delivery_orders.CheckDeliveryPriceRequest
import feature.request.delivery_orders.OrderConfirmationRequest
import feature.request.delivery_orders.ReassignDeliveryOrderRequest
import feature.request.delivery_orders.SetStatusRequest
import feature.request.drops.CreateDropRequest
import feature.response.delivery_orders.ClientDeliveryOrder
import feature.response.delivery_orders.DeliveryOrderDetailsWaiting
import feature.response.delivery_orders.DeliveryOrderProgress
import feature.response.delivery_orders.DriverDeliveryOrder
import feature.response.delivery_orders.SearchAvailableDriversResponseItem

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface DeliveryOrdersService {

    /**
     * type fills the {type} segment, so PAST_TYPE requests /api/v1/client/delivery_orders/past.
     */
    @GET(CLIENT_DELIVERY_ORDERS)
    fun getClientDeliveryOrders(
        @Path("type") type: String
    ): Single<BaseResponse<List<ClientDeliveryOrder>>>

    @GET(DRIVER_DELIVERY_ORDERS_PUSH_STATUS)
    fun getDriverDeliveryOrdersPushStatus(): Single<BaseResponse<Boolean>>

    /**
     * Pass STATUS_ON or STATUS_OFF; for example, STATUS_OFF posts to
     * /api/v1/driver/delivery_orders/push/off with no body.
     */
    @POST(CHANGE_DRIVER_DELIVERY_ORDERS_PUSH_STATUS)
    fun changeDriverDeliveryOrdersPushStatus(@Path("status") status: String): Completable

    @GET(DRIVER_DELIVERY_ORDERS)
    fun getDriverDeliveryOrders(
        @Path("type") type: String
    ): Single<BaseResponse<List<DriverDeliveryOrder>>>

    @GET(DRIVER_DELIVERY_ORDER_DETAILS)
    fun getDriverDeliveryOrderDetails(@Path("id") id: Int): Single<BaseResponse<DriverDeliveryOrder>>

    /**
     * Takes no id and returns a list, unlike the single-order details call above.
     */
    @GET(DRIVER_DELIVERY_ORDER_DETAILS_WAITING)
    fun getDriverDeliveryOrderDetailsWaiting(): Single<BaseResponse<List<DeliveryOrderDetailsWaiting>>>

    @POST(DRIVER_DELIVERY_ORDER_CONFIRMATION)
    fun confirmDriverDeliveryOrder(
        @Path("id") id: Int,
        @Body body: OrderConfirmationRequest
    ): Completable

    @POST(DRIVER_DELIVERY_ORDER_SET_STATUS)
    fun setDriverDeliveryOrderStatus(
        @Path("id") id: Int,
        @Body body: SetStatusRequest
    ): Completable

    @POST(CLIENT_DELIVERY_ORDER_CREATE)
    fun createOrder(@Body body: CreateDropRequest): Completable

    /**
     * id fills {id}, so getOrderById(7) requests /api/v1/client/delivery_orders/7/details.
     */
    @GET(CLIENT_DELIVERY_ORDER_DETAIL)
    fun getOrderById(
        @Path("id") id: Int
    ): Single<BaseResponse<ClientDeliveryOrder>>

    /**
     * Editing sends the same CreateDropRequest shape that is used to create an order.
     */
    @POST(CLIENT_EDIT_DELIVERY_ORDER)
    fun editOrder(
        @Path("id") id: Int,
        @Body body: CreateDropRequest
    ): Completable

    @POST(CLIENT_CANCEL_DELIVERY_ORDER)
    fun cancelOrder(
        @Path("id") id: Int
    ): Completable

    /**
     * Reassigns through the v2 my-orders path rather than the v1 client path.
     */
    @POST(CLIENT_REASSIGN_DELIVERY_ORDER)
    fun reassignDeliveryOrder(
        @Path("id") id: Int,
        @Body body: ReassignDeliveryOrderRequest
    ): Completable

    /**
     * Posts the request body and reads the price as a bare Int inside BaseResponse.
     */
    @POST(CLIENT_CHECK_DELIVERY_PRICE)
    fun checkDeliveryPrice(
        @Body body: CheckDeliveryPriceRequest
    ): Single<BaseResponse<Int>>

    /**
     * Returns an order in the reply, whereas editOrder and cancelOrder are Completable and discard
     * any body.
     */
    @POST(CLIENT_SET_DELIVERY_BONUS)
    fun setDeliveryBonus(
        @Path("id") id: Int,
        @Body body: BonusRequest
    ): Single<BaseResponse<ClientDeliveryOrder>>

    @GET(CLIENT_DELIVERY_ORDER_PROGRESS)
    fun getDeliveryOrderProgress(
        @Path("id") id: Int
    ): Single<DeliveryOrderProgress>

    /**
     * Both arguments become query parameters, so searchAvailableDrivers(5, "ab") requests
     * /api/v2/autocomplete/driver/delivery?deliveryId=5&like=ab.
     */
    @GET(CLIENT_SEARCH_AVAILABLE_DRIVERS)
    fun searchAvailableDrivers(
        @Query("deliveryId") id: Int,
        @Query("like") search: String
    ): Single<List<SearchAvailableDriversResponseItem>>

    /**
     * PAST_TYPE and the status values are public for callers, while the paths stay private.
     */
    companion object {
        const val PAST_TYPE = "past"

        const val STATUS_ON = "on"
        const val STATUS_OFF = "off"

        private const val CLIENT_DELIVERY_ORDERS = "/api/v1/client/delivery_orders/{type}"
        private const val CLIENT_DELIVERY_ORDER_CREATE = "/api/v1/client/delivery_orders/create"
        private const val CLIENT_DELIVERY_ORDER_DETAIL = "/api/v1/client/delivery_orders/{id}/details"
        // Paths without a leading slash, like this one, resolve against the base URL's path, while
        // those starting with a slash resolve from its host root. Both reach the same place only
        // when the base URL has no path.
        private const val CLIENT_DELIVERY_ORDER_PROGRESS = "api/v2/my-orders/delivery/{id}/progress"
        private const val CLIENT_EDIT_DELIVERY_ORDER = "/api/v1/client/delivery_orders/{id}/edit"
        private const val CLIENT_CANCEL_DELIVERY_ORDER = "api/v1/client/delivery_orders/{id}/cancel"
        private const val CLIENT_CHECK_DELIVERY_PRICE = "api/v1/client/delivery_orders/check_price_order"
        private const val CLIENT_SET_DELIVERY_BONUS = "api/v1/client/delivery_orders/{id}/edit_bonus"
        private const val CLIENT_REASSIGN_DELIVERY_ORDER = "/api/v2/my-orders/delivery/{id}/reassign"
        private const val CLIENT_SEARCH_AVAILABLE_DRIVERS = "/api/v2/autocomplete/driver/delivery"

        private const val DRIVER_DELIVERY_ORDERS_PUSH_STATUS = "/api/v1/driver/delivery_orders/push/status"
        private const val CHANGE_DRIVER_DELIVERY_ORDERS_PUSH_STATUS = "/api/v1/driver/delivery_orders/push/{status}"
        private const val DRIVER_DELIVERY_ORDERS = "/api/v1/driver/delivery_orders/{type}"
        private const val DRIVER_DELIVERY_ORDER_DETAILS = "/api/v1/driver/delivery_orders/{id}/details"
        private const val DRIVER_DELIVERY_ORDER_DETAILS_WAITING = "/api/v1/driver/delivery_orders/details/waiting_confirmation"
        private const val DRIVER_DELIVERY_ORDER_CONFIRMATION = "/api/v1/driver/delivery_orders/{id}/confirmation"
        private const val DRIVER_DELIVERY_ORDER_SET_STATUS = "/api/v1/driver/delivery_orders/{id}/set_status"
    }
}
