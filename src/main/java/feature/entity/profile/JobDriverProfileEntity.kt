/*
 * Holds a driver's profile for one job and moves it between Android components as a Parcelable.
 * writeToParcel writes the fields in declaration order, and the secondary constructor reads them
 * back in exactly that order. The two must change together, since a parcel has no field names and
 * a shifted read misreads every later value. CREATOR is the entry point Android uses to rebuild
 * instances, delegating to that constructor.
 */
package feature.entity.profile

import android.os.Parcel
import android.os.Parcelable
import feature.response.approximate_price_variable.TransportType

data class JobDriverProfileEntity(
    val jobId: Int,
    val phone: String,
    val avatarPath: String,
    val rating: Double? = null,
    val fullName: String,
    val dropsDelivered: Int,
    val dropsAllCount: Int,
    val shiftTime: Long,
    val requiredTime: Long,
    var currentSiftPrice: Double,
    val dropTotalCount: Int,
    val transportType: TransportType,
    val transportProvided: Boolean,
    val driverId: Int?,
    val transportPrice: Int?,
    val areaTitle: String?
) : Parcelable {
    /**
     * Only null counts as no driver; any assigned id, including 0, returns true.
     */
    fun hasDriver(): Boolean {
        return driverId != null
    }

    // Nullable numbers are stored as a presence flag followed by the value
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readDouble(),
        parcel.readInt(),
        parcel.readString()!!.let { TransportType.valueOf(it) },
        parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() != 0) parcel.readInt() else null,
        parcel.readString()
    )

    /**
     * Field order here is the wire format read by the Parcel constructor; inserting or reordering
     * a write needs the same change there.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(jobId)
        parcel.writeString(phone)
        parcel.writeString(avatarPath)
        if (rating == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(rating)
        }
        parcel.writeString(fullName)
        parcel.writeInt(dropsDelivered)
        parcel.writeInt(dropsAllCount)
        parcel.writeLong(shiftTime)
        parcel.writeLong(requiredTime)
        parcel.writeDouble(currentSiftPrice)
        parcel.writeInt(dropTotalCount)
        // The enum is stored by constant name, so renaming a TransportType constant makes valueOf
        // throw when reading an older parcel.
        parcel.writeString(transportType.name)
        parcel.writeInt(if (transportProvided) 1 else 0)
        if (driverId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(driverId)
        }
        if (transportPrice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(transportPrice)
        }
        // No presence flag is needed here because writeString accepts null and the constructor's
        // readString keeps it.
        parcel.writeString(areaTitle)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<JobDriverProfileEntity> {
            override fun createFromParcel(parcel: Parcel): JobDriverProfileEntity {
                return JobDriverProfileEntity(parcel)
            }

            // Fills with nulls; the platform fills the slots afterwards.
            override fun newArray(size: Int): Array<JobDriverProfileEntity?> {
                return arrayOfNulls(size)
            }
        }
    }
}
