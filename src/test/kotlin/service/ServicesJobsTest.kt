package service

import app.AppStartTest.Companion.until
import android.Manifest
import android.accounts.AccountManager as AndroidAccountManager
import android.app.NotificationManager
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import app.AppStartTest.Companion.waitFor
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.messaging.RemoteMessage
import com.pellavio.driver.R
import com.pellavio.driver.core.di.common.account.AccountAuthenticator
import com.pellavio.driver.presentation.MainActivity
import com.pellavio.driver.service.FCMService
import com.pellavio.driver.service.location.LocationService
import network.StandInApi
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.StandInServer

@RunWith(RobolectricTestRunner::class)
class ServicesJobsTest {

    private lateinit var api: StandInApi
    private lateinit var token: String

    @Before
    fun signIn() {
        api = StandInApi()
        token = api.signUp()
    }

    @After
    fun stop() = api.stop()

    @Test
    fun `a new push token is registered on the server`() {
        Robolectric.buildService(FCMService::class.java).create().get().onNewToken("push-token")
        until { StandInServer.driver(token)!!.pushTokens.contains("push-token") }
        assertTrue(StandInServer.driver(token)!!.pushTokens.contains("push-token"))
    }

    @Test
    fun `a driver-hired message posts a notification that opens the shifts tab`() {
        val service = Robolectric.buildService(FCMService::class.java).create().get()
        service.onMessageReceived(RemoteMessage(mapOf("notification_type" to "driver_hired", "order_id" to "1")))
        // single() expects exactly one posted notification. The intent saved in its PendingIntent
        // then launches MainActivity the way a tap would.
        val notification = shadowOf(api.context.getSystemService(NotificationManager::class.java)).allNotifications.single()
        val intent = shadowOf(notification.contentIntent).savedIntent
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        // The test waits for the home fragment before reading the bottom navigation's selected
        // item.
        activity.waitFor(R.id.homeFragment)
        assertEquals(R.id.shifts, activity.findViewById<BottomNavigationView>(R.id.bottomNav).selectedItemId)
    }

    @Test
    fun `while the location service runs the driver's location reaches the server`() {
        // Fine location is granted to the application before the service is built and started.
        shadowOf(api.context as android.app.Application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val locations = api.context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val controller = Robolectric.buildService(LocationService::class.java).create().startCommand(0, 1)
        shadowOf(locations).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 51.5; longitude = -0.12 })
        until { StandInServer.driver(token)!!.location != null }
        assertEquals(51.5, StandInServer.driver(token)!!.location!!.latitude, 1e-6)
        controller.destroy()
        // Destroying the service must leave no update listener registered with LocationManager.
        assertTrue(shadowOf(locations).locationUpdateListeners.isEmpty())
    }

    @Test
    fun `adding an account of the app's type opens MainActivity`() {
        // The signed-up account is removed first, so addAccount runs with no account present.
        api.accounts.removeAccount()
        val result = AccountAuthenticator(api.context)
            .addAccount(null, AccountAuthenticator.ACCOUNT_TYPE, null, null, null)
        // addAccount answers with an intent under KEY_INTENT, whose target must be MainActivity.
        val intent = result.getParcelable<android.content.Intent>(AndroidAccountManager.KEY_INTENT)!!
        assertEquals(MainActivity::class.java.name, intent.component!!.className)
    }
}
