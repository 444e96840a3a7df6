package app

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.pellavio.client.core.di.common.account.Account
import com.pellavio.driver.R
import com.pellavio.driver.core.di.common.account.AccountManager
import com.pellavio.driver.presentation.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import stubs.server.StandInServer

/** Starts the app as Android would: PellaVioApp, then MainActivity, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun startServer() {
        StandInServer.start(8085)
    }

    @After
    fun stopServer() {
        StandInServer.stop()
    }

    @Test
    fun `the first launch shows the slides, later launches the phone screen`() {
        assertEquals(R.id.slidesFragment, launch().waitFor(R.id.slidesFragment))
        val activity = launch()
        assertEquals(R.id.enterPhoneFragment, activity.waitFor(R.id.enterPhoneFragment))
        println("First screen: " + activity.screenText())
    }

    @Test
    fun `with a stored token the app opens home`() {
        AccountManager(app).run {
            addAccount(Account("+447700900123"))
            setToken("token")
        }
        assertEquals(R.id.homeFragment, launch().waitFor(R.id.homeFragment))
    }

    companion object {
        fun launch(): MainActivity = start().get()

        /** Starts MainActivity and keeps its controller, for a test that recreates it. */
        fun start(): ActivityController<MainActivity> = Robolectric.buildActivity(MainActivity::class.java).setup()

        /** A 1x1 PNG, for the pictures the app picks or takes. */
        const val PNG = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg=="

        /** Runs the main thread until condition holds, or timeout ms pass (the app's requests answer on other threads). */
        fun until(timeout: Long = 5000, condition: () -> Boolean): Boolean {
            val end = System.currentTimeMillis() + timeout
            while (!condition() && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
            shadowOf(Looper.getMainLooper()).idle()
            return condition()
        }

        /** Runs the main thread until the main graph shows destination, or 5 s pass (the splash waits 2 s). */
        fun MainActivity.waitFor(destination: Int): Int? {
            until { mainNavController?.currentDestination?.id == destination }
            return mainNavController?.currentDestination?.id
        }

        /** A view and every view under it. */
        fun allViews(view: View): List<View> =
            listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { allViews(g.getChildAt(it)) } } ?: emptyList())

        /** The texts of the text views under view, shown or not. */
        fun texts(view: View): List<String> = allViews(view).filterIsInstance<TextView>().map { it.text.toString() }

        /** What the screen shows: the destination's name and the texts on it. */
        fun MainActivity.screenText(): String {
            val texts = allViews(window.decorView).filterIsInstance<TextView>().filter { it.isShown && it.text.isNotBlank() }.map { it.text.toString() }
            val destination = mainNavController?.currentDestination?.id?.let(resources::getResourceEntryName)
            return "$destination: ${texts.joinToString(" | ")}"
        }
    }
}
