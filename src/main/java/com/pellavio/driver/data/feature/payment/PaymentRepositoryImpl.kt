/*
 * Implements the payment repository by handing each call unchanged to PaymentService, so adding a
 * billing account, reading billing info and withdrawing return the service's own Rx streams with
 * no mapping or caching here.
 */
package com.pellavio.driver.data.feature.payment

import com.pellavio.driver.domain.feature.payment.PaymentRepository
import data.net.base.BaseResponse
import feature.request.payment.AddDriverBillingRequest
import feature.response.payment.DriverBillingInfoResponse
import feature.service.PaymentService
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

class PaymentRepositoryImpl(private val service: PaymentService) : PaymentRepository {

    override fun addBillingAccount(request: AddDriverBillingRequest): Completable = service.addDriverBilling(request)
    override fun getDriverBilling(): Single<BaseResponse<DriverBillingInfoResponse>> = service.getDriverBilling()
    /**
     * The amount and account id are passed exactly as given, with no range or emptiness check
     * before the service call.
     */
    override fun withdrawAmount(amount: Int, accountId: String): Completable = service.withdrawAmount(amount, accountId)

}
