/*
 * Part of the Google Places stand-in: a request for one place's details, limited to some fields.
 */
package com.google.android.libraries.places.api.net

import com.google.android.libraries.places.api.model.Place

class FetchPlaceRequest private constructor(val placeId: String, val placeFields: List<Place.Field>) {
    companion object {
        @JvmStatic
        fun newInstance(placeId: String, placeFields: List<Place.Field>) =
            FetchPlaceRequest(placeId, placeFields)
    }
}
