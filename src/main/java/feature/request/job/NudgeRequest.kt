/*
 * Serializable request body naming one driver, whose id is sent under the key driver_id.
 */
package feature.request.job

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class NudgeRequest(
    @SerialName("driver_id") val driverId: Int,
)
