/*
 * Wraps the Google Places SDK to turn typed text into address suggestions and a chosen suggestion
 * into a structured address. The constructor initializes the SDK once per process if needed. The
 * client and session token are created lazily on first use. searchObject sends an autocomplete
 * request and hands back an array of SearchAddressEntity. getPlaceById takes one of those
 * entities, fetches its ID, name, coordinates and address components, and assembles an
 * AddressDetailEntity. Results reach callers asynchronously through the callbacks passed in, from
 * the Task success and failure listeners.
 */
package com.pellavio.base.utils

import android.content.Context
import android.util.Log
import com.google.android.gms.common.api.ApiException
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.AddressComponent
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.model.TypeFilter
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FetchPlaceResponse
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse
import com.google.android.libraries.places.api.net.PlacesClient
import feature.entity.SearchAddressEntity
import feature.entity.auth.AddressDetailEntity

class SearchPlace constructor(context: Context, key: String) {
    /**
     * Lazy so Places.createClient runs only on first use, after the init block below has
     * initialized the SDK; an eager initializer here would run before init.
     */
    private val placesClient: PlacesClient by lazy {
        Places.createClient(context)
    }
    /**
     * One token, made on first search, is shared by every autocomplete request from this instance,
     * so they all belong to the same session.
     */
    private val token: AutocompleteSessionToken by lazy {
        AutocompleteSessionToken.newInstance()
    }

    /**
     * Initialization is process-wide, and the check keeps a later instance from initializing again
     * with its key.
     */
    init {
        if (!Places.isInitialized()) {
            Places.initialize(context, key)
        }
    }

    /**
     * success gets one entity per prediction; error gets the failure's localized message, or an
     * empty string when there is none.
     */
    fun searchObject(query: String, locale: String?, success: (Array<SearchAddressEntity>) -> Unit,
                     error: (String) -> Unit) {
        val request: FindAutocompletePredictionsRequest
        // The two branches differ only in setCountry: a null locale leaves predictions
        // unrestricted by country.
        if(locale == null) {
             request = FindAutocompletePredictionsRequest.builder()
                .setTypeFilter(TypeFilter.GEOCODE)
                .setSessionToken(token)
                .setQuery(query)
                .build()
        } else {
            request = FindAutocompletePredictionsRequest.builder()
                .setTypeFilter(TypeFilter.GEOCODE)
                .setSessionToken(token)
                .setQuery(query).setCountry(locale)
                .build()
        }
        placesClient.findAutocompletePredictions(request)
            .addOnSuccessListener { response: FindAutocompletePredictionsResponse? ->
                response?.apply {
                    // Passing null to getPrimaryText and getSecondaryText yields text with no
                    // highlight styling applied.
                    val entities = this.autocompletePredictions.map {
                        SearchAddressEntity(
                            placeId = it.placeId,
                            primary = it.getPrimaryText(null).toString(),
                            secondary = it.getSecondaryText(null).toString())
                    }.toTypedArray()
                    // An empty prediction list still calls success, with an empty array.
                    success(entities)
                }
                if(response is ApiException) {
                    Log.e(this.javaClass.name, "Place not found: ${response.statusCode}")
                }
            }.addOnFailureListener {
                error(it.localizedMessage ?: "")
            }
    }

    /**
     * function is called only on success; on failure nothing is called back, and an ApiException
     * is just logged.
     */
    fun getPlaceById(address: SearchAddressEntity, function: (AddressDetailEntity) -> Unit) {
        // Only these fields are requested, so other getters on the returned Place are not
        // populated.
        val placeFields: List<Place.Field> =
            listOf(Place.Field.ID, Place.Field.NAME, Place.Field.LAT_LNG, Place.Field.ADDRESS_COMPONENTS)
        val request = FetchPlaceRequest.newInstance(address.placeId, placeFields)
        placesClient.fetchPlace(request)
            .addOnSuccessListener { response: FetchPlaceResponse ->
                val place = response.place
                val components = place.addressComponents?.asList()
                // Each lookup takes the first component whose primary type matches. A missing
                // country becomes "".
                val country = components?.getField("country") ?: ""
                val city = components?.getField("locality")
                val villageOrStreet = components?.getField("postal_town")
                // The city prefers locality, then postal_town, then "": for example, locality ""
                // and postal_town "Bath" give name "Bath".
                val name = when {
                    !city.isNullOrBlank() -> city
                    !villageOrStreet.isNullOrBlank() -> villageOrStreet
                    else -> ""
                }
                val route = components?.getField("route")
                val streetLong = components?.getField("street_address")
                // The street prefers route, then street_address, then "".
                val street = when {
                    !route.isNullOrBlank() -> route
                    !streetLong.isNullOrBlank() -> streetLong
                    else -> ""
                }
                val building = components?.getField("street_number") ?: ""
                val location = place.latLng

                val addressDetail = AddressDetailEntity(
                    country = country,
                    city = name,
                    street = street,
                    streetNumber = building,
                    lat = location?.latitude.toString(),
                    lng = location?.longitude.toString(),
                    primary = address.primary,
                    secondary = address.secondary,
                    zip = components?.getField("postal_code")
                )
                function(addressDetail)
            }
            .addOnFailureListener { exception: Exception ->
                if (exception is ApiException) {
                    Log.e(this.javaClass.name, "Place not found: ${exception.message}")
                }
            }
    }

    /**
     * Compares only types[0] of each component, so a component whose requested type appears later
     * in its types list is not matched; the first match in list order wins.
     */
    private fun List<AddressComponent>.getField(search: String): String {
        for (index in indices) {
            if(this[index].types[0] == search) {
                return this[index].name
            }
        }
        return ""
    }

}
