/*
 * Holds a bank account decoded from snake_case JSON, and parcelable for passing between Android
 * components.
 */
package feature.response.payment

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * isDefault stays null when is_default is absent from the JSON.
 */
@Serializable
@Parcelize
data class BankAccount(
    val id: String,
    @SerialName("bank_name")
    val bankName: String,
    @SerialName("last4")
    val last: String,
    @SerialName("is_default")
    val isDefault: Boolean? = null,
) : Parcelable
