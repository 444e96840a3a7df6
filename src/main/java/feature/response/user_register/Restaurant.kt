/*
 * Holds restaurant data decoded by kotlinx.serialization, mapping snake_case JSON keys to
 * properties, and also implements java.io.Serializable.
 */
package feature.response.user_register

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Keys missing from the JSON take the defaults: address and hiresCount become null, createdAt
 * becomes 0, and restaurantRating becomes 4.2. An explicit JSON null still decodes as null.
 */
@Serializable
data class Restaurant(
    val id: Int,
    val title: String,
    val manager: String,
    @SerialName("manager_phone")
    val managerPhone: String,
    val address: Address? = null,
    @SerialName("hires_count")
    val hiresCount: Int? = null,
    @SerialName("created_at")
    val createdAt: Long? = 0L,
    @SerialName("restaurant_rating")
    val restaurantRating: Double? = 4.2

) : java.io.Serializable, Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(title)
        parcel.writeString(manager)
        parcel.writeString(managerPhone)
        parcel.writeSerializable(address)
        parcel.writeValue(hiresCount)
        parcel.writeValue(createdAt)
        parcel.writeValue(restaurantRating)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Restaurant> = object : Parcelable.Creator<Restaurant> {
            override fun createFromParcel(parcel: Parcel) = Restaurant(
                parcel.readInt(), parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
                parcel.readSerializable() as Address?,
                parcel.readValue(Int::class.java.classLoader) as Int?,
                parcel.readValue(Long::class.java.classLoader) as Long?,
                parcel.readValue(Double::class.java.classLoader) as Double?
            )

            override fun newArray(size: Int): Array<Restaurant?> = arrayOfNulls(size)
        }
    }
}
