/*
 * Stand-in for Google Play services' fused location client: last location and updates come from
 * Android's LocationManager, from whichever enabled provider knows the newest fix.
 */
package com.google.android.gms.location

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

@SuppressLint("MissingPermission")
class FusedLocationProviderClient(context: Context) {

    private val manager = context.applicationContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    private val listeners = HashMap<LocationCallback, android.location.LocationListener>()

    val lastLocation: Task<Location?>
        get() = Tasks.forResult(
            manager.getProviders(true)
                .mapNotNull { manager.getLastKnownLocation(it) }
                .maxByOrNull { it.time }
        )

    fun requestLocationUpdates(request: LocationRequest, callback: LocationCallback, looper: Looper?): Task<Void?> {
        val listener = android.location.LocationListener { callback.onLocationResult(LocationResult(it)) }
        listeners.put(callback, listener)?.let(manager::removeUpdates)
        val provider = manager.getBestProvider(android.location.Criteria(), true) ?: LocationManager.GPS_PROVIDER
        // The request's priority and interval are not used here: updates come at most every
        // fastestInterval from the best enabled provider. The Play services client fuses sources
        // according to the request's priority and interval.
        manager.requestLocationUpdates(provider, request.fastestInterval, 0f, listener, looper ?: Looper.getMainLooper())
        return Tasks.forResult(null)
    }

    fun removeLocationUpdates(callback: LocationCallback): Task<Void?> {
        listeners.remove(callback)?.let(manager::removeUpdates)
        return Tasks.forResult(null)
    }
}
