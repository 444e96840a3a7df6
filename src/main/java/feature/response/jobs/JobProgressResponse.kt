package feature.response.jobs

import feature.OrderType
import feature.response.drops.DropType
import kotlinx.serialization.Serializable

/**
 * Serializable job-progress payload; the restaurant and drop sections are nullable, so a shift may
 * report either one, both or neither.
 */
@Serializable
data class JobProgressResponse(
    val shiftId: Int,
    val status: OrderType,
    val driverId: Int,
    val startTime: String?,
    val restaurantDistance: RestaurantDistance?,
    val dropProgress: DropProgress?,
) {
    /**
     * Gives the same distance in both miles and meters, with a raw duration and its formatted
     * text.
     */
    @Serializable
    data class RestaurantDistance(
        val restaurantId: Int,
        val distanceInMiles: Double,
        val distanceInMeters: Int,
        val duration: Int,
        val formattedDuration: String,
    )

    /**
     * Has the same distance fields as RestaurantDistance, tied to a drop and its DropType status.
     */
    @Serializable
    data class DropProgress(
        val dropId: Int,
        val status: DropType,
        val distanceInMiles: Double,
        val distanceInMeters: Int,
        val duration: Int,
        val formattedDuration: String,
    )
}
