/*
 * Stands in for the Google Places SDK entry point (com.google.android.libraries.places:places),
 * which Maven Central does not serve. Only the members the app calls: initialize once per process
 * with a key, then create clients that search the address list in PlaceCatalog.
 */
package com.google.android.libraries.places.api

import android.content.Context
import com.google.android.libraries.places.api.net.PlacesClient

object Places {
    private var apiKey: String? = null

    @JvmStatic
    fun isInitialized(): Boolean = apiKey != null

    @JvmStatic
    fun initialize(context: Context, apiKey: String) {
        require(apiKey.isNotEmpty()) { "Places must be initialized with a non-empty API key" }
        this.apiKey = apiKey
    }

    @JvmStatic
    fun createClient(context: Context): PlacesClient {
        check(isInitialized()) { "Places must be initialized first." }
        return PlacesClient(PlaceCatalog.places)
    }
}
