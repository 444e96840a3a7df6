/*
 * Describes an area with optional nested districts that can be decoded by kotlinx.serialization
 * (the JSON key city_id maps to cityId) and sent through Android Parcels. writeToParcel and
 * Creator.createFromParcel must keep the same order: id, cityId, title, then districts, with a 0/1
 * presence flag before each nullable field.
 */
package feature.response.area

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Area(
    val id: Int? = null,
    @SerialName("city_id")val cityId: Int? = null,
    val title: String? = null,
    val districts: List<Area>? = null
):Parcelable{
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Area> = Creator()
    }

    class Creator : Parcelable.Creator<Area> {
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            // Reads the presence flag first; a 0 gives null, and any other value means the next
            // int is the id.
            val id = if (readInt() == 0) null else readInt()
            val cityId = if (readInt() == 0) null else readInt()
            val title = readString()
            // Each district is rebuilt recursively through CREATOR, which reads exactly what that
            // district's writeToParcel wrote.
            val districts = if (readInt() == 0) null else ArrayList<Area>().also { list ->
                repeat(readInt()) {
                    list.add(CREATOR.createFromParcel(parcel))
                }
            }
            Area(id, cityId, title, districts)
        }

        override fun newArray(size: Int): Array<Area?> {
            return arrayOfNulls(size)
        }

    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            if (this@Area.id == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(this@Area.id)
            }
            if (this@Area.cityId == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(this@Area.cityId)
            }
            writeString(this@Area.title)
            if (this@Area.districts == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // The count goes first so the reader's repeat knows how many children follow; for
                // example, two districts write 1, then 2, then both records.
                writeInt(this@Area.districts.size)
                this@Area.districts.forEach {
                    it.writeToParcel(this,flags)
                }
            }
        }
    }

}
