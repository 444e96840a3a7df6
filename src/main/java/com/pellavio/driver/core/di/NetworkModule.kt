/*
 * Provides the network stack: a logging interceptor, the HTTP inspector interceptor, two OkHttp
 * clients (the server's, which puts the bearer token on every request, and the document
 * extraction API's), the scheduler and error-mapping call adapter factory, and the two Retrofits
 * that decode JSON with kotlinx.serialization. Base URLs come from the string resources
 * server_base_url and typless_base_url.
 */
package com.pellavio.driver.core.di

import android.content.Context
import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.draririo.app.core.di.quialifiers.ServerApi
import com.ihsanbal.logging.LoggingInterceptor
import com.pellavio.base.convertor.create
import com.pellavio.base.extensions.platform.toBearer
import com.pellavio.driver.R
import com.pellavio.driver.core.di.common.account.AccountManager
import com.pellavio.driver.core.di.quialifiers.InterceptorLogTag
import com.pellavio.driver.core.di.quialifiers.RxCallAdapterScheduler
import com.pellavio.driver.core.di.quialifiers.TyplessApi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.json.Json
import network.core.experimental.RxErrorHandlingCallAdapterFactory
import okhttp3.MediaType
import okhttp3.OkHttpClient
import retrofit2.CallAdapter
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
class NetworkModule {

    /**
     * The Retrofit providers get no Context, so the application context that the inspector
     * interceptor receives (both clients are built with it) is kept here to read the base URLs.
     */
    private lateinit var context: Context

    @Provides
    @InterceptorLogTag
    internal fun logTag(): String = LOG_TAG

    @Provides
    internal fun loggingInterceptor(@InterceptorLogTag tag: String): LoggingInterceptor =
        LoggingInterceptor.Builder()
            .tag(tag)
            .build()

    @Provides
    internal fun chuckInterceptor(@ApplicationContext context: Context): ChuckerInterceptor {
        this.context = context
        return ChuckerInterceptor(context)
    }

    /**
     * Every request gets an Authorization header with the stored token, when there is one.
     */
    @Provides
    @Singleton
    @ServerApi
    internal fun okHttpClient(
        loggingInterceptor: LoggingInterceptor,
        chuckerInterceptor: ChuckerInterceptor,
        accountManager: AccountManager,
        @ApplicationContext context: Context
    ): OkHttpClient = OkHttpClient.Builder()
        .addInterceptor { chain ->
            val token = accountManager.getToken()
            val request = if (token == null) chain.request() else chain.request().newBuilder()
                .header(AUTHORIZATION, token.toBearer())
                .build()
            chain.proceed(request)
        }
        .addInterceptor(chuckerInterceptor)
        .addInterceptor(loggingInterceptor)
        .connectTimeout(TIMEOUT, TimeUnit.SECONDS)
        .readTimeout(TIMEOUT, TimeUnit.SECONDS)
        .build()

    @Provides
    @Singleton
    @TyplessApi
    internal fun okHttpClientVerify(
        loggingInterceptor: LoggingInterceptor,
        chuckerInterceptor: ChuckerInterceptor
    ): OkHttpClient = OkHttpClient.Builder()
        .addInterceptor(chuckerInterceptor)
        .addInterceptor(loggingInterceptor)
        .connectTimeout(TIMEOUT, TimeUnit.SECONDS)
        .readTimeout(TIMEOUT, TimeUnit.SECONDS)
        .build()

    @Provides
    @RxCallAdapterScheduler
    internal fun callFactoryScheduler(): Scheduler = Schedulers.io()

    @Provides
    internal fun errorHandleAdapterFactory(@RxCallAdapterScheduler scheduler: Scheduler): CallAdapter.Factory =
        RxErrorHandlingCallAdapterFactory.createWithScheduler(scheduler)

    @Provides
    @Singleton
    @ServerApi
    internal fun createRetrofit(
        @ServerApi okHttpClient: OkHttpClient,
        callAdapterFactory: CallAdapter.Factory
    ): Retrofit = retrofit(context.getString(R.string.server_base_url), okHttpClient, callAdapterFactory)

    @Provides
    @Singleton
    @TyplessApi
    internal fun createVeryfiRetrofit(
        @TyplessApi okHttpClient: OkHttpClient,
        callAdapterFactory: CallAdapter.Factory
    ): Retrofit = retrofit(context.getString(R.string.typless_base_url), okHttpClient, callAdapterFactory)

    @OptIn(ExperimentalSerializationApi::class)
    private fun retrofit(baseUrl: String, okHttpClient: OkHttpClient, callAdapterFactory: CallAdapter.Factory): Retrofit =
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(okHttpClient)
            .addCallAdapterFactory(callAdapterFactory)
            .addConverterFactory(json.create(MediaType.parse(CONTENT_TYPE)!!))
            .build()

    companion object {
        private const val LOG_TAG = "PellaVioHttp"
        private const val AUTHORIZATION = "Authorization"
        private const val CONTENT_TYPE = "application/json"
        private const val TIMEOUT = 30L

        private val json = Json { ignoreUnknownKeys = true }
    }
}
