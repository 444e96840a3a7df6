/*
 * Part of the Google Places stand-in: one autocomplete suggestion, its place id and its primary
 * (street) and secondary (town, postcode, country) texts.
 */
package com.google.android.libraries.places.api.model

import android.text.SpannableString
import android.text.style.CharacterStyle

class AutocompletePrediction(
    val placeId: String,
    private val primaryText: String,
    private val secondaryText: String,
) {
    fun getPrimaryText(matchStyle: CharacterStyle?): SpannableString = SpannableString(primaryText)

    fun getSecondaryText(matchStyle: CharacterStyle?): SpannableString = SpannableString(secondaryText)

    fun getFullText(matchStyle: CharacterStyle?): SpannableString =
        SpannableString("$primaryText, $secondaryText")
}
