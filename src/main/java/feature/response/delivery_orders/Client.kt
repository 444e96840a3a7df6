/*
 * The client of a delivery order as the driver sees it: the client's rating and the restaurant
 * that hands over the order.
 */
package feature.response.delivery_orders

import android.os.Parcelable
import feature.response.account.Address
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class Client(
    val rating: Double? = null,
    val restaurant: Restaurant
) : Parcelable {

    @Parcelize
    @Serializable
    data class Restaurant(
        val title: String? = null,
        val manager: String? = null,
        @SerialName("manager_phone") val managerPhone: String? = null,
        val address: Address? = null
    ) : Parcelable
}
