/*
 * Serializable request body pairing a phone string with a type string.
 */
package feature.request.auth

import kotlinx.serialization.Serializable

@Serializable
data class RequestCodeRequest(
    val phone: String,
    val type: String
)
