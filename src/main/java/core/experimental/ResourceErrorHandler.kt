/*
 * Single-method error callback with two factories: one delegating to a DefaultErrorHandler, one
 * wrapping a lambda that receives the Error as its receiver.
 */
package core.experimental

interface ResourceErrorHandler<T> {
    fun onError(e: Error<T>)

    companion object {
        fun <T> create(handler: DefaultErrorHandler): ResourceErrorHandler<T> {
            return ResourceErrorHandlerImpl(handler)
        }


        fun <T> create(handler: Error<T>.() -> Unit): ResourceErrorHandler<T> {
            return ResourceErrorHandlerFunction(handler)
        }
    }
}
