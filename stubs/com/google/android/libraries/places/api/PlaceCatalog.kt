/*
 * Part of the Google Places stand-in: the small address list it searches instead of Google's
 * service, a few London addresses with their address components and coordinates.
 */
package com.google.android.libraries.places.api

import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.model.AddressComponent
import com.google.android.libraries.places.api.model.AddressComponents
import com.google.android.libraries.places.api.model.Place

/**
 * Builds a fixed list of five London places, each with six address components and a name made of
 * its number and street, for the Places client to search.
 */
internal object PlaceCatalog {

    private fun place(
        id: String, number: String, route: String, postalCode: String, lat: Double, lng: Double,
    ) = Place(
        id = id,
        name = "$number $route",
        latLng = LatLng(lat, lng),
        addressComponents = AddressComponents(
            listOf(
                AddressComponent(number, listOf("street_number")),
                AddressComponent(route, listOf("route")),
                AddressComponent("London", listOf("postal_town")),
                AddressComponent("England", listOf("administrative_area_level_1", "political")),
                AddressComponent("United Kingdom", listOf("country", "political"), "GB"),
                AddressComponent(postalCode, listOf("postal_code")),
            )
        ),
    )

    val places: List<Place> = listOf(
        place("stand-in-221b-baker-street", "221B", "Baker Street", "NW1 6XE", 51.523767, -0.158555),
        place("stand-in-10-downing-street", "10", "Downing Street", "SW1A 2AA", 51.503363, -0.127625),
        place("stand-in-1-oxford-street", "1", "Oxford Street", "W1D 1AN", 51.516274, -0.130993),
        place("stand-in-30-st-mary-axe", "30", "St Mary Axe", "EC3A 8EP", 51.514498, -0.080328),
        place("stand-in-20-camden-high-street", "20", "Camden High Street", "NW1 0JH", 51.535881, -0.140249),
    )
}
