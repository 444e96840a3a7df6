/*
 * Stand-in for Google Play services' location callback and result: each fix arrives as a result.
 */
package com.google.android.gms.location

import android.location.Location

abstract class LocationCallback {
    open fun onLocationResult(locationResult: LocationResult?) {}
}

class LocationResult(val lastLocation: Location)

fun interface LocationListener {
    fun onLocationChanged(location: Location)
}
