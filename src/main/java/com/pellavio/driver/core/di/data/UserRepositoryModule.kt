/*
 * Provides one UserRepository for the whole app. It combines the application Context with a
 * UserService client that Retrofit creates from the @ServerApi instance offered by the included
 * NetworkModule.
 */
package com.pellavio.driver.core.di.data

import android.content.Context
import com.draririo.app.core.di.quialifiers.ServerApi
import com.pellavio.driver.core.di.NetworkModule
import com.pellavio.driver.data.feature.user.UserRepositoryImpl
import com.pellavio.driver.domain.feature.user.UserRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import feature.service.UserService
import javax.inject.Singleton
import retrofit2.Retrofit

@Module(includes = [NetworkModule::class])
@InstallIn(SingletonComponent::class)
internal class UserRepositoryModule {
    /**
     * Scoped so that Retrofit.create runs once and all injectors share the result.
     */
    @Singleton
    @Provides
    fun userRepo(@ApplicationContext context: Context, @ServerApi retrofit: Retrofit): UserRepository =
        UserRepositoryImpl(context, retrofit.create(UserService::class.java))
}
