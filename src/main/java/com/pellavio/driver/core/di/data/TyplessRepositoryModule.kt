/*
 * Builds the single TyplessRepository from the application Context and a TyplessService. That
 * service comes from the Retrofit bound under @TyplessApi rather than the @ServerApi instance the
 * other repositories share.
 */
package com.pellavio.driver.core.di.data

import android.content.Context
import com.pellavio.base.data.typless.TyplessRepositoryImpl
import com.pellavio.base.domain.typless.TyplessRepository
import com.pellavio.driver.core.di.NetworkModule
import com.pellavio.driver.core.di.quialifiers.TyplessApi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import feature.service.TyplessService
import javax.inject.Singleton
import retrofit2.Retrofit

@Module(includes = [NetworkModule::class])
@InstallIn(SingletonComponent::class)
internal class TyplessRepositoryModule {
    @Singleton
    @Provides
    fun typlessRepo(
        @ApplicationContext context: Context,
        @TyplessApi retrofit: Retrofit,
    ): TyplessRepository =
        TyplessRepositoryImpl(context, retrofit.create(TyplessService::class.java))
}
