package auth

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.VideoView
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.AppStartTest.Companion.launch
import app.AppStartTest.Companion.waitFor
import com.google.android.material.textfield.MaterialAutoCompleteTextView
import com.pellavio.driver.R
import com.pellavio.driver.core.di.common.account.AccountManager
import com.pellavio.driver.presentation.MainActivity
import network.StandInApi
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDatePickerDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu
import stubs.server.StandInServer

/** Sign-in, registration, area, onboarding documents, tutorial and help jobs, each from the app's start. */
@RunWith(RobolectricTestRunner::class)
class AuthJobsTest {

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
    fun `sign in with the SMS code opens home`() {
        val phone = "447700900123"
        signUp(phone)
        AccountManager(app).removeAccount()
        val activity = launchAtPhone()

        typePhone(activity, "4477009")
        assertEquals(app.getString(R.string.incorrect_phone_format), dialogError())

        typePhone(activity, phone)
        activity.waitFor(R.id.enterConfirmCodeFragment)
        val code = StandInServer.smsCodes.getValue(phone)
        enterCode(activity, if (code == "1111") "2222" else "1111")
        waitUntil { dialogError() == "Wrong SMS code" }
        assertEquals("Wrong SMS code", dialogError())

        enterCode(activity, code)
        assertEquals(R.id.homeFragment, activity.waitFor(R.id.homeFragment))
        assertNotNull(AccountManager(app).getToken())
    }

    @Test
    fun `registering a new driver opens home`() {
        val activity = launchAtPhone()
        toPersonalInfo(activity)
        shadowOf(app).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)

        fun finish() = activity.findViewById<View>(R.id.btnFinishRegistration).performClick().also { idle() }
        activity.findViewById<View>(R.id.switchAgree).performClick()
        finish()
        assertEquals(app.getString(R.string.fill_in_all_fields_text), dialogError())

        field(activity, R.id.edtName).setText("Sam")
        field(activity, R.id.edtLastName).setText("Cole")
        field(activity, R.id.edtEmail).setText("sam-at-example")
        pickBirthDate(activity, 2015)
        assertEquals(app.getString(R.string.must_be_18_or_older_message), dialogError())
        ShadowDialog.getLatestDialog().dismiss()
        pickBirthDate(activity, 1990)
        finish()
        assertEquals(app.getString(R.string.registration_email_error), dialogError())

        field(activity, R.id.edtEmail).setText("sam@example.com")
        finish()
        assertEquals(app.getString(R.string.avatar_requeired_error), dialogError())

        pickAvatarFromGallery(activity)
        finish()
        assertEquals(R.id.homeFragment, activity.waitFor(R.id.homeFragment))
        assertTrue(AccountManager(app).isAuthorized())
    }

    @Test
    fun `the area picked in sub-areas returns to registration`() {
        val activity = launchAtPhone()
        toPersonalInfo(activity)
        activity.findViewById<View>(R.id.viewArea).performClick()
        activity.waitFor(R.id.driverAreaFragment)
        val search = activity.findViewById<MaterialAutoCompleteTextView>(R.id.tvSearchPlace)
        waitUntil { search.adapter != null }
        Thread.sleep(400) // the screen's keyboard timer (300 ms) needs its view: leave the screen only after it
        idle()
        assertEquals(listOf("London", app.getString(R.string.find_my_city)), rows(search))

        search.setText("xyz")
        idle()
        assertEquals(listOf(app.getString(R.string.find_my_city)), rows(search))
        search.setText("Lon")
        idle()
        clickRow(search, "London")
        activity.waitFor(R.id.driverAreaFragment)
        val subSearch = activity.findViewById<MaterialAutoCompleteTextView>(R.id.tvSearchPlace)
        waitUntil { subSearch.adapter != null && rows(subSearch).contains("Camden") }
        clickRow(subSearch, "Camden")
        assertEquals(R.id.addPersonalInfoFragment, activity.waitFor(R.id.addPersonalInfoFragment))
        waitUntil { field(activity, R.id.edtArea).text.toString() == "Camden" }
        assertEquals("Camden", field(activity, R.id.edtArea).text.toString())
    }

    @Test
    fun `help opens the privacy page in the web screen`() {
        signUp()
        val activity = launch()
        activity.waitFor(R.id.homeFragment)
        activity.findViewById<com.google.android.material.bottomnavigation.BottomNavigationView>(R.id.bottomNav)
            .selectedItemId = R.id.user
        idle()
        val tab = tabController(activity)
        waitUntil { tab.currentDestination?.id == R.id.accountFragment && activity.findViewById<View>(R.id.tvHelp) != null }
        activity.findViewById<View>(R.id.tvHelp).performClick()
        waitUntil { tab.currentDestination?.id == R.id.helpFragment }

        activity.findViewById<View>(R.id.tvSupportEmail).performClick()
        assertEquals(Intent.ACTION_SENDTO, shadowOf(activity).nextStartedActivity?.action)

        activity.findViewById<View>(R.id.tvPrivacyPolicy).performClick()
        waitUntil { tab.currentDestination?.id == R.id.webFragment }
        assertEquals(R.id.webFragment, tab.currentDestination?.id)
        val web = activity.findViewById<android.webkit.WebView>(R.id.webView)
        assertEquals(app.getString(R.string.privacy_link), shadowOf(web).lastLoadedUrl)
        assertTrue(texts(activity).contains(app.getString(R.string.privacy_policy_text)))
    }

    @Test
    fun `submitting documents without the right-to-work document asks for it`() {
        signUp()
        val activity = launch()
        activity.waitFor(R.id.homeFragment)
        val tab = tabController(activity)
        tab.navigate(R.id.action_jobsFragment_to_onboardingFragment)
        waitUntil { tab.currentDestination?.id == R.id.onboardingFragment }
        val list = activity.findViewById<RecyclerView>(R.id.rvOnboarding)
        var submit: View? = null
        waitUntil {
            list.measure(0, 0); list.layout(0, 0, 1080, 20000)
            submit = (0 until (list.adapter?.itemCount ?: 0)).mapNotNull {
                list.findViewHolderForAdapterPosition(it)?.itemView?.findViewById<View>(R.id.btnSubmit)
            }.firstOrNull()
            submit != null
        }
        assertFalse(submit!!.isEnabled)
        submit!!.performClick()
        idle()
        assertEquals(app.getString(R.string.upload_image_passport), dialogError())
    }

    @Test
    fun `the shift tutorial marks itself viewed when the video ends`() {
        signUp()
        val activity = launch()
        activity.waitFor(R.id.homeFragment)
        activity.mainNavController?.navigate(R.id.shiftVideoTutorialFragment)
        activity.waitFor(R.id.shiftVideoTutorialFragment)
        val video = activity.findViewById<VideoView>(R.id.videoView)
        assertTrue(shadowOf(video).videoURIString.endsWith("/" + R.raw.welcome))
        assertFalse(AccountManager(app).hasTutorialBeenViewed())

        shadowOf(video).onCompletionListener.onCompletion(null)
        assertEquals(R.id.homeFragment, activity.waitFor(R.id.homeFragment))
        assertTrue(AccountManager(app).hasTutorialBeenViewed())
    }

    // ---- helpers

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!condition() && System.currentTimeMillis() < end) {
            idle()
            Thread.sleep(20)
        }
        idle()
    }

    /** A driver the server knows, signed in: StandInApi starts the stand-in afresh itself. */
    private fun signUp(phone: String = "4477009" + (10000..99999).random()) {
        StandInServer.stop()
        StandInApi().signUp(phone)
    }

    /** Later launches (the first-launch slides already seen) stop at the phone screen. */
    private fun launchAtPhone(): MainActivity {
        app.getSharedPreferences(MainActivity::class.java.name.removePrefix(app.packageName + "."), Context.MODE_PRIVATE).edit().putBoolean("is_first_enter", false).commit()
        return launch().also { assertEquals(R.id.enterPhoneFragment, it.waitFor(R.id.enterPhoneFragment)) }
    }

    private fun field(activity: Activity, id: Int): EditText = activity.findViewById<View>(id).findViewById(R.id.edtField)

    private fun typePhone(activity: MainActivity, digits: String) {
        field(activity, R.id.vPhoneField).setText(digits)
        activity.findViewById<View>(R.id.btnContinue).performClick()
        idle()
    }

    private fun enterCode(activity: MainActivity, code: String) {
        activity.findViewById<EditText>(R.id.smsCodeView).setText(code)
        activity.findViewById<View>(R.id.btnContinue).performClick()
        idle()
    }

    /** A new number, its code confirmed: the personal info screen. Returns the number. */
    private fun toPersonalInfo(activity: MainActivity): String {
        val phone = "4477009" + (10000..99999).random()
        typePhone(activity, phone)
        activity.waitFor(R.id.enterConfirmCodeFragment)
        enterCode(activity, StandInServer.smsCodes.getValue(phone))
        assertEquals(R.id.addPersonalInfoFragment, activity.waitFor(R.id.addPersonalInfoFragment))
        return phone
    }

    private fun dialogError(): String? =
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<TextView>(R.id.tvError)?.text?.toString()

    private fun pickBirthDate(activity: Activity, year: Int) {
        activity.findViewById<View>(R.id.viewClick).performClick()
        idle()
        val picker = ShadowDatePickerDialog.getLatestDialog() as DatePickerDialog
        picker.updateDate(year, 0, 1)
        picker.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick()
        idle()
    }

    private fun pickAvatarFromGallery(activity: Activity) {
        activity.findViewById<View>(R.id.imgAddAvatar).performClick()
        val menu = ShadowPopupMenu.getLatestPopupMenu()
        shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.findItem(R.id.menuGallery))
        idle()
        val chooser = shadowOf(activity).nextStartedActivityForResult
        val image = Uri.parse("content://media/external/images/media/7")
        val bytes = java.util.Base64.getDecoder().decode(PNG)
        shadowOf(app.contentResolver).registerInputStreamSupplier(image) { bytes.inputStream() }
        shadowOf(activity).receiveResult(chooser.intent, Activity.RESULT_OK, Intent().setData(image))
        idle()
    }

    private fun tabController(activity: MainActivity): NavController {
        val home = activity.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.primaryNavigationFragment as Fragment
        return (home.childFragmentManager.primaryNavigationFragment as NavHostFragment).navController
    }

    private fun rows(search: MaterialAutoCompleteTextView): List<String> {
        val adapter = search.adapter
        return (0 until adapter.count).map { adapter.getView(it, null, FrameLayout(search.context)).findViewById<TextView>(R.id.tvPrimary).text.toString() }
    }

    private fun clickRow(search: MaterialAutoCompleteTextView, title: String) {
        val index = rows(search).indexOf(title)
        search.adapter.getView(index, null, FrameLayout(search.context)).findViewById<View>(R.id.itemView).performClick()
        idle()
    }

    private fun texts(activity: Activity): List<String> {
        val found = ArrayList<String>()
        fun walk(view: View) {
            if (view is TextView && view.isShown) found.add(view.text.toString())
            if (view is android.view.ViewGroup) (0 until view.childCount).forEach { walk(view.getChildAt(it)) }
        }
        walk(activity.window.decorView)
        return found
    }

    companion object {
        /** A 1x1 PNG. */
        private const val PNG = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg=="
    }
}
