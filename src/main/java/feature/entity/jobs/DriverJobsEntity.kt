/*
 * Serializable request body carrying coordinates, paging window and a type string.
 */
package feature.entity.jobs

import kotlinx.serialization.Serializable

@Serializable
data class DriverJobsEntity(
    val lat: Double,
    val lng: Double,
    val offset: Int,
    val limit: Int,
    val type: String
)
