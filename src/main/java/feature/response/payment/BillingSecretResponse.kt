/*
 * Decodes a response whose client_secret JSON field must be present.
 */
package feature.response.payment

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BillingSecretResponse(
    @SerialName("client_secret")
    val clientSecret: String
)
