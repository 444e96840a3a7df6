/*
 * Decodes a JSON object whose required restaurant key holds the Restaurant data.
 */
package feature.response.restaurant

import feature.response.user_register.Restaurant
import kotlinx.serialization.Serializable

@Serializable
data class RestaurantByIdResponse(
    val restaurant: Restaurant
)
