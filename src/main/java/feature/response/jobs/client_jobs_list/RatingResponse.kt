/*
 * Holds a job rating parsed from JSON (per-aspect scores, overall rating, timestamp, transport and
 * restaurant) and passes it between Android components as a Parcelable. writeToParcel and
 * Creator.createFromParcel are a matched pair that write and read fields in declaration order, so
 * any field change must touch both.
 */
package feature.response.jobs.client_jobs_list

import utils.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import feature.response.approximate_price_variable.TransportType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RatingResponse(
    @SerialName("rating_speed") val ratingSpeed: Int? = null,
    @SerialName("rating_quality") val ratingQuality: Int? = null,
    @SerialName("rating_communication")val ratingCommunication: Int? = null,
    @SerialName("updated_at")val updatedAt: Long? = null,
    val rating: Double? = null,
    val transport: TransportType? = null,
    val restaurant: RatingRestaurant? = null
) : Parcelable, java.io.Serializable {

    // Each nullable field is preceded by a presence flag: 0 = null, 1 = value follows.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The order of these blocks must equal the reader's argument order, because a parcel has
        // no field names and a shift misreads every later value.
        with(parcel) {
            if (ratingSpeed == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(ratingSpeed)
            }
            if (ratingQuality == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(ratingQuality)
            }
            if (ratingCommunication == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(ratingCommunication)
            }
            if (updatedAt == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeLong(updatedAt)
            }
            if (rating == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeDouble(rating)
            }
            if (transport == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // The enum is stored by constant name and restored with valueOf, which throws if
                // that name no longer exists.
                writeString(transport.name)
            }
            if (restaurant == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // The restaurant's fields follow inline in this same parcel, right after its flag,
                // where RatingResponse's reader hands the parcel to RatingRestaurant.CREATOR.
                restaurant.writeToParcel(this, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RatingResponse> = Creator()
    }

    class Creator : Parcelable.Creator<RatingResponse> {
        override fun createFromParcel(parcel: Parcel): RatingResponse {
            // Arguments are evaluated left to right. For example, ratingSpeed 5 reads the ints 1
            // then 5, while a null field reads a single 0.
            return RatingResponse(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else TransportType.valueOf(parcel.readString()!!),
                if (parcel.readInt() != 0) parcelableCreator<RatingRestaurant>().createFromParcel(parcel) else null
            )
        }

        /**
         * The slots start null and are filled by the caller.
         */
        override fun newArray(size: Int): Array<RatingResponse?> {
            return arrayOfNulls(size)
        }
    }
}
