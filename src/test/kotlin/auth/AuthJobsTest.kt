/*
 * Drives the driver app's sign-in, registration, area picking, onboarding documents, help,
 * blocked-account and tutorial screens end to end under Robolectric. Each test launches
 * MainActivity against StandInServer on port 8085, which is started before and stopped after every
 * test. Tests type into fields and click views, then pump the main looper with idle or
 * AppStartTest's until, because server answers come back on other threads. Navigation is read
 * through waitFor on the main graph, or through tabController on home's inner tab graph. Results
 * come from shown dialogs, from the codes and driver records StandInServer keeps, or from intents
 * the activity started.
 */
package auth

import app.AppStartTest.Companion.PNG
import app.AppStartTest.Companion.allViews
import app.AppStartTest.Companion.until
import android.app.Activity
import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.VideoView
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.AppStartTest.Companion.launch
import app.AppStartTest.Companion.start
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
import org.robolectric.android.controller.ActivityController
import java.time.Duration
import java.time.Instant
import java.time.ZoneId
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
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
        // signUp registers the number and stores its token, so removing the account leaves a
        // driver the server knows but an app that is signed out. Confirming the code later is then
        // a sign-in rather than a registration.
        AccountManager(app).removeAccount()
        val activity = launchAtPhone()

        // Seven digits fail the phone format, so the app rejects them with a dialog; dialogError
        // reads that dialog's tvError text.
        typePhone(activity, "4477009")
        assertEquals(app.getString(R.string.incorrect_phone_format), dialogError())

        typePhone(activity, phone)
        activity.waitFor(R.id.enterConfirmCodeFragment)
        val code = StandInServer.smsCodes.getValue(phone)
        // The guess is made so it can never match: if the server's code happens to be 1111, 2222
        // is sent instead.
        enterCode(activity, if (code == "1111") "2222" else "1111")
        // The rejection arrives from the server on another thread, so the dialog is polled for
        // rather than read at once.
        until { dialogError() == "Wrong SMS code" }
        assertEquals("Wrong SMS code", dialogError())

        enterCode(activity, code)
        assertEquals(R.id.homeFragment, activity.waitFor(R.id.homeFragment))
        // A successful confirmation must leave a token in AccountManager.
        assertNotNull(AccountManager(app).getToken())
    }

    @Test
    fun `the code screen counts down, resends new codes and gives up after three resends`() {
        val activity = launchAtPhone()
        // A random five-digit suffix gives a fresh number for each test, so anything StandInServer
        // keeps per number from other tests does not apply here.
        val phone = "4477009" + (10000..99999).random()
        typePhone(activity, phone)
        activity.waitFor(R.id.enterConfirmCodeFragment)
        val waiting = activity.findViewById<TextView>(R.id.tvWaitingTime)
        val resend = activity.findViewById<View>(R.id.btnResend)
        // This is phone_waiting_time formatted with 30, the text the countdown shows when it
        // starts; after each accepted resend it should read this again.
        val counting = app.getString(R.string.phone_waiting_time, 30)
        assertEquals(counting, waiting.text.toString())
        // Each round waits out the countdown and clicks resend. The poll accepts either a
        // restarted countdown or an open dialog, the dialog being what the rounds end in once the
        // app gives up.
        repeat(4) {
            assertFalse(resend.isShown)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31)) // the screen's 30-second countdown, on the looper's clock
            assertTrue(resend.isShown)
            // Removing the old code first means the non-null check below proves this click
            // produced a new code on the server.
            StandInServer.smsCodes.remove(phone)
            resend.performClick()
            until { StandInServer.smsCodes[phone] != null && (waiting.text.toString() == counting || dialogError() != null) }
            assertNotNull(StandInServer.smsCodes[phone])
        }
        until { dialogError() != null }
        assertEquals(app.getString(R.string.code_verification_fail), dialogError())
        // Confirming the failure dialog through btnApply must send the user back to the phone
        // screen.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnApply).performClick()
        assertEquals(R.id.enterPhoneFragment, activity.waitFor(R.id.enterPhoneFragment))
    }

    @Test
    fun `registering a new driver opens home`() {
        val activity = launchAtPhone()
        toPersonalInfo(activity)
        // Storage permission is granted before the avatar is picked below, so the pick runs with
        // the permission already held.
        shadowOf(app).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)

        // finish clicks the finish button and pumps the looper, so the validation dialog is
        // already showing when dialogError reads it.
        fun finish() = activity.findViewById<View>(R.id.btnFinishRegistration).performClick().also { idle() }
        // The agreement switch is turned on once here and stays on for every finish below.
        activity.findViewById<View>(R.id.switchAgree).performClick()
        finish()
        assertEquals(app.getString(R.string.fill_in_all_fields_text), dialogError())

        // The rules are passed one at a time, and each finish shows the next failing one: all
        // fields filled, then age, then email format, then avatar.
        field(activity, R.id.edtName).setText("Sam")
        field(activity, R.id.edtLastName).setText("Cole")
        field(activity, R.id.edtEmail).setText("sam-at-example")
        // A birth year of 2015 puts the driver under 18. The app reports this as soon as the date
        // is picked, before finish, and the dialog is dismissed so the next dialogError reads a
        // new one.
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
    fun `the birth date of a draft restored after the screen is recreated is sent`() {
        // startAtPhone hands back the controller so the same activity can be recreated later.
        val controller = startAtPhone()
        val first = controller.get()
        toPersonalInfo(first)
        shadowOf(app).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        field(first, R.id.edtName).setText("Sam")
        field(first, R.id.edtLastName).setText("Cole")
        field(first, R.id.edtEmail).setText("sam@example.com")
        pickBirthDate(first, 1990)
        openAreas(first) // leaving for the area screen keeps the form as a draft
        // Back returns from the area screen to the form, which is then filled from the kept draft.
        first.onBackPressed()
        first.waitFor(R.id.addPersonalInfoFragment)

        // recreate destroys and rebuilds MainActivity from its saved state, so the form, including
        // the 1990 birth date, has to come back from that state.
        val activity = controller.recreate().get()
        assertEquals(R.id.addPersonalInfoFragment, activity.waitFor(R.id.addPersonalInfoFragment))
        pickAvatarFromGallery(activity)
        // The switch is clicked only if it is off after recreation, because clicking a checked
        // switch would turn the agreement off.
        activity.findViewById<CompoundButton>(R.id.switchAgree).takeIf { !it.isChecked }?.performClick()
        activity.findViewById<View>(R.id.btnFinishRegistration).performClick()
        assertEquals(R.id.homeFragment, activity.waitFor(R.id.homeFragment))
        // The server keeps birth_date as a string of epoch seconds, which is turned back into a
        // year in the system time zone.
        val birth = StandInServer.driver(AccountManager(app).getToken()!!)!!.profile.getValue("birth_date").jsonPrimitive.content
        assertEquals(1990, Instant.ofEpochSecond(birth.toLong()).atZone(ZoneId.systemDefault()).year)
    }

    @Test
    fun `an avatar taken with the camera is sent with the registration`() {
        val activity = launchAtPhone()
        toPersonalInfo(activity)
        // Both permissions are granted so that choosing the camera item starts the capture intent.
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        field(activity, R.id.edtName).setText("Sam")
        field(activity, R.id.edtLastName).setText("Cole")
        field(activity, R.id.edtEmail).setText("sam@example.com")
        pickBirthDate(activity, 1990)

        activity.findViewById<View>(R.id.imgAddAvatar).performClick()
        val menu = ShadowPopupMenu.getLatestPopupMenu()
        shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.findItem(R.id.menuCamera))
        // The poll waits until at least one activity has been started for result.
        until { shadowOf(activity).peekNextStartedActivityForResult() != null }
        var camera = shadowOf(activity).nextStartedActivityForResult
        // Several activities may be started for result; the loop drains the queue so camera ends
        // up holding the last one, which must be the image capture intent.
        while (shadowOf(activity).peekNextStartedActivityForResult() != null) camera = shadowOf(activity).nextStartedActivityForResult
        assertEquals(android.provider.MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.action)
        // EXTRA_OUTPUT is the Uri the app asked the camera to write into.
        val photo = camera.intent.getParcelableExtra<Uri>(android.provider.MediaStore.EXTRA_OUTPUT)!!
        val bytes = java.util.Base64.getDecoder().decode(PNG)
        // The content resolver is made to serve the PNG bytes for that Uri.
        shadowOf(app.contentResolver).registerInputStreamSupplier(photo) { bytes.inputStream() } // what the camera wrote
        // RESULT_OK is returned with no data intent, because the photo is at the output Uri rather
        // than in the result.
        shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_OK, null)
        idle()

        activity.findViewById<View>(R.id.switchAgree).performClick()
        activity.findViewById<View>(R.id.btnFinishRegistration).performClick()
        assertEquals(R.id.homeFragment, activity.waitFor(R.id.homeFragment))
        val avatar = StandInServer.driver(AccountManager(app).getToken()!!)!!.profile.getValue("avatar").jsonObject
        // The uploaded avatar's file_name must equal the output Uri's last segment, which ties the
        // upload to the photo that was taken.
        assertEquals(photo.lastPathSegment, avatar.getValue("file_name").jsonPrimitive.content)
    }

    @Test
    fun `the area picked in sub-areas returns to registration`() {
        val activity = launchAtPhone()
        toPersonalInfo(activity)
        val search = openAreas(activity)
        // With an empty query the dropdown lists the server's areas (London) followed by the
        // find_my_city row.
        assertEquals(listOf("London", app.getString(R.string.find_my_city)), rows(search))

        search.setText("xyz")
        idle()
        // A query that matches no area still keeps the find_my_city row.
        assertEquals(listOf(app.getString(R.string.find_my_city)), rows(search))
        search.setText("Lon")
        idle()
        // London has districts, so choosing it opens the area screen again for those districts
        // instead of returning to the form.
        clickRow(search, "London")
        activity.waitFor(R.id.driverAreaFragment)
        val subSearch = activity.findViewById<MaterialAutoCompleteTextView>(R.id.tvSearchPlace)
        // The district list fills asynchronously, so the test waits for Camden to appear before
        // clicking it.
        until { subSearch.adapter != null && rows(subSearch).contains("Camden") }
        clickRow(subSearch, "Camden")
        assertEquals(R.id.addPersonalInfoFragment, activity.waitFor(R.id.addPersonalInfoFragment))
        // edtArea is set after the app navigates back, so its text is polled rather than read at
        // once.
        until { field(activity, R.id.edtArea).text.toString() == "Camden" }
        assertEquals("Camden", field(activity, R.id.edtArea).text.toString())
    }

    @Test
    fun `a city typed in find my city returns to registration`() {
        val activity = launchAtPhone()
        toPersonalInfo(activity)
        val search = openAreas(activity)
        // The find_my_city row opens a dialog whose vCityField takes a city name typed freely.
        clickRow(search, app.getString(R.string.find_my_city))
        val find = ShadowDialog.getLatestDialog()
        find.findViewById<View>(R.id.vCityField).findViewById<EditText>(R.id.edtField).setText("Leeds")
        find.findViewById<View>(R.id.btnApply).performClick()
        idle()
        // Applying opens a second dialog, and its btnContinue returns to the form with the typed
        // city.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnContinue).performClick()
        assertEquals(R.id.addPersonalInfoFragment, activity.waitFor(R.id.addPersonalInfoFragment))
        until { field(activity, R.id.edtArea).text.toString() == "Leeds" }
        assertEquals("Leeds", field(activity, R.id.edtArea).text.toString())
    }

    @Test
    fun `help starts the support call and opens the privacy, terms and FAQ pages in the web screen`() {
        // signUp leaves a signed-in driver, so launch goes straight to home.
        signUp()
        val activity = launch()
        activity.waitFor(R.id.homeFragment)
        // Selecting the user item switches home's inner tab graph, which tabController exposes, to
        // accountFragment.
        activity.findViewById<com.google.android.material.bottomnavigation.BottomNavigationView>(R.id.bottomNav)
            .selectedItemId = R.id.user
        idle()
        val tab = tabController(activity)
        until { tab.currentDestination?.id == R.id.accountFragment && activity.findViewById<View>(R.id.tvHelp) != null }
        activity.findViewById<View>(R.id.tvHelp).performClick()
        until { tab.currentDestination?.id == R.id.helpFragment }

        activity.findViewById<View>(R.id.tvSupportEmail).performClick()
        // The support email starts an ACTION_SENDTO intent at once. The call needs CALL_PHONE
        // granted and is polled for.
        assertEquals(Intent.ACTION_SENDTO, shadowOf(activity).nextStartedActivity?.action)
        shadowOf(app).grantPermissions(android.Manifest.permission.CALL_PHONE)
        activity.findViewById<View>(R.id.tvSupportPhone).performClick()
        until { shadowOf(activity).peekNextStartedActivity() != null }
        val call = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CALL to "tel:" + app.getString(R.string.support_number), call?.action to call?.data?.toString())

        // Each help row maps to the link string the web screen must load and the title string it
        // must show. After each check the tab pops back to help before the next row is clicked.
        mapOf(R.id.tvPrivacyPolicy to (R.string.privacy_link to R.string.privacy_policy_text), R.id.tvTermsOfService to (R.string.terms_link to R.string.terms_of_service_text),
            R.id.tvFAQ to (R.string.faq_link to R.string.faq)).forEach { (row, page) ->
            activity.findViewById<View>(row).performClick()
            until { tab.currentDestination?.id == R.id.webFragment }
            assertEquals(R.id.webFragment, tab.currentDestination?.id)
            val web = activity.findViewById<android.webkit.WebView>(R.id.webView)
            // Robolectric's WebView shadow records the last URL passed to the WebView without
            // making any network request.
            assertEquals(app.getString(page.first), shadowOf(web).lastLoadedUrl)
            assertTrue(texts(activity).contains(app.getString(page.second)))
            tab.popBackStack()
            until { tab.currentDestination?.id == R.id.helpFragment }
        }
    }

    @Test
    fun `submitting documents without the right-to-work document asks for it`() {
        signUp()
        val activity = launch()
        activity.waitFor(R.id.homeFragment)
        val list = openOnboarding(activity)
        // The submit button starts disabled. performClick still calls the view's click listener,
        // so the app's own check runs and asks for the right-to-work document.
        val submit = row(list, SUBMIT_ROW).findViewById<View>(R.id.btnSubmit)
        assertFalse(submit.isEnabled)
        submit.performClick()
        idle()
        assertEquals(app.getString(R.string.upload_image_passport), dialogError())
    }

    @Test
    fun `picked documents upload on submit, move the driver to review and show on a fresh open`() {
        // Storage permission is granted before the gallery picks below.
        shadowOf(app).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val token = signUp()
        val driver = StandInServer.driver(token)!!
        driver.transports = JsonArray(listOf(buildJsonObject { put("type", "car") })) // transport chosen: the documents come next
        val activity = launch()
        activity.waitFor(R.id.homeFragment)
        val list = openOnboarding(activity)
        // TRANSPORT_DONE is the status once a transport is set and before documents are sent; it
        // is read straight from the server's moderation endpoint.
        assertEquals("TRANSPORT_DONE", verificationStatus(token))
        // Turning on the British citizen switch changes the proof row's instruction to ask for a
        // passport picture.
        row(list, PROOF_ROW).findViewById<View>(R.id.switchBritishCitizen).performClick()
        idle()
        assertEquals(app.getString(R.string.upload_passport_picture_text), row(list, PROOF_ROW).findViewById<TextView>(R.id.tvInstruction).text.toString())
        // The proof row gets image 7 and the licence row image 8, so the two uploads can be told
        // apart on the server.
        pickFromGallery(activity, row(list, PROOF_ROW).findViewById(R.id.tvUploadImageButton), 7)
        pickFromGallery(activity, row(list, LICENCE_ROW).findViewById(R.id.tvUploadImageButton), 8)
        // Submit is polled until it becomes enabled after both picks.
        until { row(list, SUBMIT_ROW).findViewById<View>(R.id.btnSubmit).isEnabled }
        row(list, SUBMIT_ROW).findViewById<View>(R.id.btnSubmit).performClick()
        until { tabController(activity).currentDestination?.id == R.id.jobsFragment }
        assertEquals(R.id.jobsFragment, tabController(activity).currentDestination?.id)
        // The server records passport and driver_license as 7 and 8, the last segments of the
        // picked Uris, and records is_british and is_submit as 1.
        assertEquals(listOf("1", "1", "7", "8"), listOf("is_british", "is_submit", "passport", "driver_license").map { driver.documents[it]?.jsonPrimitive?.content })
        assertEquals("PENDING", verificationStatus(token))

        // A fresh open must show the submitted state loaded from the server: file 7 with the
        // switch on in the proof row, and file 8 in the licence row.
        val again = openOnboarding(activity)
        until { row(again, PROOF_ROW).findViewById<TextView>(R.id.tvFileName).text.toString() == "7" }
        val proof = row(again, PROOF_ROW)
        assertTrue(proof.findViewById<View>(R.id.containerPhotoUploaded).isShown)
        assertEquals("7", proof.findViewById<TextView>(R.id.tvFileName).text.toString())
        assertTrue(proof.findViewById<android.widget.CompoundButton>(R.id.switchBritishCitizen).isChecked)
        assertEquals("8", row(again, LICENCE_ROW).findViewById<TextView>(R.id.tvFileName).text.toString())
    }

    @Test
    fun `a blocked driver signing in gets the blocked screen with its call and email`() {
        // The number is registered, signed out and then marked blocked, so the next code
        // confirmation signs in a driver the server refuses.
        val phone = "4477009" + (10000..99999).random()
        signUp(phone)
        AccountManager(app).removeAccount()
        StandInServer.blocked.add(phone)
        val activity = launchAtPhone()
        typePhone(activity, phone)
        activity.waitFor(R.id.enterConfirmCodeFragment)
        enterCode(activity, StandInServer.smsCodes.getValue(phone)) // the push token's registration is answered 480
        assertEquals(R.id.accountBlockedFragment, activity.waitFor(R.id.accountBlockedFragment))

        shadowOf(app).grantPermissions(android.Manifest.permission.CALL_PHONE)
        activity.findViewById<View>(R.id.tvSupportNumber).performClick()
        until { shadowOf(activity).peekNextStartedActivity() != null }
        val call = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CALL, call.action)
        assertEquals("tel:" + app.getString(R.string.support_number), call.dataString)

        activity.findViewById<View>(R.id.tvSupportEmail).performClick()
        val mail = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        // single requires exactly one address in EXTRA_EMAIL, and that address must be
        // support_email.
        assertEquals(app.getString(R.string.support_email), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)?.single())

        // Closing the blocked screen returns to the code screen, not to the phone screen.
        activity.findViewById<View>(R.id.imgClose).performClick()
        assertEquals(R.id.enterConfirmCodeFragment, activity.waitFor(R.id.enterConfirmCodeFragment))
    }

    @Test
    fun `the shift tutorial marks itself viewed when the video ends`() {
        signUp()
        val activity = launch()
        activity.waitFor(R.id.homeFragment)
        // The tutorial is reached by navigating straight to it on the main graph.
        activity.mainNavController?.navigate(R.id.shiftVideoTutorialFragment)
        activity.waitFor(R.id.shiftVideoTutorialFragment)
        val video = activity.findViewById<VideoView>(R.id.videoView)
        // The video Uri ends in the raw resource id of welcome.
        assertTrue(shadowOf(video).videoURIString.endsWith("/" + R.raw.welcome))
        assertFalse(AccountManager(app).hasTutorialBeenViewed())

        // Calling the completion listener by hand stands for the video ending; the app must then
        // record the tutorial as viewed and go back home.
        shadowOf(video).onCompletionListener.onCompletion(null)
        assertEquals(R.id.homeFragment, activity.waitFor(R.id.homeFragment))
        assertTrue(AccountManager(app).hasTutorialBeenViewed())
    }

    // ---- helpers

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** A driver the server knows, signed in: StandInApi starts the stand-in afresh itself. */
    private fun signUp(phone: String = "4477009" + (10000..99999).random()): String {
        StandInServer.stop()
        // Returns the token StandInApi gets for the new driver.
        return StandInApi().signUp(phone)
    }

    /** Later launches (the first-launch slides already seen) stop at the phone screen. */
    private fun launchAtPhone(): MainActivity = startAtPhone().get()

    private fun startAtPhone(): ActivityController<MainActivity> {
        // The preferences file is named after MainActivity's class name with the app's package
        // prefix removed, for example presentation.MainActivity under the package
        // com.pellavio.driver. Writing is_first_enter as false with a synchronous commit skips the
        // first-launch slides, so start stops at the phone screen.
        app.getSharedPreferences(MainActivity::class.java.name.removePrefix(app.packageName + "."), Context.MODE_PRIVATE).edit().putBoolean("is_first_enter", false).commit()
        return start().also { assertEquals(R.id.enterPhoneFragment, it.get().waitFor(R.id.enterPhoneFragment)) }
    }

    /**
     * Form fields are composite views with an inner edtField; this returns that EditText from
     * inside the view with the given id.
     */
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
        // A number the server has never seen makes the confirmed code lead to personal info
        // instead of home.
        enterCode(activity, StandInServer.smsCodes.getValue(phone))
        assertEquals(R.id.addPersonalInfoFragment, activity.waitFor(R.id.addPersonalInfoFragment))
        return phone
    }

    /** From personal info, the area screen with the server's areas in its dropdown. */
    private fun openAreas(activity: MainActivity): MaterialAutoCompleteTextView {
        activity.findViewById<View>(R.id.viewArea).performClick()
        activity.waitFor(R.id.driverAreaFragment)
        val search = activity.findViewById<MaterialAutoCompleteTextView>(R.id.tvSearchPlace)
        // The dropdown's adapter is set only after the areas load, so the test waits for it.
        until { search.adapter != null }
        Thread.sleep(400) // the screen's keyboard timer (300 ms) needs its view: leave the screen only after it
        idle()
        return search
    }

    /**
     * Returns the latest dialog's tvError text only while that dialog is showing, and null
     * otherwise, so a dismissed dialog counts as no error.
     */
    private fun dialogError(): String? =
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<TextView>(R.id.tvError)?.text?.toString()

    private fun pickBirthDate(activity: Activity, year: Int) {
        activity.findViewById<View>(R.id.viewClick).performClick()
        idle()
        val picker = ShadowDatePickerDialog.getLatestDialog() as DatePickerDialog
        // The month passed to updateDate is zero-based, so 0 means January and the date picked is
        // 1 January of year.
        picker.updateDate(year, 0, 1)
        picker.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick()
        idle()
    }

    private fun pickAvatarFromGallery(activity: Activity) = pickFromGallery(activity, activity.findViewById(R.id.imgAddAvatar))

    /** Taps [button], picks "gallery" in its photo menu and returns a picked image [number] to the chooser. */
    private fun pickFromGallery(activity: Activity, button: View, number: Int = 7) {
        button.performClick()
        val menu = ShadowPopupMenu.getLatestPopupMenu()
        // The menu item's listener is called directly, the same as tapping the gallery entry in
        // the popup.
        shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.findItem(R.id.menuGallery))
        until { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val chooser = shadowOf(activity).nextStartedActivityForResult
        // The Uri ends in number; the onboarding test expects this segment to be what the server
        // records for the document.
        val image = Uri.parse("content://media/external/images/media/$number")
        val bytes = java.util.Base64.getDecoder().decode(PNG)
        // The content resolver is made to serve the PNG bytes when the app opens this Uri.
        shadowOf(app.contentResolver).registerInputStreamSupplier(image) { bytes.inputStream() }
        // The chooser returns RESULT_OK with the image Uri as the result's data.
        shadowOf(activity).receiveResult(chooser.intent, Activity.RESULT_OK, Intent().setData(image))
        idle()
    }

    /** The driver's moderation status as the server answers it to the app. */
    private fun verificationStatus(token: String): String {
        // Calls the moderation endpoint the app itself uses, sending the driver's token as a
        // Bearer header.
        val body = java.net.URL("http://127.0.0.1:8085/api/v1/driver/moderation").openConnection()
            .apply { setRequestProperty("Authorization", "Bearer $token") }.getInputStream().reader().readText()
        // The answer is expected to hold data.verification_status; getValue throws if either key
        // is missing.
        return Json.parseToJsonElement(body).jsonObject.getValue("data").jsonObject.getValue("verification_status").jsonPrimitive.content
    }

    /** From home's jobs tab, the onboarding documents list, laid out once its submit row is there. */
    private fun openOnboarding(activity: MainActivity): RecyclerView {
        val tab = tabController(activity)
        // This action leads from jobsFragment to onboarding on home's tab graph, so the tab has to
        // be on jobs when it is called.
        tab.navigate(R.id.action_jobsFragment_to_onboardingFragment)
        until { tab.currentDestination?.id == R.id.onboardingFragment }
        val list = activity.findViewById<RecyclerView>(R.id.rvOnboarding)
        // More items than SUBMIT_ROW means at least seven, so position 6 exists.
        until { (list.adapter?.itemCount ?: 0) > SUBMIT_ROW }
        return list
    }

    private fun row(list: RecyclerView, position: Int): View {
        // measure(0, 0) passes UNSPECIFIED specs. The layout at 1080 by 20000 pixels then binds
        // every row, so findViewHolderForAdapterPosition finds a holder even for the last
        // position.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 20000)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun tabController(activity: MainActivity): NavController {
        // The main NavHostFragment's primary fragment is home. Home's own primary navigation
        // fragment is the tab NavHostFragment, whose controller holds jobs, account, help and web.
        val home = activity.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.primaryNavigationFragment as Fragment
        return (home.childFragmentManager.primaryNavigationFragment as NavHostFragment).navController
    }

    private fun rows(search: MaterialAutoCompleteTextView): List<String> {
        val adapter = search.adapter
        // Each row is inflated afresh through getView and its tvPrimary read, giving the adapter's
        // current filtered rows without showing the popup.
        return (0 until adapter.count).map { adapter.getView(it, null, FrameLayout(search.context)).findViewById<TextView>(R.id.tvPrimary).text.toString() }
    }

    private fun clickRow(search: MaterialAutoCompleteTextView, title: String) {
        val index = rows(search).indexOf(title)
        // The click goes to the itemView of a freshly built row at the title's index, which fires
        // the adapter's row callback.
        search.adapter.getView(index, null, FrameLayout(search.context)).findViewById<View>(R.id.itemView).performClick()
        idle()
    }

    private fun texts(activity: Activity): List<String> =
        allViews(activity.window.decorView).filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString() }

    companion object {
        /** Rows of the onboarding list: right to work, driving licence, submit (headers between). */
        private const val PROOF_ROW = 1
        private const val LICENCE_ROW = 3
        private const val SUBMIT_ROW = 6
    }
}
