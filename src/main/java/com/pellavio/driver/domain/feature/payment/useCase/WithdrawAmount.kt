/*
 * Requests a withdrawal, taking the amount and account id as a Pair and forwarding them unchanged
 * to the payment repository.
 */
package com.pellavio.driver.domain.feature.payment.useCase

import com.pellavio.base.domain.common.UseCase
import com.pellavio.driver.domain.feature.payment.PaymentRepository
import io.reactivex.rxjava3.core.Completable
import javax.inject.Inject

class WithdrawAmount @Inject constructor(
    private val repository: PaymentRepository
) : UseCase<Completable, Pair<Int, String>>() {

    override fun run(params: Pair<Int, String>): Completable {
        // The Pair's first is the Int amount and its second the account id. Named arguments keep
        // that mapping explicit.
        return repository.withdrawAmount(
            amount = params.first,
            accountId = params.second
        )
    }
}
