/*
 * One named field from an extraction reply with its DataType and values; every property defaults
 * to null when absent.
 */
package feature.response.typless.extract

import feature.response.typless.DataType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ExtractedField(
    @SerialName("data_type")
    val dataType: DataType? = null,
    @SerialName("name")
    val name: String? = null,
    @SerialName("values")
    val values: List<Value> ? = null
)
