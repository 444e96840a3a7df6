/*
 * Decodes a login reply whose JSON accessToken field, possibly null, becomes token.
 */
package feature.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LoginWithEmailResponse(
    @SerialName("accessToken")
    val token: String?
) {
    companion object
}
