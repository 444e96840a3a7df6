/*
 * Maps serialized order price fields onto nullable properties; any field absent from the input
 * stays null.
 */
package feature.response.jobs.driver_jobs_list

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CurrentOrderPrice(
    @SerialName("current_drop_duration_in_seconds")
    val currentShiftDuration: Int? = null,
    @SerialName("current_time_price")
    val currentTimePrice: Double? = null,
    @SerialName("current_drops_done_price")
    val currentDropsDonePrice: Int? = null,
    @SerialName("total_current_price")
    val totalCurrentPrice: Int? = null
)
