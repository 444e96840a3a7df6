/*
 * Acts as a Retrofit call adapter factory that delegates to the RxJava3 factory and wraps each
 * adapter it returns. The wrapper adapts the call as usual, then adds an error-resume step to the
 * resulting reactive type. Any failure is re-emitted as the matching RetrofitNetworkError, while
 * successful items pass through untouched. The Retrofit instance is kept so that HTTP errors can
 * be handed to httpError along with it.
 */
package network.core.experimental

import hu.akarnokd.rxjava3.retrofit.RxJava3CallAdapterFactory

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single

import java.io.IOException
import java.lang.reflect.Type

import org.json.JSONException

import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.HttpException
import retrofit2.Retrofit

/**
 * Wraps the RxJava3 call adapters so that stream errors are mapped to [RetrofitNetworkError].
 */
class RxErrorHandlingCallAdapterFactory : CallAdapter.Factory {
    /**
     * Delegate that does the actual Rx adaptation, set once by whichever private constructor the
     * companion factories call.
     */
    private val original: RxJava3CallAdapterFactory

    private constructor() : super() {
        original = RxJava3CallAdapterFactory.create()
    }

    private constructor(scheduler: Scheduler) : super() {
        original = RxJava3CallAdapterFactory.createWithScheduler(scheduler)
    }

    /**
     * Returns null when the delegate cannot handle the return type, letting Retrofit try the next
     * factory. The cast only retypes the adapter and does not check its generics.
     */
    @Suppress("UNCHECKED_CAST")
    override fun get(
        returnType: Type,
        annotations: Array<Annotation>,
        retrofit: Retrofit
    ): CallAdapter<*, *>? =
        (original.get(returnType, annotations, retrofit) as? CallAdapter<Any, Any>)
            ?.let { RxCallAdapterWrapper(retrofit, it) }

    companion object {
        fun createWithScheduler(scheduler: Scheduler): CallAdapter.Factory =
            RxErrorHandlingCallAdapterFactory(scheduler)

        fun create(): CallAdapter.Factory {
            return RxErrorHandlingCallAdapterFactory()
        }
    }

    private class RxCallAdapterWrapper<R>(
        private val retrofit: Retrofit,
        private val wrapped: CallAdapter<R, Any>
    ) : CallAdapter<R, Any> {

        override fun responseType(): Type = wrapped.responseType()

        override fun adapt(call: Call<R>): Any {
            // Each branch replaces the upstream error with its mapped form, and the Maybe branch
            // builds that error lazily through a supplier.
            return when (val adaptedValue = wrapped.adapt(call)) {
                is Single<*> -> adaptedValue.onErrorResumeNext {
                    Single.error(asRetrofitException(it))
                }

                is Completable -> adaptedValue.onErrorResumeNext {
                    Completable.error(asRetrofitException(it))
                }

                is Observable<*> -> adaptedValue.onErrorResumeNext { throwable: Throwable ->
                    Observable.error(asRetrofitException(throwable))
                }

                is Flowable<*> -> adaptedValue.onErrorResumeNext { throwable: Throwable ->
                    Flowable.error(asRetrofitException(throwable))
                }

                is Maybe<*> -> adaptedValue.onErrorResumeNext { throwable: Throwable ->
                    Maybe.error { asRetrofitException(throwable) }
                }

                else -> adaptedValue
            }
        }

        @Throws(IOException::class)
        private fun asRetrofitException(throwable: Throwable): RetrofitNetworkError {
            // HttpException is tested first, and its URL comes from the raw request; if any link
            // of that chain is null, toString yields the text "null". JSONException maps to a
            // conversion error, other IOExceptions to a connection error, and everything else to
            // Unexpected.
            return when (throwable) {
                is HttpException -> {
                    RetrofitNetworkError.httpError(
                        url = throwable.response()
                            ?.raw()
                            ?.request()
                            ?.url()
                            .toString(),
                        response = throwable.response(),
                        retrofit = retrofit
                    )
                }

                is JSONException -> {
                    RetrofitNetworkError.parsingError(throwable)
                }

                is IOException -> RetrofitNetworkError.connectionError(throwable)

                else -> RetrofitNetworkError.unexpectedError(throwable)
            }
        }

    }
}
