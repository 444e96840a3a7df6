/*
 * Binds three delivery-side dependencies as singletons. DropsRepository and
 * DeliveryOrdersRepository each wrap a Retrofit-generated service built from the @ServerApi
 * Retrofit of NetworkModule. DeliveryCallsProvider is created with no arguments.
 */
package com.pellavio.driver.core.di.data

import android.content.Context
import com.draririo.app.core.di.quialifiers.ServerApi
import com.pellavio.driver.core.di.NetworkModule
import com.pellavio.driver.data.feature.delivery_orders.DeliveryCallsProviderIml
import com.pellavio.driver.data.feature.delivery_orders.DeliveryOrdersRepositoryImpl
import com.pellavio.driver.data.feature.drops.DropsRepositoryImpl
import com.pellavio.driver.domain.feature.delivery_orders.DeliveryCallsProvider
import com.pellavio.driver.domain.feature.delivery_orders.DeliveryOrdersRepository
import com.pellavio.driver.domain.feature.drops.DropsRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import feature.service.DeliveryOrdersService
import feature.service.DropsService
import javax.inject.Singleton
import retrofit2.Retrofit

@Module(includes = [NetworkModule::class])
@InstallIn(SingletonComponent::class)
internal class DropsRepositoryModule {
    @Singleton
    @Provides
    fun dropsRepo(@ApplicationContext context: Context, @ServerApi retrofit: Retrofit): DropsRepository =
        DropsRepositoryImpl(context, retrofit.create(DropsService::class.java))

    /**
     * Unlike dropsRepo, this repository receives no Context and depends only on the generated
     * DeliveryOrdersService.
     */
    @Singleton
    @Provides
    fun deliveryOrdersRepo(@ServerApi retrofit: Retrofit): DeliveryOrdersRepository =
        DeliveryOrdersRepositoryImpl(retrofit.create(DeliveryOrdersService::class.java))

    /**
     * Needs nothing from the graph, so NetworkModule plays no part here; one instance is shared by
     * every consumer of DeliveryCallsProvider.
     */
    @Singleton
    @Provides
    fun deliveryCallsProvider(): DeliveryCallsProvider = DeliveryCallsProviderIml()
}
