/*
 * Fetches the driver's billing information and unwraps it from the BaseResponse envelope, so
 * callers receive the payload itself.
 */
package com.pellavio.driver.domain.feature.payment.useCase

import com.pellavio.base.domain.common.UseCase
import com.pellavio.driver.domain.feature.payment.PaymentRepository
import feature.response.payment.DriverBillingInfoResponse
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class GetBillingData @Inject constructor(
    private val repository: PaymentRepository
) : UseCase<Single<DriverBillingInfoResponse>, UseCase.None>() {

    override fun run(params: UseCase.None): Single<DriverBillingInfoResponse> {
        // A response whose data is null makes !! throw inside map, which RxJava delivers as an
        // onError NullPointerException.
        return repository.getDriverBilling().map { it.data!! }
    }
}
