/*
 * Turns fused location callbacks into a cold Flow: each collection registers its own callback that
 * forwards each result's last location, and ending the collection unregisters that callback.
 */
package com.pellavio.base.extensions

import android.location.Location
import android.os.Looper
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

fun FusedLocationProviderClient.getLocationFlow(
    locationRequest: LocationRequest = LocationRequest().apply {
        priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        // By default updates are requested every 2000 ms and accepted as often as every 1000 ms.
        interval = 2.toDuration(DurationUnit.SECONDS).inWholeMilliseconds
        fastestInterval = 1.toDuration(DurationUnit.SECONDS).inWholeMilliseconds
    }
): Flow<Location?> = callbackFlow {
    val locationCallback = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult?) {
            // trySendBlocking blocks the callback thread until the channel takes the value; a null
            // result is emitted as null.
            trySendBlocking(locationResult?.lastLocation)
        }
    }
    // Looper.myLooper() is the looper of the collecting thread, so callbacks are delivered on that
    // thread.
    requestLocationUpdates(
        locationRequest,
        locationCallback,
        Looper.myLooper()
    )
    // Suspends until the collector cancels or the channel closes, then removes the callback to
    // stop updates.
    awaitClose {
        removeLocationUpdates(locationCallback)
    }
}
