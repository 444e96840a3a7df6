/*
 * Adapts an Error-receiver lambda to ResourceErrorHandler by invoking it with each error.
 */
package core.experimental

class ResourceErrorHandlerFunction<T>(private val handler: Error<T>.() -> Unit) :
    ResourceErrorHandler<T> {
    override fun onError(e: Error<T>) = handler(e)
}
