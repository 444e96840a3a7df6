/*
 * A sealed Parcelable base for Bike, Scooter and Car. It holds a fixed sort position and icon and
 * title resources, plus a mutable id, selection state and flags. Subclasses call its writeToParcel
 * before appending their own fields.
 */
package com.pellavio.base.entity.transport

import android.os.Parcel
import android.os.Parcelable

sealed class Transport(
    var id: Int? = null,
    val sortPosition: Int,
    val icon: Int,
    val title: Int,
    var selected: Boolean = false,
    var provides: Boolean = false,
    var isDocumentAvailable: Boolean = false,
    var isFieldsAvailable: Boolean = false
) :
    Parcelable {

    /**
     * Reads the fields in exactly the order writeToParcel writes them; id uses readValue, so a
     * null id comes back as null.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        parcel.writeInt(sortPosition)
        parcel.writeInt(icon)
        parcel.writeInt(title)
        // Each Boolean is stored as one byte, 1 for true and 0 for false; reading treats any
        // nonzero byte as true.
        parcel.writeByte(if (selected) 1 else 0)
        parcel.writeByte(if (provides) 1 else 0)
        parcel.writeByte(if (isDocumentAvailable) 1 else 0)
        parcel.writeByte(if (isFieldsAvailable) 1 else 0)
    }

    /**
     * Reads back what writeToParcel wrote, for the subclasses' parcel constructors; the fixed sort
     * position, icon and title are skipped.
     */
    protected fun readFromParcel(parcel: Parcel) {
        id = parcel.readValue(Int::class.java.classLoader) as? Int
        parcel.readInt()
        parcel.readInt()
        parcel.readInt()
        selected = parcel.readByte() != 0.toByte()
        provides = parcel.readByte() != 0.toByte()
        isDocumentAvailable = parcel.readByte() != 0.toByte()
        isFieldsAvailable = parcel.readByte() != 0.toByte()
    }

    override fun describeContents(): Int {
        return 0
    }
}
