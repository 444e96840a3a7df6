/*
 * Decodes payment balance amounts from snake_case JSON into nullable integers, null when a key is
 * absent; pendingAmount reads the will_be_available_amount key.
 */
package feature.response.payment

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Balance(
    @SerialName("available_amount")
    val availableAmount: Int? = null,
    @SerialName("will_be_available_amount")
    val pendingAmount: Int? = null,
    @SerialName("service_fee")
    val serviceFee: Int? = null,
    @SerialName("next_transfer")
    val nextTransfer: Int? = null,
)
