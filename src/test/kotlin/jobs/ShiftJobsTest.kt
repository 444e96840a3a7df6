/*
 * Drives the whole app under Robolectric against StandInServer on port 8085. Each test first sets
 * up server state through Retrofit services: applying, hiring, clocking in and creating drops. It
 * then opens MainActivity and navigates inside the home screen's nested tab NavHostFragment. From
 * there it clicks views found by id and uses until to poll both the screen and the server's job
 * types and drops. Helpers walk the decor view tree for shown views, and they force a RecyclerView
 * layout so its rows exist. Dialogs and popups are reached through Robolectric shadows. start()
 * must run before shift() and home().
 */
package jobs

import app.AppStartTest.Companion.allViews
import app.AppStartTest.Companion.until
import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.Manifest.permission.CALL_PHONE
import android.content.Intent
import android.location.Location
import android.os.Looper.getMainLooper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.ListView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.children
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.AppStartTest.Companion.waitFor
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.pellavio.base.view.field.PellaVioField
import com.pellavio.base.view.field.getInputField
import com.pellavio.driver.R
import com.pellavio.driver.presentation.MainActivity
import com.pellavio.driver.presentation.home.drops.create_new_drop.CreateNewDropsFragment
import com.pellavio.driver.presentation.home.drops.create_new_drop.epoxy.CreateNewDropController
import com.stfalcon.swipeablebutton.SwipeableButton
import feature.request.drops.CreateDropRequest
import feature.request.drops.PaymentDropsType
import feature.request.job.ApplyJobRequest
import feature.service.DropsService
import feature.service.JobsService
import network.StandInApi
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.server.StandInServer

/** A hired shift from the app's start: its drops, withdrawing a pending shift, finishing, the detail menu. */
@RunWith(RobolectricTestRunner::class)
class ShiftJobsTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * Rebuilt before every test; its server Retrofit backs the jobs and drops services below.
     */
    private lateinit var api: StandInApi
    /**
     * The shadow of this manager receives both the last-known and the simulated locations.
     */
    private val locations = app.getSystemService(android.location.LocationManager::class.java)

    // Borough Kitchen (restaurant 1, job 101) and Camden Grill (restaurant 2, job 102).
    private val borough = location(51.5045, -0.0905)
    private val camden = location(51.539, -0.1426)

    @Before
    fun startServer() {
        // Stopping here as well as in @After means the server is down at the start of every test,
        // whatever ran before, until start() brings it up.
        api = StandInApi()
        StandInServer.stop()
    }

    @After
    fun stopServer() {
        StandInServer.stop()
    }

    /** Starts the stand-in with the shipped seed. */
    private fun start() {
        StandInServer.start(8085)
        api.signUp()
        // Set before any activity starts; home() then asserts that the app lands on homeFragment.
        api.accounts.setTutorialHasBeenViewed(true)
        // Granted before the activity exists, so its first location read is allowed.
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION)
        here(borough)
    }

    /** The driver applies; unless hire is false the restaurant hires, and with clockInAt the shift is started there. */
    private fun shift(id: Int, hire: Boolean = true, clockInAt: Location? = null) {
        // blockingAwait waits for the call and rethrows its error, so a failed setup step fails
        // the test at once rather than leaving the UI to time out.
        jobs.applyJob(id, ApplyJobRequest("BIKE")).blockingAwait()
        if (!hire) return
        StandInServer.hire(id)
        if (clockInAt == null) return
        // onMyWay is sent before clock-in. The clock-in coordinates come from the given Location,
        // so in the finishing test job 102 clocks in at camden.
        jobs.onMyWay(id).blockingAwait()
        jobs.clockInWithLocation(id, clockInAt.latitude, clockInAt.longitude).blockingAwait()
    }

    private fun location(lat: Double, lng: Double) = Location(android.location.LocationManager.GPS_PROVIDER).apply {
        latitude = lat; longitude = lng; accuracy = 5f
    }

    private fun here(place: Location) {
        // Location.time is 0 unless set; stamping it now makes the fix current when it is stored.
        place.time = System.currentTimeMillis()
        shadowOf(locations).setLastKnownLocation(android.location.LocationManager.GPS_PROVIDER, place)
    }

    /**
     * Both getters create a new service proxy on each access from api.server.
     */
    private val jobs get() = api.server.create(JobsService::class.java)
    private val drops get() = api.server.create(DropsService::class.java)
    /**
     * Yields null when the response has no data. Tests poll it with until to watch the server move
     * a job between types.
     */
    private fun type(id: Int) = jobs.getDriverOrderDetail(id).blockingGet().data?.type?.name
    /**
     * data!! throws when the server returns no data, which fails the calling test.
     */
    private fun serverDrops(id: Int) = drops.getListDropsDriver(id).blockingGet().data!!.list

    private fun home(): MainActivity {
        // setup() takes the activity through create, start and resume before the landing
        // destination is awaited.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertEquals(R.id.homeFragment, activity.waitFor(R.id.homeFragment))
        // Five rounds of draining the main looper and sending a fresh copy of the borough fix.
        // Location listeners registered during startup therefore receive an update near job 101's
        // restaurant.
        repeat(5) { idle(); shadowOf(locations).simulateLocation(Location(borough).apply { time = System.currentTimeMillis() }) }
        return activity
    }

    /** Opens a job's detail in the jobs tab, as a row tap does, and waits for its bottom control. */
    private fun MainActivity.detail(id: Int, control: Int) {
        // Navigates on the tab's controller with the same action and arguments a row tap uses,
        // skipping the jobs list itself.
        tab().navigate(R.id.action_jobsFragment_to_jobDetailFragment, bundleOf("job_id" to id, "selected_transport" to -1))
        assertTrue(until { view<View>(control) != null })
    }

    private fun idle() {
        // Runs the main looper's queued tasks. The 20 ms sleep then gives other threads time to
        // deliver their results.
        shadowOf(getMainLooper()).idle()
        Thread.sleep(20)
    }

    /**
     * isShown skips views in hidden tabs or under gone parents, so the same id on another screen
     * is not matched. firstOrNull takes the first match in traversal order, and the cast is
     * unchecked.
     */
    private fun <T : View> MainActivity.view(id: Int): T? =
        allViews(window.decorView).firstOrNull { it.id == id && it.isShown } as T?


    private fun MainActivity.tabHost(): NavHostFragment {
        // Two levels of primary navigation fragments are followed: the activity's host gives the
        // home fragment, and its child manager gives the tab NavHostFragment. The !! throws when
        // the activity is not on home.
        val home = supportFragmentManager.findFragmentById(R.id.my_nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment!!
        return home.childFragmentManager.primaryNavigationFragment as NavHostFragment
    }

    /**
     * The tab's NavController, separate from the activity's; every destination check and
     * navigation in these tests goes through it.
     */
    private fun MainActivity.tab(): NavController = tabHost().navController

    /** Lays a list out tall enough for every row and returns row i's view. */
    private fun MainActivity.row(list: Int, i: Int): View? {
        val rv = view<RecyclerView>(list) ?: return null
        // A RecyclerView creates holders only for rows it lays out. Forcing an exact 1080 by 6000
        // pixel layout gives every row a holder; otherwise findViewHolderForAdapterPosition
        // returns null.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 6000)
        return rv.findViewHolderForAdapterPosition(i)?.itemView
    }

    private fun swipe(button: SwipeableButton) {
        val t = SystemClock.uptimeMillis()
        // A down at the left edge and an up one pixel past the button's width, 10 ms later with no
        // moves in between, are dispatched as a full swipe.
        button.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 0f, 1f, 0))
        button.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, button.width.toFloat() + 1, 1f, 0))
    }

    private fun dialogButton(id: Int) = ShadowDialog.getLatestDialog().findViewById<View>(id)

    /** Types into the create-drop form's field in row i. */
    private fun MainActivity.enter(i: Int, text: String) {
        idle() // lets a pending rebuild of the form rebind its rows first, as it would before a user types
        // The !! fails at once if row i has not been laid out, rather than typing into the wrong
        // field.
        row(R.id.recycler, i)!!.findViewById<PellaVioField>(R.id.vTextField).getInputField().setText(text)
    }

    /** What the create-drop form holds (its fields report typing after a debounce); its controller is protected. */
    private fun MainActivity.form(): CreateDropRequest? {
        // getDeclaredMethod looks only at CreateNewDropsFragment's own methods, so it throws
        // NoSuchMethodException if getController is not declared there.
        val getter = CreateNewDropsFragment::class.java.getDeclaredMethod("getController").apply { isAccessible = true }
        // Returns null while the form is not the current screen, so until keeps polling instead of
        // failing.
        val screen = tabHost().childFragmentManager.primaryNavigationFragment as? CreateNewDropsFragment ?: return null
        return (getter.invoke(screen) as CreateNewDropController).getData()
    }

    /** Picks item i of the detail toolbar's question-mark menu. */
    private fun MainActivity.menu(i: Int) {
        view<View>(R.id.imgFirstRight)!!.performClick(); idle()
        // Takes the first ListView inside the latest popup window's content as the menu's list.
        val list = allViews(shadowOf(app).latestPopupWindow.contentView).filterIsInstance<ListView>().first()
        list.performItemClick(list, i, i.toLong()); idle()
    }

    @Test
    fun `job drops are added with the order id, edited, deleted, moved NEW to IN_PROGRESS to DONE, and summed in the payment dialog`() {
        start()
        shift(101)
        // One CASH drop of 1000 cents exists before the activity opens; the payment summary later
        // shows its 10.
        drops.createDropByDriver(CreateDropRequest(orderId = 101, phone = "07700900111", paymentType = PaymentDropsType.CASH, paymentAmountInCents = 1000)).blockingGet()
        val activity = home()
        // The swipe button only serves as the sign that the detail has loaded.
        activity.detail(101, R.id.btnSwipeable)
        activity.view<TabLayout>(R.id.tabLayout)!!.getTabAt(1)!!.select()
        // Row 0 is the total row, so the first drop is row 1.
        assertTrue(until { activity.row(R.id.rvDrops, 1)?.findViewById<TextView>(R.id.tvPhoneNumber)?.text == "07700900111" })

        // Add: the form opens for this shift and saves one drop.
        activity.view<View>(R.id.fabAddDrop)!!.performClick()
        // Entering the form shows a dialog right away, and its add-manually button opens the empty
        // form.
        assertTrue(until { activity.tab().currentDestination?.id == R.id.createNewDropsFragment && ShadowDialog.getLatestDialog()?.isShowing == true })
        assertEquals(101, activity.tab().currentBackStackEntry!!.arguments!!.getInt("order_id"))
        dialogButton(R.id.btnAddManually).performClick()
        // Row 0 of the form holds the phone and row 4 the amount.
        activity.enter(0, "07700900222")
        activity.enter(4, "5")
        // Typing is reported after a debounce, so the form is polled until both values arrive.
        assertTrue(until { activity.form()?.phone == "07700900222" && activity.form()?.paymentAmount == 5.0 })
        activity.view<View>(R.id.btnSave)!!.performClick()
        assertTrue(until { activity.tab().currentDestination?.id == R.id.jobDetailContainerFragment })
        val added = serverDrops(101).single { it.phone == "07700900222" }
        // The typed 5 is held as 5.0 in the form and reaches the server as 500 cents.
        assertEquals(500, added.paymentAmount)

        // Edit it, then delete it.
        activity.view<TabLayout>(R.id.tabLayout)!!.getTabAt(1)!!.select()
        // Three items: the total row plus the seeded and the added drop.
        assertTrue(until { activity.view<RecyclerView>(R.id.rvDrops)?.adapter?.itemCount == 3 })
        // The two drops' order is not assumed, so the new one is found among rows 1 and 2 by its
        // phone.
        val newRow = (1..2).map { activity.row(R.id.rvDrops, it)!! }.single { it.findViewById<TextView>(R.id.tvPhoneNumber).text == "07700900222" }
        newRow.findViewById<View>(R.id.tvEdit).performClick()
        assertTrue(until { activity.tab().currentDestination?.id == R.id.createNewDropsFragment && activity.form()?.phone == "07700900222" })
        // Row 6 of the form is the order number field.
        activity.enter(6, "A-17")
        assertTrue(until { activity.form()?.orderNumber == "A-17" })
        activity.view<View>(R.id.btnSave)!!.performClick()
        // The drop is looked up by the id it was created with, so an edit that made a new drop
        // would fail here.
        assertTrue(until { serverDrops(101).single { it.id == added.id }.orderNumber == "A-17" })
        assertTrue(until { activity.tab().currentDestination?.id == R.id.jobDetailContainerFragment })
        activity.view<TabLayout>(R.id.tabLayout)!!.getTabAt(1)!!.select()
        assertTrue(until { activity.view<RecyclerView>(R.id.rvDrops)?.adapter?.itemCount == 3 })
        (1..2).map { activity.row(R.id.rvDrops, it)!! }.single { it.findViewById<TextView>(R.id.tvPhoneNumber).text == "07700900222" }
            .findViewById<View>(R.id.tvDelete).performClick()
        // Both counts are needed: the server has one drop left, and the list shows only the total
        // row and that drop.
        assertTrue(until { serverDrops(101).size == 1 && activity.view<RecyclerView>(R.id.rvDrops)?.adapter?.itemCount == 2 })

        // Status: start, then complete the remaining drop.
        activity.row(R.id.rvDrops, 1)!!.findViewById<View>(R.id.btnChangeStateBordered).performClick()
        assertTrue(until { serverDrops(101).single().status.name == "IN_PROGRESS" && activity.row(R.id.rvDrops, 1)?.findViewById<View>(R.id.btnChangeState)?.isShown == true })
        activity.row(R.id.rvDrops, 1)!!.findViewById<View>(R.id.btnChangeState).performClick()
        assertTrue(until { serverDrops(101).single().status.name == "DONE" })

        // The total row's info opens the payment summary.
        activity.row(R.id.rvDrops, 0)!!.findViewById<View>(R.id.imgInfo).performClick()
        // Only the seeded 1000-cent cash drop remains, so both the cash and total values are
        // expected to contain 10.
        assertTrue(until { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.tvCashValue)?.text?.contains("10") == true })
        assertTrue(ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tvTotalValue).text.contains("10"))
    }

    @Test
    fun `a pending shift's detail opens from the pending tab, and withdrawing it leaves pending on the server`() {
        start()
        // With hire false the job stays PENDING, which the next line checks on the server.
        shift(101, hire = false)
        assertEquals("PENDING", type(101))
        val activity = home()
        activity.view<BottomNavigationView>(R.id.bottomNav)!!.selectedItemId = R.id.shifts
        assertTrue(until { activity.view<TabLayout>(R.id.tabLayout) != null })
        // Tab 1 of the shifts screen is the pending list, whose RecyclerView has the id rvPadding.
        activity.view<TabLayout>(R.id.tabLayout)!!.getTabAt(1)!!.select()
        assertTrue(until { activity.row(R.id.rvPadding, 0)?.findViewById<View>(R.id.btnWithdraw)?.isShown == true })

        activity.row(R.id.rvPadding, 0)!!.findViewById<View>(R.id.itemView).performClick()
        assertTrue(until { activity.tab().currentDestination?.id == R.id.jobDetailContainerFragment && activity.view<View>(R.id.btnWithdraw) != null })
        assertEquals(101, activity.tab().currentBackStackEntry!!.arguments!!.getInt("job_id"))
        activity.view<View>(R.id.imgLeft)!!.performClick()
        assertTrue(until { activity.tab().currentDestination?.id == R.id.shiftsFragment })

        // Tab 1 is selected again after coming back, rather than relying on the tab being
        // restored.
        activity.view<TabLayout>(R.id.tabLayout)!!.getTabAt(1)!!.select()
        assertTrue(until { activity.row(R.id.rvPadding, 0)?.findViewById<View>(R.id.btnWithdraw)?.isShown == true })
        activity.row(R.id.rvPadding, 0)!!.findViewById<View>(R.id.btnWithdraw).performClick()
        assertTrue(until { dialogButton(R.id.btnApply)?.isShown == true })
        dialogButton(R.id.btnApply).performClick()
        // Withdrawing returns the job to NEW on the server and empties the pending list.
        assertTrue(until { type(101) == "NEW" && activity.findViewById<RecyclerView>(R.id.rvPadding).adapter!!.itemCount == 0 })
    }

    @Test
    fun `finishing a shift in progress ends it on the server, and the first-shift dialog shows only the first time`() {
        start()
        // Both shifts are clocked in at their own restaurants before the app opens, so both
        // details show the finish control.
        shift(101, clockInAt = borough)
        shift(102, clockInAt = camden)
        val activity = home()
        activity.detail(101, R.id.btnSwipeable)
        // The finish_shift label shows that the detail has loaded in its in-progress state.
        assertTrue(until { activity.view<SwipeableButton>(R.id.btnSwipeable)?.uncheckedText == app.getString(R.string.finish_shift) })
        // The running price card's bonus row: job 101's bonus of 200 pence is £2.
        fun bonus(): String? {
            activity.row(R.id.rvJobDetail, 0) // lays out the detail's rows, the price card among them
            // children covers only attached row views, which is why the detail's rows are laid out
            // first.
            val rows = activity.view<RecyclerView>(R.id.rvCurrentShiftItem)?.children ?: return null
            return rows.firstOrNull { it.findViewById<TextView>(R.id.tvApproxTitle)?.text == app.getString(R.string.bonus) }
                ?.findViewById<TextView>(R.id.tvApproxPrice)?.text?.toString()
        }
        assertTrue(until { bonus() != null })
        assertEquals("£2", bonus())
        swipe(activity.view(R.id.btnSwipeable)!!)
        // The swipe ends job 101 on the server, and a dialog appears because it is the driver's
        // first finished shift.
        assertTrue(until { type(101) == "PAST" && ShadowDialog.getLatestDialog()?.isShowing == true })
        val first = ShadowDialog.getLatestDialog()
        assertEquals(app.getString(R.string.alert_finish_first_shift), first.findViewById<TextView>(R.id.tvError).text.toString())
        first.findViewById<View>(R.id.btnApply).performClick()
        assertTrue(until { activity.tab().currentDestination?.id == R.id.jobsFragment })

        activity.detail(102, R.id.btnSwipeable)
        assertTrue(until { activity.view<SwipeableButton>(R.id.btnSwipeable)?.uncheckedText == app.getString(R.string.finish_shift) })
        swipe(activity.view(R.id.btnSwipeable)!!)
        assertTrue(until { type(102) == "PAST" && activity.tab().currentDestination?.id == R.id.jobsFragment })
        // The second finish shows no new dialog, so the latest dialog is still the first one.
        assertSame(first, ShadowDialog.getLatestDialog())
    }

    @Test
    fun `the detail calls the manager, its menu opens help and report an issue, and cancels the shift after confirmation`() {
        start()
        shift(101)
        // Granted before the click, so the call button can start ACTION_CALL directly.
        shadowOf(app).grantPermissions(CALL_PHONE)
        val activity = home()
        activity.detail(101, R.id.btnSwipeable)
        assertTrue(until { activity.row(R.id.rvJobDetail, 0)?.findViewById<View>(R.id.imgCall)?.isShown == true })
        activity.row(R.id.rvJobDetail, 0)!!.findViewById<View>(R.id.imgCall).performClick()
        // peek waits for the intent without consuming it, and nextStartedActivity then takes it to
        // check its tel: data.
        assertTrue(until { shadowOf(activity).peekNextStartedActivity()?.action == Intent.ACTION_CALL })
        assertEquals("tel:+447700900101", shadowOf(activity).nextStartedActivity.dataString)

        // Menu items by position: 0 opens help, 1 reports an issue, and 2 cancels the shift.
        activity.menu(0)
        assertTrue(until { activity.tab().currentDestination?.id == R.id.helpFragment })
        activity.tab().popBackStack()
        // Waits for the toolbar to be shown again before reopening its menu.
        assertTrue(until { activity.view<View>(R.id.imgFirstRight) != null })
        activity.menu(1)
        assertTrue(until { activity.tab().currentDestination?.id == R.id.reportIssueFragment })
        assertEquals(101, activity.tab().currentBackStackEntry!!.arguments!!.getInt("job_id"))
        activity.tab().popBackStack()
        assertTrue(until { activity.view<View>(R.id.imgFirstRight) != null })

        activity.menu(2)
        assertTrue(until { ShadowDialog.getLatestDialog()?.isShowing == true })
        assertEquals(app.getString(R.string.confirmation_cancel_shift_driver), dialogButton(R.id.tvError).let { it as TextView }.text.toString())
        dialogButton(R.id.btnApply).performClick()
        assertTrue(until { type(101) == "CANCELED" && activity.tab().currentDestination?.id == R.id.jobsFragment })
    }
}
