/*
 * Carries one authorization code, serialized under the JSON key authorization_code.
 */
package feature.request.payment

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AddDriverBillingRequest(
    @SerialName("authorization_code")
    val authorizationCode: String
)
