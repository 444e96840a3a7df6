/*
 * Adapts a DefaultErrorHandler to ResourceErrorHandler by passing each error to its handleError.
 */
package core.experimental

class ResourceErrorHandlerImpl<T>(private val handler: DefaultErrorHandler) :
    ResourceErrorHandler<T> {
    override fun onError(e: Error<T>) = handler.handleError(e)
}
