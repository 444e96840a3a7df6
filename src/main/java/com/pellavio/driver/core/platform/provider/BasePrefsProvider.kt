/*
 * Wraps one private SharedPreferences file, opened lazily on first use, and gives subclasses typed
 * get and set helpers. The helpers pick the storage method from the runtime type of the value or
 * the default. Dates are stored as formatted strings and parsed back on read, with a blank string
 * meaning no stored date, so the caller's default is returned. Every write goes through apply, so
 * it reaches memory at once and disk
 * asynchronously. Public methods expose change listeners and key removal.
 */
package com.pellavio.driver.core.platform.provider

import android.content.Context
import android.content.SharedPreferences
import com.pellavio.base.extensions.platform.toDate
import extensions.platform.formatted
import java.text.ParseException
import java.util.Date

open class BasePrefsProvider(context: Context) {

    companion object {
        const val PREFS_NAME = "PellaVioPreferences"
        const val TAG = "SettingsProvider"
    }

    private val preferences: SharedPreferences by lazy {
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
    }

    @Suppress("UNCHECKED_CAST")
    protected fun <U> setPreference(name: String, value: U) {
        // Each branch opens its own editor and applies it, so one call writes one key; unsupported
        // types such as Double throw.
        when (value) {
            is Long -> preferences.edit().putLong(name, value).apply()
            is String -> preferences.edit().putString(name, value).apply()
            is Int -> preferences.edit().putInt(name, value).apply()
            is Boolean -> preferences.edit().putBoolean(name, value).apply()
            is Float -> preferences.edit().putFloat(name, value).apply()
            null -> preferences.edit().remove(name).apply()
            else -> throw IllegalArgumentException("This type can't be saved to Preferences")
        }
    }

    @Suppress("UNCHECKED_CAST")
    protected fun <T> getPreference(name: String, o: T): T {
        val value = with(preferences) {
            // The default decides which getter runs: for example, passing 0L reads with getLong; a
            // null default reaches the else branch and throws.
            when (o) {
                is Long -> getLong(name, o)
                is String -> getString(name, o)
                is Int -> getInt(name, o)
                is Boolean -> getBoolean(name, o)
                is Float -> getFloat(name, o)
                else -> throw IllegalArgumentException("This type can't be get from Preferences")
            }
        }
        // Unchecked cast; T follows the default's type, so the caller gets back the type it
        // passed.
        return value as T
    }

    protected fun setDatePreference(name: String, value: Date) {
        setPreference(name, value.formatted("yyyy-MM-dd'T'HH:mm:ssZ"))
    }

    @Throws(ParseException::class)
    protected fun getDatePreference(name: String, date: Date?): Date? {
        val preference = getPreference(name, "")
        // A stored string that does not match the pattern throws ParseException.
        return if (preference.isBlank()) date else preference.toDate("yyyy-MM-dd'T'HH:mm:ssZ")
    }

    fun registerChangeListener(listener: SharedPreferences.OnSharedPreferenceChangeListener) {
        preferences.registerOnSharedPreferenceChangeListener(listener)
    }

    fun unregisterChangeListener(listener: SharedPreferences.OnSharedPreferenceChangeListener) {
        preferences.unregisterOnSharedPreferenceChangeListener(listener)
    }

    fun removeAll() {
        preferences.edit().clear().apply()
    }

    fun remove(name: String) {
        preferences.edit().remove(name).apply()
    }
}
