/*
 * Drives MainActivity under Robolectric against StandInServer, which each test starts on port 8085
 * from a copy of the seed file and which is stopped before and after every test. StandInApi signs
 * a driver up and sets server state through JobsService calls, and those same calls read job
 * status back for assertions. Location comes from the shadow LocationManager: here() sets the last
 * known fix and fixes() simulates updates. UI steps poll with until and waitFor, find shown views
 * across the window, reach the selected tab's NavController and lay out list rows on demand. Each
 * test calls start() before home().
 */
package jobs

import app.AppStartTest.Companion.allViews
import app.AppStartTest.Companion.until
import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.content.Intent
import android.location.Location
import android.os.Looper.getMainLooper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.appcompat.widget.SwitchCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.pellavio.base.view.field.PellaVioField
import com.pellavio.base.view.field.getInputField
import app.AppStartTest.Companion.waitFor
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.pellavio.driver.R
import com.pellavio.driver.service.location.LocationService
import com.pellavio.driver.presentation.MainActivity
import com.stfalcon.swipeablebutton.SwipeableButton
import feature.request.job.ApplyJobRequest
import feature.request.job.IssueRequest
import feature.service.JobsService
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import network.StandInApi
import org.junit.After
import org.junit.Assert.assertEquals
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
import java.io.File

/** The jobs area from the app's start: home tabs, jobs near the driver, applying, job detail, shifts, report an issue. */
@RunWith(RobolectricTestRunner::class)
class JobsJobsTest {

    private val app = RuntimeEnvironment.getApplication()
    private lateinit var api: StandInApi
    /**
     * Set by start() and reassigned when a second driver signs up, so StandInServer.driver(token)
     * finds whichever driver signed up last.
     */
    private lateinit var token: String
    private val locations = app.getSystemService(android.location.LocationManager::class.java)

    // Borough Kitchen (restaurant 1) and Camden Grill (restaurant 2), about 5 km apart.
    private val borough = location(51.5045, -0.0905)
    private val camden = location(51.539, -0.1426)

    @Before
    fun startServer() {
        api = StandInApi()
        // Stops any server still running before start() brings one up.
        StandInServer.stop()
    }

    @After
    fun stopServer() {
        // Frees port 8085 for the next test's start().
        StandInServer.stop()
    }

    /** Starts the stand-in with the seed, plus extra NEW jobs at Borough Kitchen. */
    private fun start(extraJobs: Int = 0) {
        // The path is relative, so it resolves against the working directory of the test run.
        val seed = Json.parseToJsonElement(File("stubs/server/seed.json").readText()).jsonObject
        val first = seed.getValue("jobs").jsonArray.first().jsonObject
        // Each extra job copies the first seed job and overrides only its id with 200 + n.
        // extraJobs = 25 adds ids 201 to 225, while 0 gives the empty range 1..0 and adds none.
        val jobs = seed.getValue("jobs").jsonArray + (1..extraJobs).map { JsonObject(first + mapOf("id" to JsonPrimitive(200 + it))) }
        // The seed is written to a temp file, so the seed file itself stays untouched; the temp
        // file is removed when the JVM exits.
        val file = File.createTempFile("seed", ".json").apply { deleteOnExit() }
        file.writeText(JsonObject(seed + ("jobs" to JsonArray(jobs))).toString())
        StandInServer.start(8085, file)
        // Each start signs up a new driver and keeps its token.
        token = api.signUp()
        // Marking the tutorial viewed lets applying skip the tutorial prompt; the apply test
        // clears this flag to reach that prompt.
        api.accounts.setTutorialHasBeenViewed(true)
        // Both permissions are granted before any activity starts, together with a last known fix
        // at restaurant 1.
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION)
        here(borough)
    }

    private fun location(lat: Double, lng: Double) = Location(android.location.LocationManager.GPS_PROVIDER).apply {
        latitude = lat; longitude = lng; accuracy = 5f
    }

    private fun here(place: Location) {
        // Stamped with the current time on every call, since the same Location objects are reused
        // across calls.
        place.time = System.currentTimeMillis()
        // Only the GPS provider gets a last known fix.
        shadowOf(locations).setLastKnownLocation(android.location.LocationManager.GPS_PROVIDER, place)
    }

    /**
     * A getter, so each use builds a new JobsService from api.server.
     */
    private val jobs get() = api.server.create(JobsService::class.java)

    /** Launches the app into home and feeds the location helper a fix. */
    private fun home(intent: Intent? = null, place: Location = borough): MainActivity {
        // setup() runs create, start, postCreate, resume and visible. waitFor then returns the
        // destination reached, which must be the home fragment.
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        assertEquals(R.id.homeFragment, activity.waitFor(R.id.homeFragment))
        fixes(place)
        return activity
    }

    /** Feeds the location helper a few fixes at [place], as the device would. */
    private fun fixes(place: Location = borough) =
        repeat(5) { idle(); shadowOf(locations).simulateLocation(Location(place).apply { time = System.currentTimeMillis() }) }

    /**
     * Runs the queued main-looper tasks, then sleeps 20 ms so background threads can post results
     * for the next idle. fixes() calls this before each of its five simulated fixes, each a copy
     * of the place stamped with the current time.
     */
    private fun idle() {
        shadowOf(getMainLooper()).idle()
        Thread.sleep(20)
    }

    /**
     * findViewById returns the first match even when it is hidden. When that match is not shown,
     * every view in the window is searched for a shown one with the id, giving null when none is
     * shown.
     */
    private fun <T : View> MainActivity.view(id: Int): T? = window.decorView.findViewById<T>(id)?.takeIf { it.isShown }
        ?: window.decorView.let { root -> allViews(root).filter { it.id == id && it.isShown }.firstOrNull() as T? }


    /** The selected tab's own nav controller (the home fragment's primary navigation fragment). */
    private fun MainActivity.tab(): NavController {
        // Fragment chain: the activity's nav host, then its primary fragment (home), then home's
        // primary fragment, which is the selected tab's NavHostFragment. Any missing link throws.
        val home = supportFragmentManager.findFragmentById(R.id.my_nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment!!
        return (home.childFragmentManager.primaryNavigationFragment as NavHostFragment).navController
    }

    /** The graph ids of the home tabs whose hosts are attached. */
    private fun MainActivity.attachedTabs() = supportFragmentManager.findFragmentById(R.id.my_nav_host_fragment)!!.childFragmentManager
        .primaryNavigationFragment!!.childFragmentManager.fragments.filterIsInstance<NavHostFragment>().map { it.navController.graph.id }

    /**
     * Counts adapter items, not laid-out rows; gives 0 when the list is not shown or has no
     * adapter.
     */
    private fun MainActivity.rows(id: Int) = view<RecyclerView>(id)?.adapter?.itemCount ?: 0

    /**
     * Joined with " | " and used both for contains checks and as an assertion message.
     */
    private fun MainActivity.texts(): String = allViews(window.decorView).filterIsInstance<TextView>().filter { it.isShown }.joinToString(" | ") { it.text }

    private fun swipe(button: SwipeableButton) {
        val t = SystemClock.uptimeMillis()
        // Unlike the widget test's helper, there is no move: a down at x 0, then an up 10 ms later
        // one pixel past the right edge.
        button.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 0f, 1f, 0))
        button.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, button.width.toFloat() + 1, 1f, 0))
    }

    private fun latestDialogButton(id: Int) = ShadowDialog.getLatestDialog().findViewById<View>(id)

    /** The row at [position] of a list, laid out first when the window has not laid it out yet. */
    private fun RecyclerView.row(position: Int): View {
        // A list not yet laid out has no holders, so a 1080 by 20000 pass binds rows down to the
        // position. The !! fails if the position still has no holder.
        if (findViewHolderForAdapterPosition(position) == null) {
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
            layout(0, 0, 1080, 20000)
        }
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** Waits for the dialog saying [message] and taps its positive button. */
    private fun confirm(message: Int) {
        // Polls until the latest dialog is showing with exactly this text in tvError; the expected
        // text doubles as the failure message.
        assertTrue(app.getString(message), until { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<TextView>(R.id.tvError)?.text == app.getString(message) })
        latestDialogButton(R.id.btnApply).performClick()
    }

    /** Picks the first transport on the jobs list's card at [position] and taps its Apply. */
    private fun MainActivity.applyFromCard(position: Int) {
        val card = view<RecyclerView>(R.id.rvJobs)!!.row(position)
        card.findViewById<RecyclerView>(R.id.rvTransport).row(0).performClick()
        // After the transport pick, waits for Apply to become enabled before tapping it.
        assertTrue(until { card.findViewById<View>(R.id.btnApply).isEnabled })
        card.findViewById<View>(R.id.btnApply).performClick()
    }

    /**
     * Name of the job's type from getDriverOrderDetail, or null when the response has no data.
     */
    private fun jobType(id: Int) = jobs.getDriverOrderDetail(id).blockingGet().data?.type?.name

    @Test
    fun `home shows four tabs with their own screens, only the shown one attached after any changes, and a hired notification opens shifts`() {
        start()
        val activity = home()
        val nav = activity.view<BottomNavigationView>(R.id.bottomNav)!!
        // The menu must hold exactly these four items, in this order.
        assertEquals(listOf(R.id.jobs, R.id.drops, R.id.shifts, R.id.user), (0 until nav.menu.size()).map { nav.menu.getItem(it).itemId })
        assertEquals(R.id.jobsFragment, activity.tab().currentDestination?.id)
        nav.selectedItemId = R.id.shifts; idle()
        assertEquals(R.id.shiftsFragment, activity.tab().currentDestination?.id)
        // Visits every other tab and ends on jobs, so any tab left attached by the tour would show
        // up in attachedTabs below.
        listOf(R.id.drops, R.id.shifts, R.id.user, R.id.jobs).forEach { nav.selectedItemId = it; idle() }
        assertEquals(R.id.jobsFragment, activity.tab().currentDestination?.id)
        assertEquals(listOf(R.id.jobs), activity.attachedTabs()) // no other tab drawn over the one shown
        nav.selectedItemId = R.id.drops; idle()
        activity.onBackPressed(); idle() // back at another tab's start returns to the first tab
        assertEquals(listOf(R.id.jobs), activity.attachedTabs())
        activity.onBackPressed(); idle() // back at the first tab's start leaves the app
        assertTrue(activity.isFinishing)

        // A second launch with a DRIVER_HIRED notification and order id "101", passed as a string,
        // must select the shifts tab and then open that job's detail.
        val hired = home(Intent(app, MainActivity::class.java).putExtra("notification_type", "DRIVER_HIRED").putExtra("order_id", "101"))
        assertEquals(R.id.shifts, hired.findViewById<BottomNavigationView>(R.id.bottomNav).selectedItemId)
        assertTrue(until { hired.tab().currentDestination?.id == R.id.jobDetailContainerFragment })
    }

    @Test
    fun `a job card with no transport picked opens its detail, the card without the select-transport form, the header without offer or manager`() {
        start()
        val activity = home()
        // Three seed jobs lie near restaurant 1's location.
        assertTrue(until { activity.rows(R.id.rvJobs) == 3 })
        val card = activity.view<RecyclerView>(R.id.rvJobs)!!.row(0)
        assertTrue(allViews(card).none { it.isShown && (it as? TextView)?.text == app.getString(R.string.try_service) })
        val second = allViews(activity.view<RecyclerView>(R.id.rvJobs)!!.row(1)).mapNotNull { (it as? TextView)?.text?.toString() }
        // 2.4 km is about 1.49 miles, shown rounded as 1.5 mi.
        assertTrue(second.toString(), "1.5 mi · 7 min" in second) // Shoreditch Noodles, 2.4 km away
        // Tapping the card body, not its Apply, opens the detail.
        card.findViewById<View>(R.id.itemView).performClick()
        assertTrue(until { activity.tab().currentDestination?.id == R.id.jobDetailContainerFragment && activity.rows(R.id.rvJobDetail) > 0 })
        val header = activity.view<RecyclerView>(R.id.rvJobDetail)!!.row(0)
        // The header hides both the accept button and the call button.
        assertTrue(listOf(R.id.btnAccept, R.id.imgCall).none { header.findViewById<View>(it).isShown })
    }

    @Test
    fun `job detail, on my way through the confirmation, clock in far away shows the wrong-location dialog, confirm clocks in`() {
        start()
        // Applying through the API and then hiring on the server puts job 101 where the detail
        // shows the on-my-way swipe.
        jobs.applyJob(101, ApplyJobRequest("BIKE")).blockingAwait()
        StandInServer.hire(101)
        val activity = home()
        // Navigates straight to the detail with selected_transport -1, without going through the
        // jobs list.
        activity.tab().navigate(R.id.action_jobsFragment_to_jobDetailFragment, bundleOf("job_id" to 101, "selected_transport" to -1))
        assertTrue(until { activity.view<SwipeableButton>(R.id.btnSwipeable)?.uncheckedText == app.getString(R.string.on_my_way) })
        swipe(activity.view(R.id.btnSwipeable)!!)
        // The swipe leads to a confirmation screen; the job becomes ON_THE_WAY only after
        // Continue.
        assertTrue(until { activity.tab().currentDestination?.id == R.id.confirmationReadyToWorkFragment })
        activity.view<View>(R.id.btnContinue)!!.performClick()
        assertTrue(until { jobs.getDriverOrderDetail(101).blockingGet().data?.type?.name == "ON_THE_WAY" })

        // Moving about 5 km away before clocking in makes the swipe raise the location dialog
        // instead of clocking in.
        here(camden)
        assertTrue(until { activity.view<SwipeableButton>(R.id.btnSwipeable)?.uncheckedText == app.getString(R.string.clock_in) })
        swipe(activity.view(R.id.btnSwipeable)!!)
        assertTrue(until { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.btnConfirmLocation)?.isShown == true })
        // The fix moves back to restaurant 1 before confirming, and the confirmed clock-in turns
        // the job IN_PROGRESS.
        here(borough)
        latestDialogButton(R.id.btnConfirmLocation).performClick()
        assertTrue(until { jobs.getDriverOrderDetail(101).blockingGet().data?.type?.name == "IN_PROGRESS" })
    }

    @Test
    fun `shifts tabs show the driver's own upcoming (on the way too), pending and past shifts from the server, and a shift on its way keeps location tracking on`() {
        start()
        // Applied by the first driver. The second signUp switches token to a new driver, whose
        // shifts must not include job 103.
        jobs.applyJob(103, ApplyJobRequest("BIKE")).blockingAwait() // another driver's application
        token = api.signUp()
        jobs.applyJob(101, ApplyJobRequest("BIKE")).blockingAwait()
        jobs.applyJob(102, ApplyJobRequest("BIKE")).blockingAwait()
        // Job 101 ends on the way (upcoming), while 102 goes through clock-in and end (past); the
        // second driver has nothing left pending.
        StandInServer.hire(101)
        StandInServer.hire(102)
        jobs.onMyWay(101).blockingAwait()
        jobs.onMyWay(102).blockingAwait()
        jobs.clockInWithLocation(102, camden.latitude, camden.longitude).blockingAwait()
        jobs.endJob(102).blockingAwait()
        StandInServer.driver(token)!!.deliveryPush = false
        val activity = home()
        // With pay-per-drop off, the shift on its way keeps location tracking on.
        assertTrue(until { shadowOf(app).allStartedServices.any { it.component?.className == LocationService::class.java.name } })
        activity.view<BottomNavigationView>(R.id.bottomNav)!!.selectedItemId = R.id.shifts
        // One upcoming row: the shift on its way.
        assertTrue(until { activity.rows(R.id.rvUpcomming) == 1 && "Borough Kitchen" in activity.texts() })
        val tabs = activity.view<TabLayout>(R.id.tabLayout)!!
        tabs.getTabAt(1)!!.select()
        // The pending tab shows its empty state and no rows.
        assertTrue(until { activity.view<View>(R.id.containerEmptyState) != null && activity.rows(R.id.rvPadding) == 0 })
        tabs.getTabAt(2)!!.select()
        // The past tab holds only the ended shift, job 102.
        assertTrue(activity.texts(), until { activity.rows(R.id.rvPast) == 1 && "Camden Grill" in activity.texts() })
    }

    @Test
    fun `apply for a job from the list through the confirmation, the over-10-miles warning and the tutorial gate, applied jobs pending`() {
        start()
        val activity = home()
        assertTrue(until { activity.rows(R.id.rvJobs) == 3 })
        activity.applyFromCard(0)
        confirm(R.string.alert_job_confirmation_description)
        // The applied job leaves the list and turns PENDING.
        assertTrue(until { activity.rows(R.id.rvJobs) == 2 && jobType(101) == "PENDING" })

        here(location(51.3375, -0.1136)) // Purley: about 13 miles from Shoreditch Noodles, now the first card
        activity.applyFromCard(0)
        confirm(R.string.alert_job_confirmation_description)
        // Far from the job, the usual confirmation is followed by a second one warning about the
        // distance.
        confirm(R.string.too_much_distance)
        assertTrue(until { activity.rows(R.id.rvJobs) == 1 && jobType(103) == "PENDING" })

        // With the tutorial unmarked, the third apply asks to watch it. The video opens on the
        // activity's main nav controller rather than the tab's, and job 102 stays NEW.
        api.accounts.setTutorialHasBeenViewed(false)
        activity.applyFromCard(0)
        confirm(R.string.alert_tutorial_video)
        val main = (activity.supportFragmentManager.findFragmentById(R.id.my_nav_host_fragment) as NavHostFragment).navController
        assertTrue(until { main.currentDestination?.id == R.id.shiftVideoTutorialFragment })
        assertEquals("NEW", jobType(102))
        // After popping back to home, fresh fixes are fed before the lists are checked.
        main.popBackStack()
        fixes()
        assertTrue(until { activity.view<BottomNavigationView>(R.id.bottomNav) != null })
        activity.view<BottomNavigationView>(R.id.bottomNav)!!.selectedItemId = R.id.shifts
        assertTrue(until { activity.view<TabLayout>(R.id.tabLayout) != null })
        activity.view<TabLayout>(R.id.tabLayout)!!.getTabAt(1)!!.select()
        // Pending now holds jobs 101 and 103.
        assertTrue(until { activity.rows(R.id.rvPadding) == 2 })
    }

    @Test
    fun `jobs near the driver load page by page, and pull-to-refresh reloads from the first page`() {
        start(extraJobs = 25)
        val activity = home()
        // The first page holds 20 of the 28 jobs.
        assertTrue(until { activity.rows(R.id.rvJobs) == 20 })
        // Scrolling to the first page's last row and laying it out is followed by the next page
        // arriving, 28 rows in all.
        activity.view<RecyclerView>(R.id.rvJobs)!!.apply { scrollToPosition(19) }.row(19)
        assertTrue(until { activity.rows(R.id.rvJobs) == 28 })
        val refresh = activity.view<SwipeRefreshLayout>(R.id.swipeRefresh)!!
        // A pull far enough ends in the layout's refresh listener (after its spinner animation, which is not drawn here).
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(refresh) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        fixes()
        // The refresh ends with only the first page, 20 rows, and the spinner off.
        assertTrue(until { activity.rows(R.id.rvJobs) == 20 && !refresh.isRefreshing })
    }

    @Test
    fun `the pay-per-drop switch turns the server's push status and location tracking off, and turns back when the server fails`() {
        start()
        val activity = home()
        val switch = activity.view<SwitchCompat>(R.id.switchBritishCitizen)!!
        val status = activity.view<TextView>(R.id.tvDeliveryStatus)!!
        // Push starts on, so the switch is checked and shows the on status text.
        assertTrue(until { switch.isChecked && app.getString(R.string.status_on) in status.text })
        assertTrue(until { shadowOf(app).allStartedServices.any { it.component?.className == LocationService::class.java.name } })
        // nextStoppedService pops one entry per call, and generateSequence stops at the first
        // null, so this drains the queue. The empty list then collects later stops.
        val stopped = generateSequence { shadowOf(app).nextStoppedService }.toMutableList().apply { clear() } // stops before tracking began
        switch.performClick()
        assertTrue(until { !StandInServer.driver(token)!!.deliveryPush && app.getString(R.string.status_off) in status.text })
        // Each poll adds the stops recorded since the previous poll, because popped entries are
        // gone from the queue.
        assertTrue(until { stopped.addAll(generateSequence { shadowOf(app).nextStoppedService }); stopped.any { it.component?.className == LocationService::class.java.name } })
        // With the server down, the switch flips on at once and then turns back off when the
        // request fails.
        StandInServer.stop()
        switch.performClick()
        assertTrue(switch.isChecked)
        assertTrue(until { !switch.isChecked })
    }

    @Test
    fun `with no jobs near the driver, the empty list shows the onboarding banner for a new driver`() {
        start()
        val activity = home(place = location(50.8225, -0.1372)) // Brighton: no restaurant within 25 km
        // The empty state shows the new-driver text.
        assertTrue(until { activity.view<View>(R.id.containerEmptyState) != null && activity.view<TextView>(R.id.tvDescription)?.text == app.getString(R.string.finish_text) })
        activity.view<View>(R.id.tvStartOnboarding)!!.performClick()
        // Confirming the onboarding prompt leads to transport selection.
        confirm(R.string.onboarding_not_ready)
        assertTrue(until { activity.tab().currentDestination?.id == R.id.selectTransportFragment })
    }

    @Test
    fun `report an issue, sending without a reason asks for one, a reason with details reaches the server`() {
        start()
        // Applied but not hired.
        jobs.applyJob(101, ApplyJobRequest("BIKE")).blockingAwait()
        val activity = home()
        activity.tab().navigate(R.id.action_jobsFragment_to_jobDetailFragment, bundleOf("job_id" to 101, "selected_transport" to -1))
        activity.tab().navigate(R.id.action_jobDetailContainerFragment_to_reportIssueFragment, bundleOf("job_id" to 101))
        // Row 0 holds the reasons list; row 1 holds the details field and the send button.
        assertTrue(until { activity.rows(R.id.rvReportIssue) == 2 })
        val form = activity.view<RecyclerView>(R.id.rvReportIssue)!!
        // Sending with no reason picked shows the reason error.
        form.row(1).findViewById<View>(R.id.btnSendReport).performClick()
        confirm(R.string.selected_reason_error)
        // Picks the third reason.
        form.row(0).findViewById<RecyclerView>(R.id.rvReasons).row(2).findViewById<View>(R.id.itemView).performClick()
        form.row(1).findViewById<PellaVioField>(R.id.edtDetailField).getInputField().setText("The restaurant was closed")
        Thread.sleep(1700) // the details field hands its text on after 1600 ms without typing
        form.row(1).findViewById<View>(R.id.btnSendReport).performClick()
        // The server must hold exactly this one issue for job 101.
        assertTrue(until { StandInServer.issues(101) == listOf(IssueRequest(2, 101, "The restaurant was closed")) })
        // Sending returns to the job detail.
        assertTrue(until { activity.tab().currentDestination?.id == R.id.jobDetailContainerFragment })
    }

}
