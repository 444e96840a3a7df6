/*
 * Constructs BasePrefsProvider and ShiftsProvider once each from the application Context. Unlike
 * the repository modules it includes no NetworkModule, because neither provider needs Retrofit.
 */
package com.pellavio.driver.core.di.data

import android.content.Context
import com.pellavio.driver.core.platform.provider.BasePrefsProvider
import com.pellavio.driver.data.providers.ShiftsProvider
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
internal class PrefsProvidersModule {
    @Singleton
    @Provides
    fun baseProvider(@ApplicationContext context: Context): BasePrefsProvider {
        return BasePrefsProvider(context)
    }

    @Singleton
    @Provides
    fun shiftsProvider(@ApplicationContext context: Context): ShiftsProvider =
        ShiftsProvider(context)
}
