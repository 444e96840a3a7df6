/*
 * Holds one saved payment card: id, last four digits, brand and default flag. It is decoded from
 * JSON, with the flag under "is_default", and travels between Android components through a
 * hand-written Parcel write and read.
 */
package feature.response.payment

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CardItem(
    val id: String,
    val last4: String,
    val brand: String,
    @SerialName("is_default") val isDefault: Boolean
) : Parcelable, java.io.Serializable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(last4)
        parcel.writeString(brand)
        // The Boolean is stored as 1 or 0; the reader treats any nonzero value as true.
        parcel.writeInt(if (isDefault) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<CardItem> {
        override fun createFromParcel(parcel: Parcel): CardItem {
            // The reads must follow the exact order of the writes in writeToParcel, or the values
            // land in the wrong fields.
            return CardItem(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<CardItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CardItem> = Creator()
    }
}
