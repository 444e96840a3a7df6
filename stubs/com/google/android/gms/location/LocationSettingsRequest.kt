/*
 * Stand-in for Google Play services' location settings request, which only collects the requests
 * whose settings the app would check.
 */
package com.google.android.gms.location

class LocationSettingsRequest private constructor(val requests: List<LocationRequest>) {

    class Builder {
        private val requests = ArrayList<LocationRequest>()
        private var alwaysShow = false

        fun addLocationRequest(request: LocationRequest): Builder = apply { requests.add(request) }

        fun setAlwaysShow(show: Boolean): Builder = apply { alwaysShow = show }

        fun build(): LocationSettingsRequest = LocationSettingsRequest(requests)
    }
}
