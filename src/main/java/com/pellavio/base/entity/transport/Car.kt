/*
 * Car adds model, year and an insurance document to Transport and enables both document and field
 * input; its sort position of 2 puts it after bike and scooter.
 */
package com.pellavio.base.entity.transport

import android.os.Parcel
import android.os.Parcelable

import com.pellavio.base.R

data class Car(
    var model: String? = null,
    var year: String? = null,
    var document: String? = null
) : Transport(sortPosition = 2, icon = R.drawable.ic_car, title = R.string.car, isDocumentAvailable = true, isFieldsAvailable = true) {

    /**
     * Reads the base fields, then three strings in the order model, year, document.
     */
    constructor(parcel: Parcel) : this() {
        readFromParcel(parcel)
        model = parcel.readString()
        year = parcel.readString()
        document = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The base Transport fields are written first, followed by model, year and document.
        super.writeToParcel(parcel, flags)
        parcel.writeString(model)
        parcel.writeString(year)
        parcel.writeString(document)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Car> {
        override fun createFromParcel(parcel: Parcel): Car {
            return Car(parcel)
        }

        override fun newArray(size: Int): Array<Car?> {
            return arrayOfNulls(size)
        }
    }
}
