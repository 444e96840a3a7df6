/*
 * Acts as the system account authenticator for this app's account type. When the system asks to
 * add an account, addAccount returns an intent to MainActivity, but only if no account of the type
 * exists yet; otherwise it returns an empty bundle. The intent carries the caller's response so
 * the activity has it. Every credential, token and property call returns null, and hasFeatures
 * always reports false.
 */
package com.pellavio.driver.core.di.common.account

import android.accounts.AbstractAccountAuthenticator
import android.accounts.Account
import android.accounts.AccountAuthenticatorResponse
import android.accounts.AccountManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.pellavio.driver.presentation.MainActivity

class AccountAuthenticator(
    private val context: Context,
) : AbstractAccountAuthenticator(context) {

    override fun addAccount(
        response: AccountAuthenticatorResponse?,
        accountType: String?,
        authTokenType: String?,
        requiredFeatures: Array<out String>?,
        options: Bundle?,
    ): Bundle {
        val bundle = Bundle()
        // Checked so a second account of this type is never offered; an empty bundle with no
        // intent gives the system nothing to launch.
        val accounts = AccountManager
            .get(context)
            .getAccountsByType(ACCOUNT_TYPE)

        return bundle.apply {
            if (accounts.isEmpty()) {
                val intent = Intent(
                    context,
                    MainActivity::class.java
                ).apply {
                    putExtra(KEY_TOKEN_TYPE, TOKEN_TYPE)
                    // The response travels with the intent so the launched screen can return its
                    // result to whoever requested the account.
                    putExtra(AccountManager.KEY_ACCOUNT_AUTHENTICATOR_RESPONSE, response)
                }
                putParcelable(AccountManager.KEY_INTENT, intent)
            }
        }
    }

    override fun editProperties(
        response: AccountAuthenticatorResponse?,
        accountType: String?,
    ): Nothing? {
        return null
    }

    override fun confirmCredentials(
        response: AccountAuthenticatorResponse?,
        account: Account?,
        options: Bundle?,
    ): Nothing? {
        return null
    }

    override fun updateCredentials(
        response: AccountAuthenticatorResponse?,
        account: Account?,
        authTokenType: String?,
        options: Bundle?,
    ): Nothing? {
        return null
    }

    override fun getAuthToken(
        response: AccountAuthenticatorResponse?,
        account: Account?,
        authTokenType: String?,
        options: Bundle?,
    ): Nothing? {
        return null
    }

    override fun getAuthTokenLabel(authTokenType: String?): Nothing? {
        return null
    }

    override fun hasFeatures(
        response: AccountAuthenticatorResponse?,
        account: Account?,
        features: Array<out String>?,
    ): Bundle {
        val result = Bundle(1)
        // Reports no features for any account, so callers filtering accounts by features match
        // none.
        result.putBoolean(AccountManager.KEY_BOOLEAN_RESULT, false)
        return result
    }

    companion object {
        private const val KEY_TOKEN_TYPE = "KEY_TOKEN_TYPE"
        const val TOKEN_TYPE = "com.pellavio.driver"
        /**
         * AccountManager and getAndroidAccount look up and build accounts under this type.
         */
        const val ACCOUNT_TYPE = "com.pellavio.driver.main"
    }
}
