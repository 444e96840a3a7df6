/*
 * Wraps the Android AccountManager for the driver account type, exposing the signed-in user and a
 * set of per-account settings stored as user-data strings. Nearly every setter and getter looks up
 * the first account of the type on each call and writes or reads one key. When no account exists,
 * they do nothing or return a fallback. getCurrent reads the last account of the type and caches
 * the result in _account, so it still answers after the system account is gone; removeAccount
 * clears that cache. A background handler thread receives the asynchronous removal callback.
 */
package com.pellavio.driver.core.di.common.account

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.os.Process
import com.pellavio.client.core.di.common.account.Account
import feature.entity.drops.DropsCount
import javax.inject.Inject

class AccountManager @Inject constructor(context: Context) {
    /**
     * Last Account built by getCurrent. It is returned unchanged when the system holds no account,
     * and only removeAccount sets it back to null.
     */
    private var _account: Account? = null
    private val manager = android.accounts.AccountManager.get(context)
    /**
     * Dedicated background looper for the removeAccount callback, so that callback runs off the
     * caller's thread; the thread is started before its looper is read.
     */
    private val handler = Handler(
        HandlerThread("AccountManager", Process.THREAD_PRIORITY_BACKGROUND).apply {
            start()
        }.looper
    )

    fun getCurrent(): Account? {
        val user = manager
            .getAccountsByType(AccountAuthenticator.ACCOUNT_TYPE)
            .lastOrNull()

        // With no system account, this falls back to the cached value, which may be null or a user
        // removed since the last call.
        return if (user == null) {
            _account
        } else {
            // Builds a client Account from the system account name; the cache is replaced only
            // when the new value differs by equals.
            Account(
                user.name
            ).also {
                if (it != _account) {
                    _account = it
                }
            }
        }
    }

    fun addAccount(account: Account) {
        val userData = Bundle()
        // Registers the account with an empty user-data bundle. Every later setter needs this
        // account to exist, or it silently does nothing.
        manager.addAccountExplicitly(account.getAndroidAccount(),"", userData)
    }

    fun removeAccount() {
        getCurrent()?.let { account ->
            account.getAndroidAccount()?.also { androidAccount ->
                if (manager.removeAccountExplicitly(androidAccount)) {
                    _account = null
                } else {
                    manager.removeAccount(androidAccount, { future ->
                        try {
                            // The future's result is cast to a Boolean success flag. _account is
                            // cleared only on success, and any exception from the future is
                            // printed rather than rethrown.
                            if (future.result as Boolean) {
                                _account = null
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }, handler)
                }
            }
        }
    }

    /**
     * Authorized means a token is stored on the first account; no account and no token both give
     * false.
     */
    fun isAuthorized(): Boolean = getToken() != null
    fun setToken(token: String) {
        manager.getAccountsByType(AccountAuthenticator.ACCOUNT_TYPE)
            .firstOrNull()
            ?.let { account ->
                manager.setUserData(account, TOKEN, token)
            }
    }

    fun getToken(): String? {
        return manager.getAccountsByType(AccountAuthenticator.ACCOUNT_TYPE)
            .firstOrNull()
            ?.let {
                // This inner return exits getToken directly with the stored value or null.
                return manager.getUserData(it, TOKEN)
        }
    }

    /**
     * Stored as a decimal string exactly as given, but getDefaultDuration multiplies by 1000 on
     * read, so storing 30 returns 30000.
     */
    fun setDefaultDuration(duration: Long) {
        manager.getAccountsByType(AccountAuthenticator.ACCOUNT_TYPE)
            .firstOrNull()
            ?.let { account ->
                manager.setUserData(account, DEFAULT_DURATION, duration.toString())
            }
    }

    fun getDefaultDuration(): Long? {
        return manager.getAccountsByType(AccountAuthenticator.ACCOUNT_TYPE)
            .firstOrNull()
            ?.let {
                // A stored value that is not a valid Long makes toLong throw
                // NumberFormatException.
                manager.getUserData(it, DEFAULT_DURATION)?.toLong()?.times(1000)
            }
    }

    fun setDefaultDrops(dropsType: String) {
        manager.getAccountsByType(AccountAuthenticator.ACCOUNT_TYPE)
            .firstOrNull()
            ?.let { account ->
                manager.setUserData(account, DEFAULT_DROPS, dropsType)
            }
    }

    fun getDefaultDrops(): DropsCount? {
        return manager.getAccountsByType(AccountAuthenticator.ACCOUNT_TYPE)
            .firstOrNull()
            ?.let { account ->
                val data = manager.getUserData(account, DEFAULT_DROPS) ?: DEFAULT_DROPS_TYPE
                DropsCount.valueOf(data)
            }
    }

    fun setAvailable(isAvailable: Boolean) {
        manager.getAccountsByType(AccountAuthenticator.ACCOUNT_TYPE)
            .firstOrNull()
            ?.let { account ->
                manager.setUserData(account, IS_ENABLED, isAvailable.toString())
            }
    }

    /**
     * An account with nothing stored reads as false, because a null String's toBoolean() is false.
     * Only when there is no account at all does the elvis give true, since the inner return leaves
     * the function first.
     */
    fun getAvailable(): Boolean {
        return manager.getAccountsByType(AccountAuthenticator.ACCOUNT_TYPE)
            .firstOrNull()
            ?.let { account ->
                return manager.getUserData(account, IS_ENABLED).toBoolean()
            } ?: true
    }

    fun setFCMToken(token: String) {
        manager.getAccountsByType(AccountAuthenticator.ACCOUNT_TYPE)
            .firstOrNull()
            ?.let { account ->
                manager.setUserData(account, FCM_TOKEN, token)
            }
    }

    fun getFCMToken(): String? {
        return manager.getAccountsByType(AccountAuthenticator.ACCOUNT_TYPE)
            .firstOrNull()
            ?.let { account ->
                manager.getUserData(account, FCM_TOKEN)
            }
    }

    fun setIsBritish(britishCitizen: Boolean) {
        manager.getAccountsByType(AccountAuthenticator.ACCOUNT_TYPE)
            .firstOrNull()
            ?.let { account ->
                manager.setUserData(account, IS_BRITISH, britishCitizen.toString())
            }
    }

    fun getIsBritish(): Boolean {
        return manager.getAccountsByType(AccountAuthenticator.ACCOUNT_TYPE)
            .firstOrNull()
            ?.let { account ->
                return manager.getUserData(account, IS_BRITISH).toBoolean()
            } ?: false
    }

    /**
     * A null path is passed straight to setUserData; the matching getter turns a null read into an
     * empty string.
     */
    fun setDocumentFilePath(filePath: String?) {
        manager.getAccountsByType(AccountAuthenticator.ACCOUNT_TYPE)
            .firstOrNull()
            ?.let { account ->
                manager.setUserData(account, DOCUMENT_FILE_PATH, filePath)
            }
    }

    /**
     * A missing key and a missing account both yield an empty string, so callers cannot tell
     * either apart from a stored empty path.
     */
    fun getDocumentFilePath(): String {
        return manager.getAccountsByType(AccountAuthenticator.ACCOUNT_TYPE)
            .firstOrNull()
            ?.let { account ->
                return manager.getUserData(account, DOCUMENT_FILE_PATH).orEmpty()
            } ?: ""
    }

    fun setLicencePhotoFilePath(filePath: String?) {
        manager.getAccountsByType(AccountAuthenticator.ACCOUNT_TYPE)
            .firstOrNull()
            ?.let { account ->
                manager.setUserData(account, LICENCE_PHOTO_FILE_PATH, filePath)
            }
    }

    fun getLicencePhotoFilePath(): String {
        return manager.getAccountsByType(AccountAuthenticator.ACCOUNT_TYPE)
            .firstOrNull()
            ?.let { account ->
                return manager.getUserData(account, LICENCE_PHOTO_FILE_PATH).orEmpty()
            } ?: ""
    }

    fun setDbsCertificateFilePath(filePath: String?) {
        manager.getAccountsByType(AccountAuthenticator.ACCOUNT_TYPE)
            .firstOrNull()
            ?.let { account ->
                manager.setUserData(account, DBS_CERTIFICATE_FILE_PATH, filePath)
            }
    }

    fun getDbsCertificateFilePath(): String {
        return manager.getAccountsByType(AccountAuthenticator.ACCOUNT_TYPE)
            .firstOrNull()
            ?.let { account ->
                return manager.getUserData(account, DBS_CERTIFICATE_FILE_PATH).orEmpty()
            } ?: ""
    }

    fun setTutorialHasBeenViewed(hasBeenViewed: Boolean) {
        manager.getAccountsByType(AccountAuthenticator.ACCOUNT_TYPE)
            .firstOrNull()
            ?.let { account ->
                manager.setUserData(account, SHIFT_TUTORIAL, hasBeenViewed.toString())
            }
    }

    fun hasTutorialBeenViewed(): Boolean {
        return manager.getAccountsByType(AccountAuthenticator.ACCOUNT_TYPE)
            .firstOrNull()
            ?.let { account ->
                return manager.getUserData(account, SHIFT_TUTORIAL).toBoolean()
            } ?: false
    }

    /**
     * Only ever writes true; nothing in this class resets the flag.
     */
    fun setBackgroundLocationDialogHasBeenViewed() {
        manager.getAccountsByType(AccountAuthenticator.ACCOUNT_TYPE)
            .firstOrNull()
            ?.let { account ->
                manager.setUserData(account, BACKGROUND_LOCATION_DIALOG, "true")
            }
    }

    fun hasBackgroundLocationDialogViewed(): Boolean {
        return manager.getAccountsByType(AccountAuthenticator.ACCOUNT_TYPE)
            .firstOrNull()
            ?.let { account ->
                return manager.getUserData(account, BACKGROUND_LOCATION_DIALOG).toBoolean()
            } ?: false
    }

    companion object {
        private const val TOKEN = "token"
        private const val DEFAULT_DURATION = "default_duration"
        private const val DEFAULT_DROPS = "default_drops"
        /**
         * Must name a DropsCount constant, or getDefaultDrops throws when no drops type is stored.
         */
        private const val DEFAULT_DROPS_TYPE = "ONE_FIVE"
        private const val IS_ENABLED = "is_enabled"
        private const val FCM_TOKEN = "fcm_token"
        private const val IS_BRITISH = "is_british"
        private const val IS_BACKGROUND_CHECK = "is_background_check"
        private const val CERTIFICATE_NUMBER = "certificate_number"
        private const val DOCUMENT_FILE_PATH = "document_file_path"
        private const val LICENCE_PHOTO_FILE_PATH = "licence_photo_file_path"
        private const val DBS_CERTIFICATE_FILE_PATH = "dbs_certificate_file_path"
        private const val SHARE_CODE = "share_code"
        private const val SHIFT_TUTORIAL = "shift_tutorial"
        private const val BACKGROUND_LOCATION_DIALOG = "background_location_dialog"
    }
}
