/*
 * Serializable holder for a country code, for kotlinx.serialization encoding and decoding.
 */
package com.pellavio.base.utils.locale

import kotlinx.serialization.Serializable

@Serializable
data class Country(
    val countryCode: String
)
