/*
 * Decodes a driver record from JSON with kotlinx.serialization, mapping snake_case keys to
 * camelCase properties, and also implements java.io.Serializable.
 */
package feature.response

import feature.response.account.Avatar
import feature.response.jobs.client_jobs_list.RatingResponse
import feature.response.jobs.driver_jobs_list.DriverTransport
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only id, name, last_name and email must be present; any other missing key falls back to its null
 * default, so callers must handle null for every optional field.
 */
@Serializable
data class Driver(
    val id: Int,
    val name: String,
    @SerialName("last_name")
    val lastName: String,
    val email: String,
    val avatar: Avatar? = null,
    val phone: Phone? = null,
    val rating: Double? = null,
    @SerialName("area_title") val areaTitle: String? = null,
    @SerialName("driver_rating")val driverRating: List<RatingResponse>? = null,
    @SerialName("estimation_distance") val estimationDistance: Double? = null,
    @SerialName("estimation_time")val  estimationTime: Long? = null,
    @SerialName("drop_price") val  dropPrice: Long? = null,
    val transport: DriverTransport? = null
) : java.io.Serializable
