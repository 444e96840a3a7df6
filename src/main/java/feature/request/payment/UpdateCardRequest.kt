/*
 * Carries one card identifier, serialized under the JSON key card_id.
 */
package feature.request.payment

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UpdateCardRequest(
    @SerialName("card_id")
    val cardId: String
)
