/*
 * Driver billing data decoded from JSON, with an auth link, bank accounts and a balance.
 */
package feature.response.payment

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so missing JSON keys decode without error.
 */
@Serializable
 data class DriverBillingInfoResponse (
    @SerialName("auth_link") val authLink: String? = null,
    @SerialName("banks_list") val banksList: List<BankAccount>? = null,
    val balance: Balance? = null,
)
