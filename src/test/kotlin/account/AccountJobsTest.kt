/*
 * Robolectric UI tests of the account tab, each driving the app as a user would and checking both
 * the screens and what reached the server. Before every test a fresh StandInApi signs up a driver;
 * the test edits that driver's server-side fields to shape the replies, then launches MainActivity
 * and reaches a screen through openAccount or openEarnings. Views are found inside the current
 * resumed fragment, clicked, and the test polls with until until the screen or the driver's record
 * changes. Assertions then read the driver's record back to check the requests the app sent, such
 * as a withdrawn balance, a saved transport or a removed push token.
 */
package account

import app.AppStartTest.Companion.PNG
import app.AppStartTest.Companion.texts
import app.AppStartTest.Companion.until
import android.app.Activity
import android.app.DatePickerDialog
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import app.AppStartTest.Companion.launch
import app.AppStartTest.Companion.waitFor
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.textfield.MaterialAutoCompleteTextView
import com.pellavio.base.view.field.PellaVioField
import com.pellavio.base.view.field.getInputField
import com.pellavio.base.view.field.getString
import com.pellavio.driver.R
import com.pellavio.driver.core.di.common.account.AccountManager
import com.pellavio.driver.presentation.MainActivity
import com.pellavio.driver.presentation.auth.area.DriverAreaFragment
import com.pellavio.driver.presentation.home.account.AccountFragment
import com.pellavio.driver.presentation.home.account.earning.EarningFragment
import com.pellavio.driver.presentation.home.account.edit_profile.EditDriverProfileFragment
import com.pellavio.driver.presentation.home.account.select_transport.SelectTransportFragment
import com.pellavio.driver.presentation.home.account.stripe_connect.StripeConnectFragment
import com.pellavio.driver.presentation.home.payments.withdraw_funds.WithdrawFundsFragment
import com.pellavio.driver.presentation.home.payments.withdraw_sent.FundsSentFragment
import com.pellavio.driver.service.FCMService
import androidx.navigation.fragment.findNavController
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import network.StandInApi
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDatePickerDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu
import stubs.server.StandInServer

/** The account tab's jobs, each from the app's start against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class AccountJobsTest {

    private lateinit var api: StandInApi
    /**
     * The server's record of the signed-up driver. Tests write its fields (profile, transports,
     * accounts, balance) before opening a screen to shape the replies, and read them afterwards to
     * see what the app sent.
     */
    private lateinit var driver: StandInServer.Driver

    @Before
    fun startServer() {
        api = StandInApi()
        // The !! makes setup fail at once if signUp's result names no driver on the server.
        driver = StandInServer.driver(api.signUp())!!
    }

    @After
    fun stopServer() = api.stop()


    /**
     * Depth-first flattening of every fragment and its children, so fragments nested inside a
     * navigation host are found as well as top-level ones.
     */
    private fun FragmentManager.all(): List<Fragment> = fragments.flatMap { listOf(it) + it.childFragmentManager.all() }
    /**
     * Only a resumed instance counts, so a screen left paused on the back stack is ignored and
     * null means the wanted screen is not showing yet.
     */
    private inline fun <reified T : Fragment> MainActivity.fragment(): T? =
        supportFragmentManager.all().filterIsInstance<T>().firstOrNull { it.isResumed }

    /**
     * Needs the fragment's view to exist; requireView throws before onCreateView or after the view
     * is destroyed.
     */
    private fun Fragment.text(id: Int) = requireView().findViewById<TextView>(id).text.toString()

    /** Launches home and taps the account tab. */
    private fun openAccount(): MainActivity {
        val activity = launch()
        // Reaching home proves the driver signed up in setup is logged in.
        assertEquals(R.id.homeFragment, activity.waitFor(R.id.homeFragment))
        // The tab is clicked through its item view inside bottomNav, as a user's tap would be.
        activity.findViewById<BottomNavigationView>(R.id.bottomNav).findViewById<View>(R.id.user).performClick()
        assertTrue(until { activity.fragment<AccountFragment>() != null })
        return activity
    }

    /** The list's rows, laid out so that every one is bound. */
    private fun rows(list: RecyclerView): List<View> {
        // Nothing lays the list out in this test environment. Measuring and then laying it out in
        // a box 1080 wide and 20000 tall binds every row, so each adapter position has a view
        // holder; any position still unbound is dropped by mapNotNull.
        list.measure(0, 0); list.layout(0, 0, 1080, 20000)
        return (0 until list.adapter!!.itemCount).mapNotNull { list.findViewHolderForAdapterPosition(it)?.itemView }
    }

    /** Opens earnings from the account tab and waits for the server's balance. */
    private fun openEarnings(): MainActivity {
        val activity = openAccount()
        activity.fragment<AccountFragment>()!!.requireView().findViewById<View>(R.id.tvEarning).performClick()
        // The available money must equal the balance as plain digits; a balance of 5000 is
        // expected as the text "5000".
        assertTrue(until { activity.fragment<EarningFragment>()?.text(R.id.tvAvailableMoney) == "${driver.balance}" })
        return activity
    }

    private fun MainActivity.earningRows() = rows(fragment<EarningFragment>()!!.requireView().findViewById(R.id.rvEarnings))

    @Test
    fun `the account screen shows the driver's profile from the server and opens its links`() {
        // 65 days in seconds, 65 × 24 × 3600 = 5,616,000. created_at is in epoch seconds, so the
        // account is 65 days old, which the assertion below expects to show as "2" in
        // tvMonthCount.
        val days65 = 65L * 24 * 3600
        // Adding maps keeps the signed-up profile and lets these keys replace any with the same
        // name.
        driver.profile = JsonObject(driver.profile + mapOf("total_hours_payed" to JsonPrimitive(12), "total_shifts_count" to JsonPrimitive(3),
            "area_title" to JsonPrimitive("Camden"), "created_at" to JsonPrimitive(System.currentTimeMillis() / 1000 - days65)))
        // Each transport carries only its type; the carousel is expected to show them in this
        // order, a bike icon and then a car icon.
        driver.transports = JsonArray(listOf("BIKE", "CAR").map { JsonObject(mapOf("type" to JsonPrimitive(it))) })
        val activity = openAccount()
        val account = activity.fragment<AccountFragment>()!!
        // Polls until the profile reply has been bound to the screen.
        assertTrue(until { account.text(R.id.tvName) == "Sam Cole" })
        assertEquals(listOf("12", "Camden", "3", "2"), listOf(R.id.tvHoursHired, R.id.tvLocation, R.id.tvShiftCompleted, R.id.tvMonthCount).map { account.text(it) })
        // With no rating in the profile, the rising-talent badge shows; it hides further down once
        // a rating arrives.
        assertTrue(account.requireView().findViewById<View>(R.id.tvRisingTalent).isShown)
        // createdFromResId tells which drawable resource each row's image was loaded from.
        assertEquals(listOf(R.drawable.ic_bike, R.drawable.ic_car), rows(account.requireView().findViewById(R.id.carouselTransport))
            .map { shadowOf(it.findViewById<android.widget.ImageView>(R.id.imgTransport).drawable).createdFromResId })

        // Each link opens its screen; back on the account screen, the server's data reloads.
        val nav = account.findNavController()
        // The rating changes on the server only after the screen has loaded, so it can only appear
        // through a reload when the account screen is shown again.
        driver.profile = JsonObject(driver.profile + ("rating" to JsonPrimitive(4.8)))
        // Clicks a link and waits until the navigation controller reaches the given destination.
        fun open(link: Int, screen: Int) {
            account.requireView().findViewById<View>(link).performClick()
            assertTrue(until { nav.currentDestination?.id == screen })
        }
        mapOf(R.id.tvEarning to R.id.earningFragment, R.id.tvHelp to R.id.helpFragment, R.id.tvTransport to R.id.selectTransportFragment).forEach { (link, screen) ->
            open(link, screen)
            // Pops back to the account screen and waits for it to resume before the next link is
            // clicked.
            nav.popBackStack()
            assertTrue(until { account.isResumed })
        }
        // Rating 4.8 appearing in tvRaring proves that at least one return to the account screen
        // fetched the profile again.
        assertTrue(until { account.text(R.id.tvRaring) == "4.8" })
        assertFalse(account.requireView().findViewById<View>(R.id.tvRisingTalent).isShown)
        // The last link is only opened, since nothing runs after it.
        open(R.id.tvAccount, R.id.editDriverProfileFragment)
    }

    @Test
    fun `edit profile's save sends the changed name and the account shows it`() {
        val activity = openAccount()
        activity.fragment<AccountFragment>()!!.requireView().findViewById<View>(R.id.tvAccount).performClick()
        // The name field being shown means the form has been filled from the profile.
        assertTrue(until { activity.fragment<EditDriverProfileFragment>()?.requireView()?.findViewById<View>(R.id.edtName)?.isShown == true })
        val edit = activity.fragment<EditDriverProfileFragment>()!!.requireView()
        // The name field holds the first name alone; after saving, tvName is expected to show it
        // joined with the surname.
        assertEquals("Sam", edit.findViewById<PellaVioField>(R.id.edtName).getString())
        edit.findViewById<PellaVioField>(R.id.edtName).setText("Samuel")
        edit.findViewById<View>(R.id.btnSave).performClick()

        assertTrue(until { activity.fragment<AccountFragment>()?.text(R.id.tvName) == "Samuel Cole" })
    }

    @Test
    fun `logout drops the push token on the server, clears the account and restarts at the phone screen`() {
        val activity = openAccount()
        // The push service is built and given a new token as the system would, and the test waits
        // until the server has registered it.
        Robolectric.buildService(FCMService::class.java).create().get().onNewToken("push-token")
        assertTrue(until { "push-token" in driver.pushTokens })
        // The toolbar's left icon starts logout; the confirmation dialog's apply button carries it
        // out.
        activity.fragment<AccountFragment>()!!.requireView().findViewById<View>(R.id.toolbar)
            .findViewById<View>(R.id.imgLeft).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnApply).performClick()
        assertTrue(until { activity.isFinishing })
        // Logout must have removed the push token from the server by the time the activity
        // finishes.
        assertTrue(driver.pushTokens.isEmpty())
        assertRestartsAtPhone(activity)
    }

    @Test
    fun `the server's 403 for a token it no longer knows logs out as well, though the push token's removal fails`() {
        // A push token is stored before launch, so the logout this test triggers tries to remove
        // it.
        api.accounts.setFCMToken("push-token")
        val activity = launch()
        assertEquals(R.id.homeFragment, activity.waitFor(R.id.homeFragment))
        // A restarted stand-in has forgotten every token, as a backend does with a revoked one.
        StandInServer.stop(); StandInServer.start(8085)
        // Opening the account tab sends a request that the restarted server refuses, and that
        // refusal alone must end in the same logout and restart.
        activity.findViewById<BottomNavigationView>(R.id.bottomNav).findViewById<View>(R.id.user).performClick()
        assertTrue(until { activity.isFinishing })
        assertRestartsAtPhone(activity)
    }

    /** The account is cleared, the activity finishes and the app restarts at the phone screen. */
    private fun assertRestartsAtPhone(activity: MainActivity) {
        // The stored token is gone, so the next launch has no session.
        assertNull(AccountManager(activity).getToken())
        assertTrue(activity.isFinishing)
        // The restart intent the finishing activity fired is used to build the next MainActivity.
        val restart = shadowOf(activity).nextStartedActivity
        val next = Robolectric.buildActivity(MainActivity::class.java, restart).setup().get()
        // The phone screen is this activity's first visit, so it opens the slides over itself.
        assertEquals(R.id.slidesFragment, next.waitFor(R.id.slidesFragment))
        // The phone screen sits right under the slides on the back stack.
        assertEquals(R.id.enterPhoneFragment, next.mainNavController!!.previousBackStackEntry!!.destination.id)
    }

    @Test
    fun `earnings' bank row opens withdraw, whose confirm sends the available funds, shows them sent and OK returns to earnings`() {
        // The map holds account id to last four digits; the earnings row shows the digits as
        // "****4242".
        driver.accounts["ba_1"] = "4242"
        val activity = openEarnings()
        // With balance 5000, available reads "5000" and pending reads "000".
        assertEquals("5000", activity.fragment<EarningFragment>()!!.text(R.id.tvAvailableMoney))
        assertEquals("000", activity.fragment<EarningFragment>()!!.text(R.id.tvPendingMoney))
        activity.earningRows().single { "Bank account ****4242" in texts(it) }.performClick()

        assertTrue(until { activity.fragment<WithdrawFundsFragment>() != null })
        val withdraw = activity.fragment<WithdrawFundsFragment>()!!
        // Withdraw prefills the whole available balance, 5000 shown as 50.00, which is 5000 / 100.
        assertEquals("50.00", withdraw.text(R.id.edtWithdrawFunds))
        val amount = withdraw.requireView().findViewById<TextView>(R.id.edtWithdrawFunds)
        amount.text = "." // no number: confirm sends nothing and the screen stays
        withdraw.requireView().findViewById<View>(R.id.btnConfirm).performClick()
        // Runs any posted work so a request, had one been sent, would have changed the balance
        // before it is checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(5000, driver.balance)
        amount.text = "50.00"
        // Confirming "50.00" withdraws all 5000, leaving the balance at 0.
        withdraw.requireView().findViewById<View>(R.id.btnConfirm).performClick()

        assertTrue(until { activity.fragment<FundsSentFragment>() != null })
        assertEquals(0, driver.balance)
        val sent = activity.fragment<FundsSentFragment>()!!
        assertEquals("Bank account ****4242", sent.text(R.id.tvBankAccount))
        sent.requireView().findViewById<View>(R.id.btnOk).performClick()
        // OK returns to earnings, which fetch again and show the emptied balance as "000".
        assertTrue(until { activity.fragment<EarningFragment>()?.text(R.id.tvAvailableMoney) == "000" })
    }

    @Test
    fun `Stripe connect's redirect with a code adds the bank account and earnings reload`() {
        val activity = openEarnings()
        // With no bank account yet, earnings has a single row, the one with the connect button.
        activity.earningRows().single().findViewById<View>(R.id.btnStripeConnect).performClick()
        fun web() = activity.fragment<StripeConnectFragment>()?.requireView()?.findViewById<WebView>(R.id.webView)
        // Waits until the web view has been asked to load a URL.
        assertTrue(until { web()?.let { shadowOf(it).lastLoadedUrl } != null })
        // The keys hold brackets, which Uri.getQueryParameter would look up encoded.
        val query = Uri.parse(shadowOf(web()).lastLoadedUrl).encodedQuery!!.split('&')
            .associate { it.substringBefore('=') to Uri.decode(it.substringAfter('=')) }
        val app = activity.application
        // The loaded URL must carry the OAuth query: the code response type, the app's client id
        // and redirect URL, and the driver's email and phone.
        assertEquals("code", query["response_type"])
        assertEquals(app.getString(R.string.stripe_client_id), query["client_id"])
        assertEquals(app.getString(R.string.stripe_redirect_url), query["redirect_uri"])
        assertEquals("sam@example.com", query["stripe_user[email]"])
        assertEquals(driver.phone, query["stripe_user[phone_number]"])

        // Stripe's page cannot load here: its redirect reaches the screen's web client as it would.
        shadowOf(web()).webViewClient.shouldOverrideUrlLoading(web(), app.getString(R.string.stripe_redirect_url) + "?code=ac_5678")
        // Polls until earnings is back and lists the new account ending 5678.
        assertTrue(until { activity.fragment<EarningFragment>()?.let { activity.earningRows().any { "Bank account ****5678" in texts(it) } } == true })
        // The server now holds exactly one account, whose value is "5678".
        assertEquals(listOf("5678"), driver.accounts.values.toList())
    }

    @Test
    fun `select transport saves the chosen car with its model, year and insurance photo`() {
        val activity = openAccount()
        activity.fragment<AccountFragment>()!!.requireView().findViewById<View>(R.id.tvTransport).performClick()
        // Rows are read again on each call because the list rebinds after every change, which can
        // replace the row views.
        fun rows() = rows(activity.fragment<SelectTransportFragment>()!!.requireView().findViewById(R.id.rvTransport))
        fun car() = rows().single { "Car" in texts(it) }
        // The save row comes with the server's moderation status, which allows editing a new driver's transport.
        assertTrue(until { activity.fragment<SelectTransportFragment>()?.let { rows().any { it.findViewById<View>(R.id.btnSave) != null } } == true })

        // Runs the list's pending updates after ticking Car so the row's fields are found in their
        // current views.
        car().findViewById<View>(R.id.cbTransportSelected).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        car().findViewById<View>(R.id.swProvided).performClick()
        val model = car().findViewById<PellaVioField>(R.id.edtCarModel)
        val year = car().findViewById<PellaVioField>(R.id.edtCarYear)
        // Each field gets focus before its text is set, as it would while a user types.
        model.getInputField().requestFocus(); model.setText("Toyota Prius")
        year.getInputField().requestFocus(); year.setText("2019")
        // With the storage permission granted, picking from the gallery asks for no permission
        // first.
        shadowOf(activity.application).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        car().findViewById<View>(R.id.imgAddDocuments).performClick()
        val menu = ShadowPopupMenu.getLatestPopupMenu()
        // The popup's listener is called directly with the gallery item, as a tap on it would.
        shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.findItem(R.id.menuGallery))
        // Waits until the screen has started an activity for a result, the gallery pick.
        assertTrue(until { shadowOf(activity).peekNextStartedActivityForResult() != null })
        val image = Uri.parse("content://media/external/images/media/7")
        // Reading the picked URI yields the PNG bytes decoded from the PNG constant.
        shadowOf(activity.contentResolver).registerInputStreamSupplier(image) { java.util.Base64.getDecoder().decode(PNG).inputStream() }
        // Delivers the gallery's OK result carrying the image URI back to the request that started
        // it.
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(image))
        shadowOf(Looper.getMainLooper()).idle()

        val select = activity.fragment<SelectTransportFragment>()!!
        var setted = false
        // The save result arrives under "transport_setted" with its flag under "sended"; the test
        // records the flag.
        select.parentFragmentManager.setFragmentResultListener("transport_setted", activity) { _, bundle -> setted = bundle.getBoolean("sended") }
        rows().single { it.findViewById<View>(R.id.btnSave) != null }.findViewById<View>(R.id.btnSave).performClick()

        assertTrue(until { setted && activity.fragment<AccountFragment>() != null })
        // Flattens the one transport the server stored into a map of plain strings.
        val car = driver.transports.single().jsonObject.mapValues { it.value.jsonPrimitive.content }
        // is_provided false is the request's default, which its JSON leaves out.
        assertEquals(mapOf("type" to "CAR", "model" to "Toyota Prius", "year" to "2019"), car - "is_provided")
        // An absent is_provided counts as "false".
        assertEquals("false", car["is_provided"] ?: "false")
        // The test expects the stored car insurance to be "7", the last segment of the picked
        // image's URI.
        assertEquals("7", driver.insurance["insurance_car"])

        // Select transport reads the saved car back.
        activity.fragment<AccountFragment>()!!.requireView().findViewById<View>(R.id.tvTransport).performClick()
        // Reopening the screen must show the Car row ticked, read back from the server.
        assertTrue(until { activity.fragment<SelectTransportFragment>() != null && rows().any { "Car" in texts(it) && it.findViewById<CheckBox>(R.id.cbTransportSelected).isChecked } })
    }

    @Test
    fun `edit profile takes the area from the area screen, refuses a birth date under 18 and saves both`() {
        val activity = openAccount()
        activity.fragment<AccountFragment>()!!.requireView().findViewById<View>(R.id.tvAccount).performClick()
        // Null until the area field is shown, that is, until the form has loaded.
        fun edit() = activity.fragment<EditDriverProfileFragment>()?.requireView()?.takeIf { it.findViewById<View>(R.id.edtArea).isShown }
        assertTrue(until { edit() != null })

        edit()!!.findViewById<View>(R.id.viewArea).performClick()
        // Waits until the area search has its adapter, meaning the area list has arrived.
        assertTrue(until { activity.fragment<DriverAreaFragment>()?.requireView()?.findViewById<MaterialAutoCompleteTextView>(R.id.tvSearchPlace)?.adapter != null })
        pickArea(activity, "London")
        // Picking London lists the areas under it, among them Camden.
        assertTrue(until { activity.fragment<DriverAreaFragment>()?.requireView()?.findViewById<MaterialAutoCompleteTextView>(R.id.tvSearchPlace)?.let { "Camden" in areaRows(it) } == true })
        pickArea(activity, "Camden")
        assertTrue(until { edit()?.findViewById<PellaVioField>(R.id.edtArea)?.getString() == "Camden" })

        // 18 years old tomorrow: under 18 today.
        val tomorrow = java.util.Calendar.getInstance().apply { add(java.util.Calendar.DAY_OF_MONTH, 1); add(java.util.Calendar.YEAR, -18) }
        // viewClick opens the birth date picker.
        edit()!!.findViewById<View>(R.id.viewClick).performClick()
        pickDate(tomorrow.get(java.util.Calendar.YEAR), tomorrow.get(java.util.Calendar.MONTH), tomorrow.get(java.util.Calendar.DAY_OF_MONTH))
        // Picking the date brings up a refusal dialog with the under-18 message.
        val refusal = ShadowDialog.getLatestDialog()
        assertEquals(activity.getString(R.string.must_be_18_or_older_message), refusal.findViewById<TextView>(R.id.tvError).text.toString())
        // Kept so the test can tell a newly opened picker from the refused one.
        val refused = ShadowDatePickerDialog.getLatestDialog()
        refusal.findViewById<View>(R.id.btnApply).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // After the refusal is dismissed, a different date picker is showing, so the driver can
        // choose again.
        assertTrue(ShadowDatePickerDialog.getLatestDialog().let { it !== refused && it.isShowing })
        // 1 January 1990, an adult's date.
        pickDate(1990)
        assertTrue("1990" in edit()!!.findViewById<PellaVioField>(R.id.edtBirthDate).getString())
        edit()!!.findViewById<View>(R.id.btnSave).performClick()

        assertTrue(until { activity.fragment<AccountFragment>()?.text(R.id.tvLocation) == "Camden" })
        assertEquals("Camden", driver.profile["area_title"]!!.jsonPrimitive.content)
        // birth_date is stored in epoch seconds and multiplied by 1000 for Calendar's
        // milliseconds.
        val born = java.util.Calendar.getInstance().apply { timeInMillis = driver.profile["birth_date"]!!.jsonPrimitive.content.toLong() * 1000 }
        assertEquals(1990, born.get(java.util.Calendar.YEAR))
    }

    /** Sets the latest date picker to the given day, 1 January by default, and confirms it. */
    private fun pickDate(year: Int, month: Int = 0, day: Int = 1) {
        // Runs the looper first, so the picker opened by the preceding click exists.
        shadowOf(Looper.getMainLooper()).idle()
        val picker = ShadowDatePickerDialog.getLatestDialog() as DatePickerDialog
        picker.updateDate(year, month, day)
        // The positive button confirms the date, as a user's OK would.
        picker.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Each row view is built through the adapter with a throwaway parent so its tvPrimary title
     * can be read.
     */
    private fun areaRows(search: MaterialAutoCompleteTextView): List<String> =
        (0 until search.adapter.count).map { search.adapter.getView(it, null, FrameLayout(search.context)).findViewById<TextView>(R.id.tvPrimary).text.toString() }

    private fun pickArea(activity: MainActivity, title: String) {
        val search = activity.fragment<DriverAreaFragment>()!!.requireView().findViewById<MaterialAutoCompleteTextView>(R.id.tvSearchPlace)
        // The row is found by its title's index; a missing title gives index -1 and getView fails.
        search.adapter.getView(areaRows(search).indexOf(title), null, FrameLayout(search.context)).findViewById<View>(R.id.itemView).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }
}
