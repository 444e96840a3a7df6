/*
 * Supplies one shared PaymentRepository. Its only dependency is a PaymentService that
 * Retrofit.create implements from the @ServerApi Retrofit of the included NetworkModule, and
 * unlike the auth and user repositories it needs no Context.
 */
package com.pellavio.driver.core.di.data

import com.draririo.app.core.di.quialifiers.ServerApi
import com.pellavio.driver.core.di.NetworkModule
import com.pellavio.driver.data.feature.payment.PaymentRepositoryImpl
import com.pellavio.driver.domain.feature.payment.PaymentRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import feature.service.PaymentService
import javax.inject.Singleton
import retrofit2.Retrofit

@Module(includes = [NetworkModule::class])
@InstallIn(SingletonComponent::class)
internal class PaymentRepositoryModule {
    @Singleton
    @Provides
    fun paymentRepo(@ServerApi retrofit: Retrofit): PaymentRepository =
        PaymentRepositoryImpl(retrofit.create(PaymentService::class.java))
}
