/*
 * Part of the Google Places stand-in: the address components of a place.
 */
package com.google.android.libraries.places.api.model

class AddressComponents(private val components: List<AddressComponent>) {
    fun asList(): List<AddressComponent> = components
}
