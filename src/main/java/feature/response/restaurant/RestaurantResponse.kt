/*
 * Groups restaurants, payment cards and optional transports decoded from one JSON object.
 */
package feature.response.restaurant

import feature.response.payment.CardItem

/**
 * Null card entries are kept in the list, and an absent transports key decodes as null.
 */
@kotlinx.serialization.Serializable
data class RestaurantResponse(
    val restaurants: List<RestaurantItem>,
    @kotlinx.serialization.SerialName("payment_methods")
    val paymentMethods: List<CardItem?>,
    val transports: List<TransportRemote>? = null,
): java.io.Serializable
