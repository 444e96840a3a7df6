/*
 * Models an avatar record decoded from JSON and passed between Android components as a Parcelable.
 */
package feature.response.account

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * All fields default to null, so absent keys still decode.
 */
@Parcelize
@Serializable
data class Avatar(
    val id : Long? = null,
    @SerialName("user_id")
    val userID : Long? = null,
    @SerialName("file_name")
    val fileName : String? = null,
    @SerialName("updated_at")
    val updatedAt : Long? = null,
    val url : String? = null,
) : Parcelable, java.io.Serializable
