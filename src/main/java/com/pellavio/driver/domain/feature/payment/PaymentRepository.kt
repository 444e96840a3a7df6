/*
 * Declares the payment data operations the payment use cases call. Billing info comes back wrapped
 * in BaseResponse, while withdrawal and account addition report only completion or error.
 */
package com.pellavio.driver.domain.feature.payment

import data.net.base.BaseResponse
import feature.request.payment.AddDriverBillingRequest
import feature.response.payment.DriverBillingInfoResponse
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

interface PaymentRepository {
    fun getDriverBilling(): Single<BaseResponse<DriverBillingInfoResponse>>
    fun withdrawAmount(amount: Int, accountId: String): Completable
    fun addBillingAccount(request: AddDriverBillingRequest): Completable
}
