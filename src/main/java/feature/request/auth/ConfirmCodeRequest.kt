/*
 * A serializable request body that pairs a phone number with a code and its type.
 */
package feature.request.auth

import kotlinx.serialization.Serializable

@Serializable
data class ConfirmCodeRequest(
    val phone:String,
    val code:String,
    val type:String,
)
