/*
 * Serializable profile response wrapping one User, read from the "user" key.
 */
package feature.response.account

import kotlinx.serialization.Serializable

@Serializable
data class UserProfileResponse(
    val user: User
)
