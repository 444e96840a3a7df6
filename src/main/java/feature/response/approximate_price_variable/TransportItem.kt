/*
 * One transport option's estimate, pairing its type with two Int prices read from snake_case JSON
 * keys.
 */
package feature.response.approximate_price_variable

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TransportItem(
    val type: TransportType,
    @SerialName("simple_price")
    val simplePrice: Int,
    @SerialName("provided_price")
    val providedPrice: Int,
) : java.io.Serializable
