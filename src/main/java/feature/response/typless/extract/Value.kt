/*
 * Holds one extracted value with its confidence score, page number and box position and size,
 * decoded from JSON.
 */
package feature.response.typless.extract

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only confidence_score must be present; any other key that is missing decodes as null.
 */
@Serializable
data class Value(
    @SerialName("confidence_score")
    val confidenceScore: Double,
    val height: Int? = null,
    @SerialName("page_number")
    val pageNumber: Int? = null,
    val value: String? = null,
    val width: Int? = null,
    val x: Int? = null,
    val y: Int? = null
)
