/*
 * Supplies one app-wide AccountManager to Hilt, built from the application context rather than any
 * activity context.
 */
package com.pellavio.driver.core.di.common

import android.content.Context
import com.pellavio.driver.core.di.common.account.AccountManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class AccountModule {
    @Provides
    @Singleton
    fun accountManager(
        @ApplicationContext context: Context,
    ): AccountManager {
        return AccountManager(context)
    }
}
