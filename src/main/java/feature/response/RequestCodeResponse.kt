/*
 * Holds the decoded reply to a code request: whether the user exists, and the user's type as text.
 */
package feature.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both keys are required because neither property has a default, so decoding fails if either key
 * is missing.
 */
@Serializable
data class RequestCodeResponse(
    @SerialName(
        "user_exists"
    )
    val userExists: Boolean,

    @SerialName(
        "user_type"
    )
    val userType: String
)
