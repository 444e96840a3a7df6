/*
 * Address model for both kotlinx and Java serialization; street_number maps to streetNumber, and
 * toMapsFormat joins fields into one string.
 */
package feature.response.user_register

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Address(
    val country: String? = null,
    val city: String? = null,
    val street: String? = null,
    @SerialName("street_number")
    val streetNumber: String? = null,
    val lng: Double? = null,
    val lat: Double? = null
) : java.io.Serializable {
    fun toMapsFormat(): String {
        // Null fields print as "null", e.g. streetNumber 5, street Main, city null gives "5
        // Main,null,…".
        return "$streetNumber $street,$city,$country"
    }
}
