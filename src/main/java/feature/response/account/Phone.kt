/*
 * Holds one phone record from an account response, decoded from JSON by kotlinx.serialization and
 * passable between Android components as a Parcelable.
 */
package feature.response.account

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so JSON lacking any key still decodes; the snake_case keys map
 * through SerialName.
 */
@Serializable
@Parcelize
data class Phone(
    val id: Long? = null,
    val phone: String? = null,
    val code: String? = null,
    @SerialName("is_verified") val isVerified: Long? = null,
    @SerialName("updated_at") val updatedAt: Long? = null
):Parcelable
