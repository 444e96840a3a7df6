/*
 * Serializable request body for editing a driver profile, in which every field is nullable and
 * defaults to null, so any subset of fields can be given.
 */
package feature.request.user

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The area is carried both as an id and as a title, and birthDate is a Long.
 */
@Serializable
data class EditDriverProfileRequest(
    val name: String? = null,
    @SerialName("last_name")
    val lastName: String? = null,
    @SerialName("birth_date")
    val birthDate: Long? = null,
    val email: String? = null,
    @SerialName("area_id")
    val areaId: Int? = null,
    @SerialName("area_title")
    val areaTitle: String? = null
)
