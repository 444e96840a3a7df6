/*
 * Describes one restaurant decoded from JSON, with snake_case keys mapped to camelCase properties.
 */
package feature.response.restaurant

/**
 * A missing formatted_address key decodes as null instead of failing.
 */
@kotlinx.serialization.Serializable
data class RestaurantItem(
    val id: Int,
    @kotlinx.serialization.SerialName("user_id")
    val userId: Int,
    val title: String,
    val manager: String,
    @kotlinx.serialization.SerialName("manager_phone")
    val managerPhone: String,
    @kotlinx.serialization.SerialName("formatted_address")
    val formattedAddress: String? = null,
): java.io.Serializable
