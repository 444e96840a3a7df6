/*
 * Carries a name with its count of completed drops and its earned amount. writeToParcel flattens
 * it into a Parcel field by field, and CREATOR rebuilds it.
 */
package feature.entity.profile

import android.os.Parcel
import android.os.Parcelable

data class RateDataEntity(
    val name:String,
    val dropsComplete:Int,
    val earned:Double
):Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest){
            writeString(name)
            writeInt(dropsComplete)
            writeDouble(earned)
        }
    }


    companion object CREATOR : Parcelable.Creator<RateDataEntity> {
        override fun createFromParcel(parcel: Parcel): RateDataEntity {
            // The reads must follow the exact write order in writeToParcel, or the values land in
            // the wrong fields.
            return RateDataEntity(
                parcel.readString()!!, parcel.readInt(), parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<RateDataEntity?> {
            return arrayOfNulls(size)
        }
    }
}
