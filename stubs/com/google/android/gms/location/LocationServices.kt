/*
 * Stand-in for Google Play services' fused location API, which needs Play services on the device:
 * the client hands on to Android's own LocationManager. Only the members the app calls.
 */
package com.google.android.gms.location

import android.content.Context

object LocationServices {

    @JvmStatic
    fun getFusedLocationProviderClient(context: Context): FusedLocationProviderClient =
        FusedLocationProviderClient(context)
}
