/*
 * Serializable request body carrying a token, with an optional previous token sent as old_token.
 */
package feature.request.auth

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RegisterTokenRequest(
    @SerialName("old_token")
    val oldToken: String? = null,
    val token: String
)
