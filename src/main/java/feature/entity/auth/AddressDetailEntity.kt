/*
 * Holds one resolved address with coordinates kept as strings; it is Serializable so it can be
 * passed whole, and zip may be null.
 */
package feature.entity.auth

import java.io.Serializable

data class AddressDetailEntity(
    val country: String,
    val city: String,
    val street: String,
    val streetNumber: String,
    val lat: String,
    val lng: String,
    val primary: String,
    val secondary: String,
    val zip: String?
) : Serializable
