/*
 * Hosts the authenticator in a bound service. onCreate builds it and onBind hands out its binder,
 * so onBind relies on the platform calling onCreate first.
 */
package com.pellavio.driver.core.di.common.account

import android.accounts.AbstractAccountAuthenticator
import android.app.Service
import android.content.Intent
import android.os.IBinder

class AccountAuthenticatorService : Service() {
    private lateinit var authenticator: AbstractAccountAuthenticator

    override fun onCreate() {
        super.onCreate()
        authenticator = AccountAuthenticator(this)
    }

    override fun onBind(intent: Intent?): IBinder {
        return authenticator.iBinder
    }
}
