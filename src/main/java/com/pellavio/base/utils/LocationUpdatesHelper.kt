/*
 * Streams the device location into LiveData through the fused location provider.
 * createLocationRequest builds a high-accuracy request. If the host reports permission, it
 * registers a lazily created callback on a lazily created client; otherwise it asks the host for
 * permission. Each result's newest location is posted through a listener into the LiveData.
 * dispose removes that same callback, so the client and callback fields are shared state that must
 * last from registration to disposal.
 */
package com.pellavio.base.utils

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.os.Looper
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationListener
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import core.experimental.DualLiveData

class LocationUpdatesHelper(private var locationHost: LocationHost) :
  LifecycleObserver {

  // Provides access to the Fused Location Provider API.
  private var fusedLocationClient: FusedLocationProviderClient? = null
  private var locationCallback: LocationCallback? = null

  private val _location = DualLiveData<Location?>()
  val location: LiveData<Location?>
    get() = _location.asLiveData()

  /**
   * postValue lets updates be delivered from any thread.
   */
  private var locationUpdatesListener = LocationListener { location -> _location.postValue(location) }

  fun createLocationRequest() {
    LocationRequest.create()
      .apply {
        priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        interval = INTERVAL
        fastestInterval = FASTEST_INTERVAL
      }.also { locationRequest ->
        buildLocationSettingsRequest(locationRequest, getLocationCallBack())
      }
  }

  private fun buildLocationSettingsRequest(locationRequest: LocationRequest, locationCallback: LocationCallback) {
    LocationSettingsRequest.Builder()
      .addLocationRequest(locationRequest)
      .setAlwaysShow(true)
    // Without permission nothing is registered here, and nothing in this class retries after the
    // host asks for permission.
    if (locationHost.getLocationPermission()) {
      locationHost.appContext()?.let { context ->
        getFusedLocationClient(context)?.requestLocationUpdates(
          locationRequest,
          locationCallback, Looper.myLooper()
        )
      }
    } else {
      locationHost.requestLocationPermission()
    }
  }

  private fun getFusedLocationClient(context: Context): FusedLocationProviderClient? {
    // Caching the client lets dispose work on the same instance that registered the updates.
    return if (fusedLocationClient == null) {
      createFusedLocationClient(context)
    } else {
      fusedLocationClient
    }
  }

  @SuppressLint("MissingPermission")
  private fun createFusedLocationClient(context: Context): FusedLocationProviderClient? {
    fusedLocationClient = LocationServices.getFusedLocationProviderClient(context)
    return fusedLocationClient
  }

  private fun getLocationCallBack(): LocationCallback {
    // A single callback instance lets removeLocationUpdates match the one passed to
    // requestLocationUpdates.
    return locationCallback ?: initLocationCallback()
  }

  private fun initLocationCallback(): LocationCallback {
    locationCallback = object : LocationCallback() {
      override fun onLocationResult(locationResult: LocationResult?) {
        super.onLocationResult(locationResult)
        // A null result is ignored; otherwise only the newest location is forwarded.
        locationResult?.let { locationUpdatesListener.onLocationChanged(it.lastLocation) }
      }
    }
    return locationCallback!!
  }

  fun dispose() {
    locationHost.appContext()?.let { context ->
      getFusedLocationClient(context)?.removeLocationUpdates(getLocationCallBack())
    }
  }

  companion object {
    /**
     * Updates are requested every 60 seconds and accepted no more often than every 30 seconds.
     */
    private const val INTERVAL = 60000L
    private const val FASTEST_INTERVAL: Long = 30000
  }

  interface LocationHost {
    fun requestLocationPermission()
    fun getLocationPermission(): Boolean
    fun appContext(): Context?
  }
}
