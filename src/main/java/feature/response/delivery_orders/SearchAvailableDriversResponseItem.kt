/*
 * Holds one driver from an available-drivers search response, mapping the JSON keys "lastname" and
 * "transport" onto Kotlin property names.
 */
package feature.response.delivery_orders

import feature.response.approximate_price_variable.TransportType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SearchAvailableDriversResponseItem(
    val id: Int,
    val name: String,
    @SerialName("lastname")
    val lastName: String,
    val email: String,
    val fullName: String,
    val avatar: String?,
    @SerialName("transport")
    val transportType: TransportType?,
    val representedName: String
)
