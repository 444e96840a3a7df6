/*
 * Maps throwables to Failure values exactly as the base converter does, first printing the stack
 * trace when logging is enabled and the throwable is non-null.
 */
package com.pellavio.driver.domain.feature

import com.pellavio.base.domain.feature.BaseThrowableToFailureConverter
import com.pellavio.driver.utils.extentions.isLogsEnabled
import core.exception.Failure

class ThrowableToFailureConverter : BaseThrowableToFailureConverter() {

    override fun map(input: Throwable?): Failure {
        if (isLogsEnabled() && input != null) input.printStackTrace()
        return super.map(input)
    }
}
