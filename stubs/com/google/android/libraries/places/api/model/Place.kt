/*
 * Part of the Google Places stand-in (com.google.android.libraries.places:places is not on Maven
 * Central): a place with the fields the app asks for.
 */
package com.google.android.libraries.places.api.model

import com.google.android.gms.maps.model.LatLng

class Place(
    val id: String?,
    val name: String?,
    val latLng: LatLng?,
    val addressComponents: AddressComponents?,
) {
    enum class Field { ID, NAME, LAT_LNG, ADDRESS_COMPONENTS }

    /** The components' long names after the street, joined as the secondary text of a prediction. */
    internal val secondaryText: String
        get() = addressComponents?.asList().orEmpty()
            .filter { it.types.firstOrNull() in listOf("postal_town", "postal_code", "country") }
            .joinToString(", ") { it.name }

    /** This place with only the requested fields set, as the real fetch returns it. */
    internal fun only(fields: List<Field>) = Place(
        id = id.takeIf { Field.ID in fields },
        name = name.takeIf { Field.NAME in fields },
        latLng = latLng.takeIf { Field.LAT_LNG in fields },
        addressComponents = addressComponents.takeIf { Field.ADDRESS_COMPONENTS in fields },
    )
}
