/*
 * Part of the Google Places stand-in: one address component, its long name, its types (the
 * primary type first) and its short name.
 */
package com.google.android.libraries.places.api.model

class AddressComponent(
    val name: String,
    val types: List<String>,
    val shortName: String? = name,
)
