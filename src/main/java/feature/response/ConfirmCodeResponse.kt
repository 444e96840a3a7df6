/*
 * Deserializes a code-confirmation reply, mapping the snake_case keys user_exists and user_type
 * onto camelCase properties.
 */
package feature.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ConfirmCodeResponse(
    @SerialName("user_exists")
    val userExists: Boolean,
    @SerialName("user_type")
    val userType: String?,
    val token: String?
)
