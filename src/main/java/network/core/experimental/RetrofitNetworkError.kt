/*
 * Sealed hierarchy of unchecked exceptions that sorts a failed Retrofit call into an HTTP error, a
 * connection failure, a conversion failure or anything else. Most subclasses wrap a cause and
 * reuse its message. Http has no cause and instead carries the URL and the server details. The
 * companion factories are the entry points, and httpError builds the status message and asks
 * ServerErrorMapper for details from the response.
 */
package network.core.experimental

import java.io.IOException

import retrofit2.Response
import retrofit2.Retrofit

sealed class RetrofitNetworkError(message: String?, cause: Throwable?) :
    RuntimeException(message, cause) {
    /**
     * Abstract so that every subclass must supply its own description instead of Throwable's
     * default.
     */
    abstract override fun toString(): String

    class Http(
        message: String?,
        val url: String?,
        val details: ErrorDetails? = null
    ) : RetrofitNetworkError(message = message, cause = null) {
        override fun toString(): String {
            return "Http(url=$url, details=$details)"
        }
    }

    class NetworkConnection(
        exception: Throwable?
    ) : RetrofitNetworkError(message = exception?.message, cause = exception) {
        override fun toString(): String {
            return "NetworkConnection(message=$message, cause=$cause)"
        }
    }

    class Conversion(
        exception: Throwable?
    ) : RetrofitNetworkError(message = exception?.message, cause = exception) {
        override fun toString(): String {
            return "Conversion(message=$message, cause=$cause)"
        }
    }

    class Unexpected(
        throwable: Throwable?
    ) : RetrofitNetworkError(message = throwable?.message, cause = throwable) {
        override fun toString(): String {
            return "Unexpected(message=$message, cause=$cause)"
        }
    }

    companion object {
        @Throws(IOException::class)
        fun httpError(url: String, response: Response<*>?, retrofit: Retrofit): RetrofitNetworkError {
            // A 404 response with message "Not Found" gives "404 Not Found", and a null response
            // gives "unknown error".
            val message = response?.let { "${it.code()} ${it.message()}" } ?: "unknown error"
            // A body that holds no convertible "error" object leaves the details null.
            val details = runCatching { ServerErrorMapper().map(retrofit, response) }
                .getOrNull()
            return Http(message, url, details)
        }

        fun connectionError(exception: IOException): NetworkConnection =
            NetworkConnection(exception)

        fun parsingError(exception: Throwable): Conversion =
            Conversion(exception)

        fun unexpectedError(exception: Throwable): Unexpected =
            Unexpected(exception)
    }
}
