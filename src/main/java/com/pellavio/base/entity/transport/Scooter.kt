/*
 * Scooter holds only an insurance document, so document input is enabled while field input stays
 * off; its sort position of 1 places it between bike and car.
 */
package com.pellavio.base.entity.transport

import android.os.Parcel
import android.os.Parcelable

import com.pellavio.base.R

data class Scooter(
    var document: String? = null
) : Transport(sortPosition = 1, icon = R.drawable.ic_scooter, title = R.string.moped, isDocumentAvailable = true) {

    /**
     * Reads the base fields, then a single string for document.
     */
    constructor(parcel: Parcel) : this() {
        readFromParcel(parcel)
        document = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The base fields go first, then document.
        super.writeToParcel(parcel, flags)
        parcel.writeString(document)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Scooter> {
        override fun createFromParcel(parcel: Parcel): Scooter {
            return Scooter(parcel)
        }

        override fun newArray(size: Int): Array<Scooter?> {
            return arrayOfNulls(size)
        }
    }
}
