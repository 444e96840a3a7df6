/*
 * A use case whose result is a Completable, with a second Completable entry point.
 */
package com.pellavio.base.domain.common

import io.reactivex.rxjava3.core.Completable

abstract class UseCaseCompletable<in Params>: UseCase<Completable, Params>() {

    fun run_2(params: Params): Completable = run(params)
}
