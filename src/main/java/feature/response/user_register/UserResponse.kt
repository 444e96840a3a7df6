/*
 * Registration reply decoded by kotlinx.serialization; the JSON key is_city_available maps to
 * isCityAvailable, and every field may be null.
 */
package feature.response.user_register

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Suppress("ALL")
@Serializable
data class UserResponse(
    val token: String? = null,
    @SerialName("is_city_available")
    val isCityAvailable: Boolean? = null,
    val message: String? = null,
    val user: User?,
) : java.io.Serializable
