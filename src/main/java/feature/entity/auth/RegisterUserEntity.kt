/*
 * Carries the data of a user registration form, both as a kotlinx-serializable JSON body and as an
 * Android Parcelable. In JSON, the last name, birth date and area fields use snake_case names, and
 * time is left out because it is marked transient. Parcelling is written by hand, so writeToParcel
 * and the Creator must handle the same fields in the same order.
 */
package feature.entity.auth

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
class RegisterUserEntity(
    val type: String? = "",
    val name: String = "",
    @SerialName("last_name") val lastName: String = "",
    val email: String = "",
    @SerialName("birth_date") val birthDate: String = "",
    val phone: String = "",
    var terms: Int? = 0,

    // extra params
    @Transient var time: Long? = 0,
    @SerialName("area_id") var areaId: Int? = null,
    @SerialName("area_title") var areaTitle: String? = null,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RegisterUserEntity> = Creator()
    }

    class Creator : Parcelable.Creator<RegisterUserEntity> {
        /**
         * Reads values back in the order writeToParcel wrote them. Each nullable number comes
         * after a flag int: 0 gives null without reading a value, and any other flag reads the
         * value. The !! calls hold because the five non-null string properties are always written
         * as non-null.
         */
        override fun createFromParcel(parcel: Parcel): RegisterUserEntity {
            return RegisterUserEntity(
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<RegisterUserEntity?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Adding or reordering a field here without the same change in createFromParcel shifts every
     * later read. For example, terms = 1 writes the ints 1, 1, while a null terms writes only 0.
     */
    override fun writeToParcel(parcel: Parcel, p1: Int) {
        parcel.writeString(type)
        parcel.writeString(name)
        parcel.writeString(lastName)
        parcel.writeString(email)
        parcel.writeString(birthDate)
        parcel.writeString(phone)
        if (terms == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(terms!!)
        }
        if (time == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(time!!)
        }
        if (areaId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(areaId!!)
        }
        parcel.writeString(areaTitle)
    }
}
