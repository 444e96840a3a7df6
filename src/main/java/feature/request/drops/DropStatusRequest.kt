/*
 * Serializable request body wrapping one DropType as the drop status.
 */
package feature.request.drops

import feature.response.drops.DropType
import kotlinx.serialization.Serializable

@Serializable
data class DropStatusRequest(
    val status: DropType
)
