/*
 * Decodes a refreshed token; unlike login, a missing or null token fails decoding.
 */
package feature.response

import kotlinx.serialization.Serializable

@Serializable
data class RefreshTokenResponse(
    val token: String,
) {
    companion object
}
