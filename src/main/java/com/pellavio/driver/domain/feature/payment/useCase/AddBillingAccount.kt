/*
 * Adds a driver billing account from a single string parameter by wrapping it in
 * AddDriverBillingRequest. The Completable signals only success or failure.
 */
package com.pellavio.driver.domain.feature.payment.useCase

import com.pellavio.base.domain.common.UseCase
import com.pellavio.driver.domain.feature.payment.PaymentRepository
import feature.request.payment.AddDriverBillingRequest
import io.reactivex.rxjava3.core.Completable
import javax.inject.Inject

class AddBillingAccount @Inject constructor(
    private val repository: PaymentRepository
) : UseCase<Completable, String>() {

    override fun run(params: String): Completable {
        // No check runs on the string here, so an empty value still reaches the repository as a
        // request.
        return repository.addBillingAccount(AddDriverBillingRequest(params))
    }
}
