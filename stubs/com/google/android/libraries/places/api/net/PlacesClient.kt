/*
 * Part of the Google Places stand-in (com.google.android.libraries.places:places is not on Maven
 * Central): searches the places it is given instead of Google's service. A prediction is a place
 * whose street line and town/postcode/country line together hold every word of the query (case
 * ignored), restricted to the request's country when one is set. Fetching a place by an unknown
 * id fails with an ApiException, as the service's NOT_FOUND does.
 */
package com.google.android.libraries.places.api.net

import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.Place

class PlacesClient internal constructor(private val places: List<Place>) {

    fun findAutocompletePredictions(
        request: FindAutocompletePredictionsRequest
    ): Task<FindAutocompletePredictionsResponse> {
        val words = request.query.orEmpty().lowercase().split(Regex("[\\s,]+")).filter { it.isNotEmpty() }
        val predictions = places
            .filter { place -> request.country.isNullOrEmpty() || place.countryCode.equals(request.country, true) }
            .filter { place ->
                val text = "${place.name} ${place.secondaryText}".lowercase()
                words.isNotEmpty() && words.all { it in text }
            }
            .map { AutocompletePrediction(it.id!!, it.name.orEmpty(), it.secondaryText) }
        return Tasks.forResult(FindAutocompletePredictionsResponse.newInstance(predictions))
    }

    fun fetchPlace(request: FetchPlaceRequest): Task<FetchPlaceResponse> {
        val place = places.firstOrNull { it.id == request.placeId }
            ?: return Tasks.forException(
                ApiException(Status(CommonStatusCodes.ERROR, "NOT_FOUND: ${request.placeId}"))
            )
        return Tasks.forResult(FetchPlaceResponse(place.only(request.placeFields)))
    }

    private val Place.countryCode: String?
        get() = addressComponents?.asList()?.firstOrNull { "country" in it.types }?.shortName
}
