/*
 * Holds a serialized account address that can also be passed between Android components as a
 * Parcelable. JSON field names are mapped with SerialName, and every field may be absent. Two
 * methods turn it into text, one for display and one for a maps query. writeToParcel and
 * Creator.createFromParcel must keep the same field order, with an int flag before each nullable
 * Long.
 */
package feature.response.account

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Address(
    val id: Long? = null,
    @SerialName("restaurant_id") val restaurantID: Long? = null,
    val country: String? = null,
    val city: String? = null,
    val street: String? = null,
    @SerialName("street_number") val streetNumber: String? = null,
    val lng: String? = null,
    val lat: String? = null,
    @SerialName("updated_at") val updatedAt: Long? = null
) : Parcelable {

    /**
     * Only non-null parts are added, and a separator is added only when text already precedes it.
     * For example, streetNumber "12", street null and city "Rome" give "12, Rome", and all-null
     * fields give an empty string.
     */
    fun getFormatAddressString() : String {
        return StringBuilder().apply {
            if (streetNumber != null) {
                append(streetNumber)
            }
            if (street != null) {
                if (length > 0) {
                    append(" ")
                }
                append(street)
            }
            if (city != null) {
                if (length > 0) {
                    append(", ")
                }
                append(city)
            }
        }.toString()
    }

    fun toMapsFormat() : String {
        // Null fields appear as the literal text "null", because string templates render them that
        // way.
        return "$streetNumber $street,$city,$country"
    }

    /**
     * The write order here must match the read order in createFromParcel, or every later field is
     * read from the wrong position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id == null) {
            parcel.writeInt(0)
        }
        else {
            parcel.writeInt(1)
            parcel.writeLong(id)
        }

        if (restaurantID == null) {
            parcel.writeInt(0)
        }
        else {
            parcel.writeInt(1)
            parcel.writeLong(restaurantID)
        }

        // writeString accepts null, so the String fields need no presence flag.
        parcel.writeString(country)
        parcel.writeString(city)
        parcel.writeString(street)
        parcel.writeString(streetNumber)
        parcel.writeString(lng)
        parcel.writeString(lat)

        if (updatedAt == null) {
            parcel.writeInt(0)
        }
        else {
            parcel.writeInt(1)
            parcel.writeLong(updatedAt)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where the Android Parcelable
         * machinery looks for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Address> = Creator()
    }

    class Creator : Parcelable.Creator<Address> {
        override fun createFromParcel(parcel: Parcel): Address {
            // Each nullable Long is preceded by an int flag: 0 means null, otherwise the value follows
            return Address(
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<Address?> {
            // Slots start as null and are filled by the caller.
            return arrayOfNulls(size)
        }
    }
}
