/*
 * A payment entry decoded from JSON, with its last4 value and a default flag.
 */
package feature.response.restaurant

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both keys are required in JSON because neither field has a default value.
 */
@Serializable
data class PaymentItem(
    val last4: String,
    @SerialName("is_default")
    val isDefault: Boolean
) : java.io.Serializable
