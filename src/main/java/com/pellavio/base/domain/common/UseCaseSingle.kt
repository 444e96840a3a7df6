/*
 * A use case whose result is a Single of Type, with a second Single entry point.
 */
package com.pellavio.base.domain.common

import io.reactivex.rxjava3.core.Single

abstract class UseCaseSingle<Type, in Params> : UseCase<Single<Type>, Params>() {

    fun run_2(params: Params): Single<Type> = run(params)
}
