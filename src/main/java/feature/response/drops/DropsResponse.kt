/*
 * Wraps the serialized drops list, empty when the field is absent.
 */
package feature.response.drops

import kotlinx.serialization.Serializable

@Serializable
data class DropsResponse(
    val list: List<DropsItem> = emptyList()
)
