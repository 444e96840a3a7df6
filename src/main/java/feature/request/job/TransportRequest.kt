/*
 * Nullable transport fields for serialization, where absent keys decode to null.
 */
package feature.request.job

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * The Transient imagePath is never serialized, and is always null after decoding.
 */
@Serializable
class TransportRequest(
    val id: Int? = null,
    val type: String? = null,
    @SerialName("is_provided")
    val isProvided: Boolean? = null,
    val model: String? = null,
    val year: String? = null,
    @Transient val imagePath: String? = null,
)
