/*
 * Passes a feedback request straight to the repository and returns its Single unchanged, so both
 * the result and any error come from the repository.
 */
package com.pellavio.base.domain.typless.useCase

import com.pellavio.base.domain.common.UseCaseSingle
import com.pellavio.base.domain.typless.TyplessRepository

import feature.request.typless.FeedbackRequest

import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

class SendFeedback @Inject constructor(private val repository: TyplessRepository) :
    UseCaseSingle<Any, FeedbackRequest>() {

    override fun run(params: FeedbackRequest): Single<Any> {
        return repository.sendFeedback(params)
    }
}
