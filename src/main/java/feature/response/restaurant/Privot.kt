/*
 * Links an order id to a transport id, read from snake_case JSON keys.
 */
package feature.response.restaurant

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Neither id has a default, so JSON missing either key fails to decode.
 */
@Parcelize
@Serializable
data class Privot(
    @SerialName("order_id") val orderId: Int,
    @SerialName("transport_id") val transportId : Int
):Parcelable, java.io.Serializable
