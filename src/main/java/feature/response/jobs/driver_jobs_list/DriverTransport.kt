/*
 * One transport of a driver or a job, decoded from JSON and passed between screens as a
 * Parcelable. selected is the list's own choice and is not sent by the server.
 */
package feature.response.jobs.driver_jobs_list

import android.os.Parcel
import android.os.Parcelable
import feature.response.approximate_price_variable.TransportType
import feature.response.restaurant.PhotoItem
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
data class DriverTransport(
    val id: Int? = null,
    val type: TransportType,
    @SerialName("is_provided") val isProvided: Boolean = false,
    val model: String? = null,
    val year: String? = null,
    val price: Int? = null,
    @SerialName("insurance_photo") val insurancePhoto: PhotoItem? = null,
    @SerialName("approx_price") val approxPrice: Int? = null,
    @Transient var selected: Boolean = false
) : Parcelable, java.io.Serializable {

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeValue stores a type tag ahead of the number, so a null Int is restored as null by
        // readValue.
        parcel.writeValue(id)
        // type is written by its enum name and read back with valueOf, so its readString is never
        // null.
        parcel.writeString(type.name)
        // Booleans travel as 1 or 0 and are read back by comparing with 1.
        parcel.writeInt(if (isProvided) 1 else 0)
        parcel.writeString(model)
        parcel.writeString(year)
        parcel.writeValue(price)
        parcel.writeParcelable(insurancePhoto, flags)
        parcel.writeValue(approxPrice)
        // selected is left out of JSON by @Transient but is kept in the parcel, so a choice made
        // in the list survives being passed to another screen.
        parcel.writeInt(if (selected) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DriverTransport> = object : Parcelable.Creator<DriverTransport> {
            // Reads the fields in exactly the order writeToParcel wrote them.
            override fun createFromParcel(parcel: Parcel) = DriverTransport(
                id = parcel.readValue(Int::class.java.classLoader) as Int?,
                type = TransportType.valueOf(parcel.readString()!!),
                isProvided = parcel.readInt() == 1,
                model = parcel.readString(),
                year = parcel.readString(),
                price = parcel.readValue(Int::class.java.classLoader) as Int?,
                insurancePhoto = parcel.readParcelable(PhotoItem::class.java.classLoader),
                approxPrice = parcel.readValue(Int::class.java.classLoader) as Int?,
                selected = parcel.readInt() == 1
            )

            override fun newArray(size: Int): Array<DriverTransport?> = arrayOfNulls(size)
        }
    }
}
