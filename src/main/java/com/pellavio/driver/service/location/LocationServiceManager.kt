/*
 * Follows the driver's location while the location service runs and sends each fix to the server.
 */
package com.pellavio.driver.service.location

import android.content.Context
import android.os.Looper
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.pellavio.driver.domain.feature.location.UpdateLocationUseCase
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

class LocationServiceManager @Inject constructor(private val sendCoordinates: UpdateLocationUseCase) {

    /**
     * Non-null only between start and stop, so it also marks whether updates are active.
     */
    private var client: FusedLocationProviderClient? = null
    private val disposables = CompositeDisposable()

    /**
     * A single callback instance, so stop removes exactly what start registered.
     */
    private val callback = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult?) {
            // A result without a last location is ignored.
            val location = locationResult?.lastLocation ?: return
            // Each fix is sent on the io scheduler. The subscription is kept so stop can cancel
            // uploads still running, and errors are only printed.
            disposables.add(
                sendCoordinates.run(location)
                    .subscribeOn(Schedulers.io())
                    .subscribe({}, Throwable::printStackTrace)
            )
        }
    }

    fun start(context: Context) {
        // Returns early while updates are active, so repeated calls from onStartCommand make no
        // new request.
        if (client != null) return
        val request = LocationRequest.create().apply {
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
            interval = INTERVAL
            // Interval and fastest interval are both 30 000 ms, so fixes arrive no faster than
            // once every 30 seconds.
            fastestInterval = INTERVAL
        }
        client = LocationServices.getFusedLocationProviderClient(context).also {
            // Callbacks arrive on the main looper; subscribeOn moves each upload off it.
            it.requestLocationUpdates(request, callback, Looper.getMainLooper())
        }
    }

    fun stop() {
        client?.removeLocationUpdates(callback)
        client = null
        // Uses clear rather than dispose, so the same CompositeDisposable accepts uploads again
        // after a later start.
        disposables.clear()
    }

    companion object {
        private const val INTERVAL = 30_000L
    }
}
