/*
 * Order states that serialize with kotlinx.serialization and pass through Parcels, and isActive
 * counts only IN_PROGRESS and ON_THE_WAY as active.
 */
package feature

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
enum class OrderType(val value: String) : Parcelable {
    NEW("new"),
    PENDING("pending"),
    UPCOMING("upcoming"),
    ON_THE_WAY("on_the_way"),
    IN_PROGRESS("in_progress"),
    FINISH_SHIFT("finish_shift"),
    CANCELED("canceled"),
    PAST("past"),
    ;

    fun isActive(): Boolean = this == IN_PROGRESS || this == ON_THE_WAY

    // ________________________region PARCELABLE________________________

    override fun describeContents() = 0

    /**
     * The constant name is written instead of value; createFromParcel reads it back with valueOf.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }

    class Creator : Parcelable.Creator<OrderType> {
        override fun createFromParcel(parcel: Parcel): OrderType {
            return OrderType.valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<OrderType?> = arrayOfNulls(size)
    }
    companion object {
        /**
         * Android looks up this static CREATOR field to rebuild parcelled values.
         */
        @JvmField val CREATOR = Creator()
    }
}
