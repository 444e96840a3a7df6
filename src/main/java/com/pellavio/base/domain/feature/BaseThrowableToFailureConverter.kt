/*
 * Turns any throwable into an HttpFailure. It keeps the error details only for HTTP network errors
 * and always keeps the message, so a null input gives null details and a null message.
 */
package com.pellavio.base.domain.feature

import com.pellavio.base.data.Mapper
import core.exception.Failure
import network.core.experimental.RetrofitNetworkError

abstract class BaseThrowableToFailureConverter: Mapper<Throwable?, Failure> {

    override fun map(input: Throwable?): Failure =
        ((input as? RetrofitNetworkError.Http)?.details).let {
            HttpFailure(it, input?.message)
        }
}
