/*
 * Keeps sending the driver's location to the server while a shift or pay-per-drop needs it.
 */
package com.pellavio.driver.service.location

import android.content.Context
import android.content.Intent
import android.os.IBinder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class LocationService : Hilt_LocationService() {

    @Inject
    lateinit var manager: LocationServiceManager

    /**
     * Every start request arrives here, and the manager ignores starts while it is already
     * running. START_STICKY asks the system to restart the service after killing it; the intent it
     * then passes is never read here.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        manager.start(this)
        return START_STICKY
    }

    override fun onDestroy() {
        // Location updates are removed before the service goes away.
        manager.stop()
        super.onDestroy()
    }

    /**
     * The service cannot be bound; callers use start and stop instead.
     */
    override fun onBind(intent: Intent?): IBinder? = null

    companion object {
        fun start(context: Context) {
            context.startService(Intent(context, LocationService::class.java))
        }

        fun stop(context: Context) {
            context.stopService(Intent(context, LocationService::class.java))
        }
    }
}
