/*
 * Converts the client Account to a system account named by its phone, under this app's account
 * type.
 */
@file:JvmName("AccountManagerKt")

package com.pellavio.driver.core.di.common.account

import android.accounts.Account

internal fun com.pellavio.client.core.di.common.account.Account.getAndroidAccount() =
    Account(phone, AccountAuthenticator.ACCOUNT_TYPE)
