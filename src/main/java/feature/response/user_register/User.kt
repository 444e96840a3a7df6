/*
 * Holds a user record decoded with kotlinx.serialization, with identity, contact details and
 * optional restaurant data.
 */
package feature.response.user_register

import feature.response.account.Phone
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Absent restaurants, restaurant or phone keys decode as null, and restaurants entries may be null
 * too; the JSON key last_name fills lastName.
 */
@Serializable
data class User(
    val id: Int,
    val name: String,
    @SerialName(value = "last_name") val lastName: String,
    val email: String,
    val restaurants: List<Restaurant?>? = null,
    val restaurant: Restaurant? = null,
    val phone: Phone? = null
):java.io.Serializable
