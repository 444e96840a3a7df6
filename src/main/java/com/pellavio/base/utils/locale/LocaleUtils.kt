/*
 * Tells the device's country, as the two-letter ISO 3166-1 code of the default locale (for
 * example "GB"), through a callback; null when the locale names no country.
 */
package com.pellavio.base.utils.locale

import java.util.Locale

object LocaleUtils {

    fun getCountryCode(callback: (String?) -> Unit) {
        callback(Locale.getDefault().country.takeIf { it.isNotEmpty() })
    }
}
