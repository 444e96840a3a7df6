/*
 * Main driver activity that hosts the navigation graph and owns the location updates helper.
 * onCreate sets the layout first and then builds the helper, registers it as a lifecycle observer
 * and has it create its location request. Callers read locations through getLocationData and
 * navigate through mainNavController.
 */
package com.pellavio.driver.presentation

import android.content.Context
import android.location.Location
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.pellavio.base.utils.LocationUpdatesHelper
import com.pellavio.base.utils.permissions.PermissionsHelper
import com.pellavio.driver.R
import com.pellavio.driver.core.platform.BaseActivity

class MainActivity : BaseActivity(), MainNavigationProvider {

    /**
     * Assigned only in initLocationHelper, so reading it before onCreate has run throws an
     * uninitialized property error.
     */
    private lateinit var locationUpdatesHelper: LocationUpdatesHelper
    internal val permissionHelper by lazy { PermissionsHelper(this@MainActivity) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        initLocationHelper()
    }

    fun initLocationHelper() {
        locationUpdatesHelper = LocationUpdatesHelper(object : LocationUpdatesHelper.LocationHost {
            override fun requestLocationPermission() {
            }

            override fun appContext(): Context = this@MainActivity
            // The helper asks this on demand, so it always reflects the current permission state
            // rather than a cached value.
            override fun getLocationPermission(): Boolean = permissionHelper.isLocationPermissionGranted()
        })
        lifecycle.addObserver(locationUpdatesHelper)
        locationUpdatesHelper.createLocationRequest()
    }

    /**
     * Returns the helper's LiveData, which can emit null when no location is available yet.
     */
    fun getLocationData(): LiveData<Location?> = locationUpdatesHelper.location

    override val mainNavController: NavController?
        get() = navHostFragment?.navController

    private val navHostFragment: NavHostFragment?
        get() = supportFragmentManager.findFragmentById(R.id.my_nav_host_fragment) as NavHostFragment
}
