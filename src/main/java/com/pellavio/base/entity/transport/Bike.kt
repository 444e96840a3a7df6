/*
 * Bike has no document or extra fields and sort position 0, so sort() puts it before scooter and
 * car.
 */
package com.pellavio.base.entity.transport

import android.os.Parcel
import android.os.Parcelable

import com.pellavio.base.R

class Bike constructor() : Transport(sortPosition = 0, icon = R.drawable.ic_bike, title = R.string.bike) {

    /**
     * Bike adds no fields, so only the base fields are read.
     */
    constructor(parcel: Parcel) : this() {
        readFromParcel(parcel)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Bike> {
        override fun createFromParcel(parcel: Parcel): Bike {
            return Bike(parcel)
        }

        override fun newArray(size: Int): Array<Bike?> {
            return arrayOfNulls(size)
        }
    }
}
