package app

import android.os.Looper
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
        fun launch(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

        /** Runs the main thread until the main graph shows destination, or 5 s pass (the splash waits 2 s). */
        fun MainActivity.waitFor(destination: Int): Int? {
            val end = System.currentTimeMillis() + 5000
            while (mainNavController?.currentDestination?.id != destination && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
            shadowOf(Looper.getMainLooper()).idle()
            return mainNavController?.currentDestination?.id
        }

        /** What the screen shows: the destination's name and the texts on it. */
        fun MainActivity.screenText(): String {
            val texts = ArrayList<String>()
            fun walk(view: android.view.View) {
                if (view is TextView && view.isShown && view.text.isNotBlank()) texts.add(view.text.toString())
                if (view is android.view.ViewGroup) (0 until view.childCount).forEach { walk(view.getChildAt(it)) }
            }
            walk(window.decorView)
            val destination = mainNavController?.currentDestination?.id?.let(resources::getResourceEntryName)
            return "$destination: ${texts.joinToString(" | ")}"
        }
    }
}
