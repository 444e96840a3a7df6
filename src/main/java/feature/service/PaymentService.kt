/*
 * Declares the Retrofit calls for the driver's billing: adding a billing account, reading the
 * billing info with the balance, and withdrawing an amount to an account.
 */
package feature.service

import data.net.base.BaseResponse

import feature.request.payment.AddDriverBillingRequest
import feature.response.payment.DriverBillingInfoResponse

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface PaymentService {

    @POST(DRIVER_BILLING)
    fun addDriverBilling(@Body body: AddDriverBillingRequest): Completable

    @GET(DRIVER_BILLING)
    fun getDriverBilling(): Single<BaseResponse<DriverBillingInfoResponse>>

    @POST(DRIVER_WITHDRAW)
    fun withdrawAmount(
        @Query("amount") amount: Int,
        @Query("account_id") accountId: String
    ): Completable

    companion object {
        private const val DRIVER_BILLING = "/api/v1/driver/billing"
        private const val DRIVER_WITHDRAW = "/api/v1/driver/billing/withdraw"
    }
}
