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
     * The parcel is never read, so a restored Bike always starts from the base defaults.
     */
    constructor(parcel: Parcel) : this()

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
