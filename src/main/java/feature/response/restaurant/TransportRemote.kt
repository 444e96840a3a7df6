/*
 * Describes one transport entry that is decoded from JSON and can be passed between Android
 * components as a Parcelable.
 */
package feature.response.restaurant

import android.os.Parcelable
import feature.response.approximate_price_variable.TransportType
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The id, type and is_provided keys are required, while the other properties default to null, so
 * JSON that lacks them still decodes.
 */
@Serializable
@Parcelize
data class TransportRemote(
    val id : Int ,
    val type : TransportType ,
    @SerialName("is_provided") val isProvided : Boolean,
    val model :String?=null ,
    val year : String? = null,
    val pivot : Privot?= null ,
    @SerialName("insurance_photo") val insurancePhoto: PhotoItem? = null
    ): Parcelable, java.io.Serializable
