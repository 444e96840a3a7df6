/*
 * Contract for handling an Error resource or a raw throwable, and for turning a Failure into a
 * message string.
 */
package core.experimental

import core.exception.Failure

interface DefaultErrorHandler {
    fun <T> handleError(error: Error<T>)
    fun handleError(t: Throwable)
    fun handleFailure(failure: Failure): String
}
