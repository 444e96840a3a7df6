/*
 * Serializable optional name plus DataType type, both null when absent from input.
 */
package feature.response.typless.types

import feature.response.typless.DataType
import kotlinx.serialization.Serializable

@Serializable
data class LineItem(
    val name: String? = null,
    val type: DataType? = null
)
