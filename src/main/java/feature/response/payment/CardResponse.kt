/*
 * Decodes a JSON object whose "list" array holds the saved cards.
 */
package feature.response.payment

import kotlinx.serialization.Serializable

@Serializable
data class CardResponse(
    val list: List<CardItem>
)
