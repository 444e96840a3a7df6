/*
 * Sealed Resource models a loaded value, a load in progress or an error, with callback helpers
 * that let an observer react to whichever state it received. The companion builds each state, and
 * its error factories take details from an HTTP network error when none are given.
 */
package core.experimental

import network.core.experimental.ErrorDetails
import network.core.experimental.RetrofitNetworkError
import java.util.UUID

@Deprecated(
    message = """
    this approach looks not healthy enough and lack of scalability. 
    With some corner cases data will be erased with error (if onError called all observers that started observe
    right after onError called, will get no data. But data could be loaded previously and already displayed in some view.
    """
)
sealed class Resource<T> {
    /**
     * Runs the block only for an Error and returns this, so onError and onSuccess can be chained
     * in either order on one resource.
     */
    fun onError(onError: Error<T>.() -> Unit): Resource<T> {
        if (this is Error<T>) onError(this)
        return this
    }

    fun onSuccess(call: T.() -> Unit): Resource<T> {
        // Success is matched as Success<*> because the type argument is erased at runtime, and its
        // data is then cast to T.
        if (this is Success<*>) call(data as T)
        return this
    }

    /**
     * Returns Unit, so it ends a chain.
     */
    fun onLoadStarted(call: Loading<T>.() -> Unit) {
        if (this is Loading<T>) {
            call(this)
        }
    }

    /**
     * Fires for every state except Loading, so it runs after both success and error.
     */
    fun onLoadFinished(call: () -> Unit) {
        if (this !is Loading<*>) {
            call()
        }
    }

    companion object {
        fun <V> success(
            value: V
        ): Resource<V> = Success(value)

        fun <T> error(
            throwable: Throwable? = null,
            code: Int? = null,
            msg: CharSequence? = throwable?.message,
            id: String = UUID.randomUUID().toString(),
            details: ErrorDetails? = null
        ): Error<T> {
            // Explicit details win; otherwise an RetrofitNetworkError.Http throwable supplies its
            // own details, and any other throwable gives null. Example: error(throwable =
            // httpError) yields httpError.details.
            return Error(
                throwable, code, msg, id,
                details
                    ?: if (throwable is RetrofitNetworkError.Http)
                        throwable.details
                    else null
            )
        }

        /**
         * A call with a single throwable argument resolves to this overload rather than the
         * defaulted one; it forwards there, so msg still comes from throwable.message and id is a
         * new UUID.
         */
        fun <T> error(
            throwable: Throwable?
        ): Error<T> = error(
            throwable = throwable,
            details = if (throwable is RetrofitNetworkError.Http)
                throwable.details
            else
                null
        )

        fun <T> loading(
            requestId: Int? = null
        ): Resource<T> = Loading(requestId)
    }
}

/*
 * Returns the data of a Success resource, otherwise null.
 */
fun <T>Resource<T>.asData(): T? = (this as? Success)?.data
