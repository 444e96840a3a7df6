/*
 * Holds one drop, a delivery stop of an order, as decoded from JSON with kotlinx.serialization,
 * and lets Android pass it between components through a Parcel. The JSON side maps snake_case keys
 * onto the properties. The Parcel side is written by hand: writeToParcel and the Parcel
 * constructor must handle the same fields in the same order, and CREATOR routes parcel reads to
 * that constructor.
 */
package feature.response.drops

import android.os.Parcel
import android.os.Parcelable
import feature.request.drops.PaymentDropsType
import feature.response.delivery_orders.ReadyIn
import feature.response.jobs.client_jobs_list.ClientJobItemResponse
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Properties with defaults may be missing from the JSON. Reordering the primary constructor
 * parameters means checking the Parcel constructor's positional arguments too.
 */
@Serializable
data class DropsItem constructor(
    val id: Int,
    @SerialName("user_id")
    val userId: Int,
    @SerialName("order_id")
    val orderId: Int,
    @SerialName("driver_id")
    val driverId: Int,
    val phone: String? = null,
    val address: String? = null,
    val country: String? = null,
    val city: String? = null,
    val street: String? = null,
    @SerialName("created_at")
    val createdAt: Long,
    @SerialName("updated_at")
    val updatedAt: Long,
    @SerialName("flat_number")
    val flatNumber: String? = null,
    @SerialName("street_number")
    val streetNumber: String? = null,
    val lat: Double? = null,
    val lng: Double? = null,
    @SerialName("payment_type")
    val paymentType: PaymentDropsType?,
    @SerialName("payment_amount")
    val paymentAmount: Int,
    @SerialName("additional_instructions")
    var additionalInstructions: String? = null,
    val order: ClientJobItemResponse? = null,
    val status: DropType,
    @SerialName("order_number")
    var orderNumber: String?,
    @SerialName("order_ready_in")
    var readyIn: ReadyIn?
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DropsItem> {
            override fun createFromParcel(parcel: Parcel) = DropsItem(parcel)

            override fun newArray(size: Int) = arrayOfNulls<DropsItem?>(size)
        }
    }

    /**
     * Each read must match writeToParcel in order and type, or every later field is read from the
     * wrong bytes. A nullable double or enum is stored as an int flag and then the value: a 0 flag
     * yields null without reading a value.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else PaymentDropsType.valueOf(parcel.readString()!!),
        parcel.readInt(),
        parcel.readString(),
        parcel.readSerializable() as ClientJobItemResponse?,
        DropType.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        if (parcel.readInt() == 0) null else ReadyIn.valueOf(parcel.readString()!!)
    )

    /**
     * For example, if lat is null, only 0 is written, and the reader returns null. Enums are
     * stored by name, so valueOf throws if a name is not a current constant.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(userId)
        parcel.writeInt(orderId)
        parcel.writeInt(driverId)
        parcel.writeString(phone)
        parcel.writeString(address)
        parcel.writeString(country)
        parcel.writeString(city)
        parcel.writeString(street)
        parcel.writeLong(createdAt)
        parcel.writeLong(updatedAt)
        parcel.writeString(flatNumber)
        parcel.writeString(streetNumber)
        if (lat == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(lat)
        }
        if (lng == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(lng)
        }
        if (paymentType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(paymentType.name)
        }
        parcel.writeInt(paymentAmount)
        parcel.writeString(additionalInstructions)
        // The order is stored with Java serialization and cast back when read.
        parcel.writeSerializable(order)
        // DropType controls its own layout and is read back through DropType.CREATOR.
        status.writeToParcel(parcel, flags)
        parcel.writeString(orderNumber)
        if (readyIn == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // readyIn is a var, so Kotlin cannot smart-cast it after the null check, hence the !!.
            parcel.writeString(readyIn!!.name)
        }
    }

    override fun describeContents() = 0
}
