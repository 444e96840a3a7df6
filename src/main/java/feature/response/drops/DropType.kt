/*
 * Enumerates drop states, each with a wire value and a sort position, and makes the enum
 * Parcelable by writing only the constant's name.
 */
package feature.response.drops

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
enum class DropType(val value: String, val position: Int) : Parcelable {
    /**
     * position orders states apart from declaration order: IN_PROGRESS 1, NEW 2, DONE 3.
     */
    NEW(value = "new", position = 2), IN_PROGRESS(value = "in_progress", position = 1), DONE(
        value = "done",
        position = 3
    );

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Only the name is written, so createFromParcel's valueOf must read back that same string;
     * renaming a constant makes it throw on older parcels.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DropType> = Creator()
    }

    class Creator : Parcelable.Creator<DropType> {
        override fun createFromParcel(parcel: Parcel): DropType {
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<DropType?> {
            return arrayOfNulls(size)
        }

    }
}
