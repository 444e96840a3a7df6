/*
 * Provides a single JobsRepository built around a JobsService client that Retrofit generates from
 * the @ServerApi instance. NetworkModule is included so that Retrofit binding is reachable.
 */
package com.pellavio.driver.core.di.data

import com.draririo.app.core.di.quialifiers.ServerApi
import com.pellavio.driver.core.di.NetworkModule
import com.pellavio.driver.data.feature.jobs.JobsRepositoryImpl
import com.pellavio.driver.domain.feature.jobs.JobsRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import feature.service.JobsService
import javax.inject.Singleton
import retrofit2.Retrofit

@Module(includes = [NetworkModule::class])
@InstallIn(SingletonComponent::class)
internal class JobsRepositoryModule {
    @Singleton
    @Provides
    fun jobRepo(@ServerApi retrofit: Retrofit): JobsRepository =
        JobsRepositoryImpl(retrofit.create(JobsService::class.java))
}
