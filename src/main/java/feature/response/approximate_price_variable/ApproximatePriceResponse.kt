/*
 * Carries a decoded price estimate: per-transport entries plus the drop_price JSON field as
 * dropPrice.
 */
package feature.response.approximate_price_variable

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ApproximatePriceResponse(
    val list: List<TransportItem>,
    @SerialName("drop_price")
    val dropPrice: Int,
) : java.io.Serializable
