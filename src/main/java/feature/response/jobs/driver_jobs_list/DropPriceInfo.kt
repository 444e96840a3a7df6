/*
 * Decodes cash, card, paid and total integer amounts from upper-case JSON keys; a missing key
 * leaves its field null.
 */
package feature.response.jobs.driver_jobs_list

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DropPriceInfo(
    @SerialName("CASH")
    val cash: Int? = null,
    @SerialName("CARD")
    val card: Int? = null,
    @SerialName("PAID")
    val paid: Int? = null,
    @SerialName("TOTAL")
    val total: Int? = null
)
