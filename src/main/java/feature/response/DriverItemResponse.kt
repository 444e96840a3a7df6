/*
 * Deserializes a driver listing: a total count plus applied, nudged and recommended driver groups.
 */
package feature.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Groups are null when their keys are absent; total_count has no default, so it must be present.
 */
@Serializable
data class DriverItemResponse(
    @SerialName("total_count")
    val total_count: Int,
    @SerialName("applied_drivers")
    var appliedDrivers: List<Driver>? = null,
    @SerialName("nudged_drivers")
    var nudgedDrivers: List<Driver>? = null,
    @SerialName("recommended_drivers")
    var recommendedDrivers: List<Driver>? = null
)
