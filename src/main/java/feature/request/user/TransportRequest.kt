/*
 * Describes a serializable transport entry where only type is required.
 */
package feature.request.user

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Missing is_provided decodes as false, but an explicit JSON null stays null.
 */
@Serializable
data class TransportRequest(
    val type: String,
    @SerialName("is_provided") val isProvided: Boolean? = false,
    val model: String? = null,
    val year: String? = null
)
