/*
 * Holds three integer ratings, serialized under snake_case JSON keys such as rating_quality; no
 * range is enforced.
 */
package feature.request.user

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RatingRequest(
    @SerialName("rating_quality")
    val ratingQuality: Int,
    @SerialName("rating_communication")
    val ratingCommunication: Int,
    @SerialName("rating_speed")
    val ratingSpeed: Int
)
