/*
 * Tells Hilt how to build the one shared AuthRepository. It combines the application Context with
 * an AuthService client that Retrofit generates from the @ServerApi instance, which the included
 * NetworkModule supplies.
 */
package com.pellavio.driver.core.di.data

import android.content.Context
import com.draririo.app.core.di.quialifiers.ServerApi
import com.pellavio.driver.core.di.NetworkModule
import com.pellavio.driver.data.feature.auth.AuthRepositoryImpl
import com.pellavio.driver.domain.feature.auth.AuthRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import feature.service.AuthService
import javax.inject.Singleton
import retrofit2.Retrofit

@Module(includes = [NetworkModule::class])
@InstallIn(SingletonComponent::class)
internal class AuthRepositoryModule {
    @Singleton
    @Provides
    fun authRepo(@ApplicationContext context: Context, @ServerApi retrofit: Retrofit): AuthRepository =
        AuthRepositoryImpl(context, retrofit.create(AuthService::class.java))
}
