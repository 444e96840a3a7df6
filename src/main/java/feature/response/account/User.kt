/*
 * Holds one user account record that kotlinx.serialization builds from JSON, mapping the
 * snake_case keys to properties, and that can also travel between Android components as a
 * Parcelable. Parcel support is written by hand: writeToParcel emits the fields in a fixed order,
 * and Creator.createFromParcel must consume exactly the same sequence, so both methods change
 * together whenever a property is added, removed or reordered. Nested phone, avatar, restaurant,
 * transport and rating objects write themselves with their own writeToParcel and are rebuilt
 * through their own CREATOR, so their layouts are part of this stream too.
 */
package feature.response.account

import utils.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import data.net.base.VerificationStatus
import feature.response.jobs.client_jobs_list.RatingResponse
import feature.response.jobs.driver_jobs_list.DriverTransport
import feature.response.user_register.Restaurant
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The lint check is suppressed because the CREATOR is supplied by hand through the companion
 * object rather than generated.
 */
@Suppress("ParcelCreator")
@Serializable
data class User(
    val id: Int,
    val name: String? = null,
    @SerialName("last_name")
    val lastName: String? = null,
    val email: String? = null,

    @SerialName("email_verified_at")
    val emailVerifiedAt: Boolean? = null,

    @SerialName("created_at")
    val createdAt: Long? = 0,

    @SerialName("updated_at")
    val updatedAt: Long? = 0,
    val type: String? = null,
    @SerialName("phone_id")
    val phoneID: Long? = 0,
    @SerialName("birth_date")
    val birthDate: Long? = null,
    @SerialName("is_blocked")
    val isBlocked: Boolean? = false,

    val rating: Double? = null,
    @SerialName("total_shifts_count")
    val totalShiftsCount: Long? = 0,
    @SerialName("total_hours_payed")
    val totalHoursPayed: Long? = 0,
    val phone: Phone? = null,
    val avatar: Avatar? = null,
    val restaurants: List<Restaurant>? = emptyList(),
    val transports: List<DriverTransport>? = emptyList(),
    val moderation: VerificationStatus? = null,
    @SerialName("driver_ratings")
    val driverRatings: List<RatingResponse>? = null,
    @SerialName("area_title")
    val areaTitle: String? = null,
) : Parcelable {

    /**
     * Returns 0 because no field carries file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    // Nullable values are written as a presence flag followed by the value
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Every value goes into the one shared parcel stream, so a mismatch in order or width
        // between this block and createFromParcel shifts every later read.
        with(parcel) {
            writeInt(id)
            writeString(name)
            writeString(lastName)
            writeString(email)

            // Booleans go out as ints, so emailVerifiedAt true writes 1 then 1, false writes 1
            // then 0, and null writes only 0.
            if (emailVerifiedAt == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (emailVerifiedAt) 1 else 0)
            }

            if (createdAt == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeLong(createdAt)
            }

            if (updatedAt == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeLong(updatedAt)
            }

            writeString(type)

            if (phoneID == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeLong(phoneID)
            }

            if (birthDate == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeLong(birthDate)
            }

            if (isBlocked == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (isBlocked) 1 else 0)
            }

            if (rating == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeDouble(rating)
            }

            // Handle totalShiftsCount (Long)
            if (totalShiftsCount == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeLong(totalShiftsCount!!)
            }

            // Handle totalHoursPayed (Long)
            if (totalHoursPayed == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeLong(totalHoursPayed!!)
            }

            // Handle phone (complex object)
            if (phone == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // Phone.CREATOR must read back exactly what this call writes, because the next
                // presence flag sits directly after it.
                phone.writeToParcel(parcel, flags)
            }

            // Handle avatar (complex object)
            if (avatar == null) {
                writeInt(0)
            } else {
                writeInt(1)
                avatar.writeToParcel(parcel, flags)
            }

            // Handle restaurants list
            if (restaurants == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // The size comes before the items so the reader knows how many to rebuild; an
                // empty list writes 1 then 0 and returns as an empty list, while null writes only
                // 0 and returns as null.
                writeInt(restaurants.size)
                restaurants.forEach { it.writeToParcel(parcel, flags) }
            }

            // Handle transports list
            if (transports == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(transports.size)
                transports.forEach { it.writeToParcel(parcel, flags) }
            }

            // Handle moderation (enum)
            if (moderation == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // The enum travels as its constant name and is restored with valueOf, so renaming
                // a VerificationStatus constant makes parcels written under the old name fail to
                // decode.
                writeString(moderation.name)
            }

            // Handle driverRatings list
            if (driverRatings == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(driverRatings.size)
                driverRatings.forEach { it.writeToParcel(parcel, flags) }
            }

            // areaTitle is written last, and the reader depends on that by reading it as the final
            // constructor argument.
            writeString(areaTitle)
        }
    }

    /**
     * Reads the fields in the same order writeToParcel wrote them, taking each presence flag first
     * and reading the value only when the flag is nonzero.
     */
    class Creator : Parcelable.Creator<User> {
        override fun createFromParcel(parcel: Parcel): User {
            val id = parcel.readInt()
            val name = parcel.readString()
            val lastName = parcel.readString()
            val email = parcel.readString()
            // Two ints are read here when the value is present, the presence flag and then the 1
            // or 0 holding the boolean, matching the pair written for emailVerifiedAt.
            val emailVerifiedAt = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val createdAt = if (parcel.readInt() == 0) null else parcel.readLong()
            val updatedAt = if (parcel.readInt() == 0) null else parcel.readLong()
            val type = parcel.readString()
            val phoneID = if (parcel.readInt() == 0) null else parcel.readLong()
            val birthDate = if (parcel.readInt() == 0) null else parcel.readLong()
            val isBlocked = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val rating = if (parcel.readInt() == 0) null else parcel.readDouble()

            // Handle totalShiftsCount
            val totalShiftsCount = if (parcel.readInt() == 0) null else parcel.readLong()
            // Handle totalHoursPayed
            val totalHoursPayed = if (parcel.readInt() == 0) null else parcel.readLong()

            // Handle phone
            val phone = if (parcel.readInt() == 0) null else parcelableCreator<Phone>().createFromParcel(parcel)
            // Handle avatar
            val avatar = if (parcel.readInt() == 0) null else parcelableCreator<Avatar>().createFromParcel(parcel)

            // Handle restaurants list
            val restaurants = if (parcel.readInt() == 0) null else {
                // The count written before the items sets both the list's starting capacity and
                // how many Restaurant records are pulled from the stream.
                val size = parcel.readInt()
                ArrayList<Restaurant>(size).apply {
                    repeat(size) { add(Restaurant.CREATOR.createFromParcel(parcel)) }
                }
            }
            // Handle transports list
            val transports = if (parcel.readInt() == 0) null else {
                // Same size-then-items layout as restaurants, with each entry rebuilt by
                // DriverTransport.CREATOR.
                val size = parcel.readInt()
                ArrayList<DriverTransport>(size).apply {
                    repeat(size) { add(DriverTransport.CREATOR.createFromParcel(parcel)) }
                }
            }
            // Handle moderation
            val moderation = if (parcel.readInt() == 0) null else
                VerificationStatus.valueOf(parcel.readString()!!)

            // Handle driverRatings list
            val driverRatings = if (parcel.readInt() == 0) null else {
                // Same size-then-items layout, each entry rebuilt by RatingResponse.CREATOR, and
                // this list is the last block read before areaTitle.
                val size = parcel.readInt()
                ArrayList<RatingResponse>(size).apply {
                    repeat(size) { add(RatingResponse.CREATOR.createFromParcel(parcel)) }
                }
            }

            // Kotlin evaluates the arguments left to right, so the inline parcel.readString() for
            // areaTitle runs after every earlier read, which keeps it aligned with the final
            // writeString in writeToParcel.
            return User(
                id,
                name,
                lastName,
                email,
                emailVerifiedAt,
                createdAt,
                updatedAt,
                type,
                phoneID,
                birthDate,
                isBlocked,
                rating,
                totalShiftsCount,
                totalHoursPayed,
                phone,
                avatar,
                restaurants,
                transports,
                moderation,
                driverRatings,
                parcel.readString()
            )
        }

        /**
         * Used by Parcel when it reads arrays of User, and returns an array whose slots all start
         * as null.
         */
        override fun newArray(size: Int): Array<User?> = arrayOfNulls(size)
    }

    /**
     * The JvmField annotation exposes CREATOR as a static field on User, which is where Android's
     * parcel reading looks for it.
     */
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<User> = Creator()
    }
}
