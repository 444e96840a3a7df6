/*
 * Starts training in two chained steps: it fetches a training object id, then triggers training
 * with that id.
 */
package com.pellavio.base.domain.typless.useCase

import com.pellavio.base.domain.common.UseCase
import com.pellavio.base.domain.common.UseCaseSingle
import com.pellavio.base.domain.typless.TyplessRepository

import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

class TriggerTraining @Inject constructor(
    private val repository: TyplessRepository
) : UseCaseSingle<Any, UseCase.None>() {

    override fun run(params: UseCase.None): Single<Any> {
        return repository
            .getTrainingObjectId()
            .flatMap {
                repository.triggerTraining(it)
            }
    }
}
