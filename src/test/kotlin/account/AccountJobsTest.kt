package account

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.AppStartTest.Companion.launch
import app.AppStartTest.Companion.waitFor
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.pellavio.base.view.field.PellaVioField
import com.pellavio.base.view.field.getString
import com.pellavio.driver.R
import com.pellavio.driver.core.di.common.account.AccountManager
import com.pellavio.driver.presentation.MainActivity
import com.pellavio.driver.presentation.home.account.AccountFragment
import com.pellavio.driver.presentation.home.account.edit_profile.EditDriverProfileFragment
import network.StandInApi
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The account tab's jobs, each from the app's start against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class AccountJobsTest {

    private lateinit var api: StandInApi

    @Before
    fun startServer() {
        api = StandInApi()
        api.signUp()
    }

    @After
    fun stopServer() = api.stop()

    private fun until(condition: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 5000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
        return condition()
    }

    private fun FragmentManager.all(): List<Fragment> = fragments.flatMap { listOf(it) + it.childFragmentManager.all() }
    private inline fun <reified T : Fragment> MainActivity.fragment(): T? =
        supportFragmentManager.all().filterIsInstance<T>().firstOrNull { it.isResumed }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun Fragment.text(id: Int) = requireView().findViewById<TextView>(id).text.toString()

    /** Launches home and taps the account tab. */
    private fun openAccount(): MainActivity {
        val activity = launch()
        assertEquals(R.id.homeFragment, activity.waitFor(R.id.homeFragment))
        activity.findViewById<BottomNavigationView>(R.id.bottomNav).findViewById<View>(R.id.user).performClick()
        assertTrue(until { activity.fragment<AccountFragment>() != null })
        return activity
    }

    @Test
    fun `the account screen shows the driver's name from the server`() {
        val activity = openAccount()
        assertTrue(until { activity.fragment<AccountFragment>()!!.text(R.id.tvName) == "Sam Cole" })
    }

    @Test
    fun `edit profile's save sends the changed name and the account shows it`() {
        val activity = openAccount()
        activity.fragment<AccountFragment>()!!.requireView().findViewById<View>(R.id.tvAccount).performClick()
        assertTrue(until { activity.fragment<EditDriverProfileFragment>()?.requireView()?.findViewById<View>(R.id.edtName)?.isShown == true })
        val edit = activity.fragment<EditDriverProfileFragment>()!!.requireView()
        assertEquals("Sam", edit.findViewById<PellaVioField>(R.id.edtName).getString())
        edit.findViewById<PellaVioField>(R.id.edtName).setText("Samuel")
        edit.findViewById<View>(R.id.btnSave).performClick()

        assertTrue(until { activity.fragment<AccountFragment>()?.text(R.id.tvName) == "Samuel Cole" })
    }

    @Test
    fun `logout clears the account and restarts at the phone screen`() {
        val activity = openAccount()
        activity.fragment<AccountFragment>()!!.requireView().findViewById<View>(R.id.toolbar)
            .findViewById<View>(R.id.imgLeft).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnApply).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertNull(AccountManager(activity).getToken())
        assertTrue(activity.isFinishing)
        val restart = shadowOf(activity).nextStartedActivity
        val next = Robolectric.buildActivity(MainActivity::class.java, restart).setup().get()
        // The phone screen is this activity's first visit, so it opens the slides over itself.
        assertEquals(R.id.slidesFragment, next.waitFor(R.id.slidesFragment))
        assertEquals(R.id.enterPhoneFragment, next.mainNavController!!.previousBackStackEntry!!.destination.id)
    }
}
