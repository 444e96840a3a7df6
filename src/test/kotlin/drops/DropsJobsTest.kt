/*
 * Drives the driver app's drops tab under Robolectric, starting from MainActivity's launch,
 * against the server behind StandInApi. Each test signs up a fresh account and seeds orders, hires
 * or drops through the Retrofit services or StandInServer. It then taps views and polls with until
 * until the screen or the server shows the expected state; server state is read back with blocking
 * calls. Helpers search nested fragment managers, lay lists out so their rows exist, place the
 * device with location fixes and swipe buttons. Tests that change the default locale rely on
 * stopServer to put it back.
 */
package drops

import app.AppStartTest.Companion.PNG
import app.AppStartTest.Companion.texts
import app.AppStartTest.Companion.until
import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.Manifest.permission.CALL_PHONE
import android.Manifest.permission.CAMERA
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.app.Activity
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.provider.MediaStore
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import app.AppStartTest.Companion.launch
import app.AppStartTest.Companion.start
import app.AppStartTest.Companion.waitFor
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.pellavio.base.view.segmented_control.SegmentedControlView
import com.pellavio.driver.R
import com.pellavio.driver.presentation.MainActivity
import com.pellavio.driver.presentation.home.drops.active.by_delivery.DeliveryOrdersFragment
import com.pellavio.driver.presentation.home.drops.active.by_delivery.details.DeliveryDetailsFragment
import com.pellavio.driver.presentation.home.drops.active.shifts.DropsFragment
import com.pellavio.driver.presentation.home.drops.add_address.AddAddressFragment
import com.pellavio.driver.presentation.home.drops.completed.by_delivery.CompletedDeliveryOrdersFragment
import com.pellavio.driver.presentation.home.drops.create_new_drop.CreateNewDropsFragment
import com.stfalcon.swipeablebutton.SwipeableButton
import feature.request.delivery_orders.ConfirmationStatus
import feature.request.delivery_orders.OrderConfirmationRequest
import feature.request.delivery_orders.SetStatusRequest
import feature.request.drops.CreateDropRequest
import feature.request.drops.PaymentDropsType
import feature.request.job.ApplyJobRequest
import feature.response.delivery_orders.OrderStatus
import feature.response.drops.DropType
import feature.response.drops.DropsItem
import feature.service.DeliveryOrdersService
import feature.service.DropsService
import feature.service.JobsService
import java.time.Duration
import java.util.Locale
import network.StandInApi
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.server.StandInServer

/** The drops tab's jobs, each from the app's start against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class DropsJobsTest {

    /**
     * Set fresh in startServer, so no account or server state carries over between tests.
     */
    private lateinit var api: StandInApi
    /**
     * Each read creates a new service on the current server; tests use these to seed orders and to
     * check what the app sent.
     */
    private val orders get() = api.server.create(DeliveryOrdersService::class.java)
    private val drops get() = api.server.create(DropsService::class.java)
    /**
     * Captured before any test changes it, because Locale.setDefault is JVM-wide and the two tests
     * that set the UK locale would otherwise leave it set for the tests after them.
     */
    private val locale = Locale.getDefault()
    private val app = RuntimeEnvironment.getApplication()
    private val locations = app.getSystemService(LocationManager::class.java)

    @Before
    fun startServer() {
        api = StandInApi()
        api.signUp()
    }

    @After
    fun stopServer() {
        api.stop()
        Locale.setDefault(locale)
    }


    /**
     * Walks depth first, each fragment before its children, because dialogs and tab pages sit in
     * child managers that the top level alone would miss.
     */
    private fun FragmentManager.all(): List<Fragment> = fragments.flatMap { listOf(it) + it.childFragmentManager.all() }
    /**
     * Only a resumed instance counts, so a fragment left paused on the back stack is never
     * returned.
     */
    private inline fun <reified T : Fragment> MainActivity.fragment(): T? =
        supportFragmentManager.all().filterIsInstance<T>().firstOrNull { it.isResumed }

    /**
     * Reads only child views that are attached, so rows not yet laid out are missing; callers run
     * laidOut first when the list may be long.
     */
    private fun RecyclerView.rowTexts() = (0 until childCount).flatMap { texts(getChildAt(it)) }

    /** Launches home and taps the drops tab. */
    private fun openDrops(activity: MainActivity = launch()): MainActivity {
        // waitFor returns the destination it reached, so comparing that with homeFragment fails
        // the test if the launch ends somewhere else.
        assertEquals(R.id.homeFragment, activity.waitFor(R.id.homeFragment))
        activity.findViewById<BottomNavigationView>(R.id.bottomNav).findViewById<View>(R.id.drops).performClick()
        assertTrue(until { activity.fragment<DeliveryOrdersFragment>() != null })
        return activity
    }

    @Test
    fun `a waiting order's accept reaches the server and the order is listed`() {
        val activity = openDrops()
        lateinit var dialog: DialogFragment
        // The offer dialog appears only after the waiting-orders request, so the test polls for
        // the first dialog in the tree and keeps it through also.
        assertTrue(until { activity.supportFragmentManager.all().filterIsInstance<DialogFragment>().firstOrNull()?.also { dialog = it } != null })
        val text = texts(dialog.requireView())
        assertTrue(text.toString(), "Borough Kitchen" in text && "0.4 mi · 2 min" in text) // 591 m from the restaurant
        dialog.requireView().findViewById<View>(R.id.btnAccept).performClick()

        val list = activity.fragment<DeliveryOrdersFragment>()!!.requireView().findViewById<RecyclerView>(R.id.rvDrops)
        assertTrue(until { "Borough Kitchen" in list.rowTexts() })
        // Accepting moves order 201 to PICKING_UP on the server, and it is the driver's only
        // order.
        val mine = orders.getDriverDeliveryOrders("").blockingGet().data!!
        assertEquals(listOf(201 to OrderStatus.PICKING_UP), mine.map { it.id to it.status })
    }

    @Test
    fun `a waiting order's dialog shows the order again after the screen is recreated`() {
        // start returns the controller, so the same activity can be recreated.
        val controller = start()
        openDrops(controller.get())
        // Counts only dialogs that are added; a dialog already removed is not included.
        fun dialogs(activity: MainActivity) = activity.supportFragmentManager.all().filterIsInstance<DialogFragment>().filter { it.isAdded }
        assertTrue(until { dialogs(controller.get()).isNotEmpty() })
        val activity = controller.recreate().get()
        activity.waitFor(R.id.homeFragment) // back on the jobs tab, though the bar still marks drops
        // Jobs is tapped first so that the following drops tap is a real change of tab and opens
        // the drops screen again.
        activity.findViewById<BottomNavigationView>(R.id.bottomNav).findViewById<View>(R.id.jobs).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        openDrops(activity)
        // Every added dialog, restored or new, must show the order, so a copy that lost its data
        // fails the check.
        assertTrue(until { dialogs(activity).run { isNotEmpty() && all { "Borough Kitchen" in texts(it.requireView()) } } })
    }

    @Test
    fun `a waiting order's countdown runs from its first offer, a timed-out order is not offered again, the next one times out in the dialog`() {
        orders.getDriverDeliveryOrderDetailsWaiting().blockingGet() // both orders are offered now
        // The server's record for this account, looked up by its token; offered holds when each
        // order was first offered.
        val driver = StandInServer.driver(api.accounts.getToken()!!)!!
        driver.offered[201] = driver.offered.getValue(201) - 61 // its minute has passed
        // With a minute per offer, order 202 has 60 - 45 = 15 s left, so the 16 s idled below runs
        // it out while the dialog is open.
        driver.offered[202] = driver.offered.getValue(202) - 45
        val activity = openDrops()
        lateinit var dialog: DialogFragment
        assertTrue(until { activity.supportFragmentManager.all().filterIsInstance<DialogFragment>().firstOrNull()?.also { dialog = it } != null })
        // Order 201's time is already up, so the dialog shows 202's restaurant.
        assertTrue("Camden Grill" in texts(dialog.requireView()))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(16))
        // The dialog closes by itself, and the server records 202 as rejected.
        assertTrue(until { !dialog.isAdded && 202 in driver.rejected })
    }

    @Test
    fun `the history icon lists the completed deliveries`() {
        // Order 201 is accepted, picked up near the restaurant and finished at the customer's
        // point, all through the API.
        orders.confirmDriverDeliveryOrder(201, OrderConfirmationRequest(ConfirmationStatus.APPLY)).blockingAwait()
        orders.setDriverDeliveryOrderStatus(201, SetStatusRequest(OrderStatus.IN_PROGRESS, 51.5045, -0.0905)).blockingAwait()
        orders.setDriverDeliveryOrderStatus(201, SetStatusRequest(OrderStatus.DONE, 51.504, -0.099)).blockingAwait()
        val activity = openDrops()
        // Any offer dialog is dismissed before the toolbar is used.
        activity.supportFragmentManager.all().filterIsInstance<DialogFragment>().forEach { it.dismiss() }
        activity.findViewById<View>(R.id.toolbar).findViewById<View>(R.id.imgFirstRight).performClick()

        assertTrue(until { activity.fragment<CompletedDeliveryOrdersFragment>() != null })
        val list = activity.fragment<CompletedDeliveryOrdersFragment>()!!.requireView().findViewById<RecyclerView>(R.id.rvPastDrops)
        assertTrue(until { list.rowTexts().let { "Borough Kitchen" in it } })
        // A-201 is searched for as part of a row's text, not as a whole text.
        assertTrue(list.rowTexts().toString(), list.rowTexts().any { "A-201" in it })
    }

    /**
     * The driver's active drops as the server holds them.
     */
    private fun myDrops(): List<DropsItem> = drops.getDriverDrops("active").blockingGet().data!!.list

    /** Hires the driver for job 101, an active shift: the driver applies, the restaurant hires. */
    private fun hire() {
        // The application is sent with BIKE, then StandInServer.hire marks the driver as hired for
        // job 101, which the created drops carry as their orderId.
        api.server.create(JobsService::class.java).applyJob(101, ApplyJobRequest("BIKE")).blockingAwait()
        StandInServer.hire(101)
    }

    /** Opens the drops tab and its shifts page. */
    private fun openShiftDrops(): MainActivity {
        val activity = openDrops()
        // Offer dialogs are dismissed, then tab 1, the shifts page, is selected.
        activity.supportFragmentManager.all().filterIsInstance<DialogFragment>().forEach { it.dismiss() }
        activity.findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.select()
        assertTrue(until { activity.fragment<DropsFragment>() != null })
        return activity
    }

    /** Lays the list out tall enough to hold every row. */
    private fun RecyclerView.laidOut() = apply {
        // A list that was never laid out has no children, so an exact 1080 by 8000 pixel layout
        // binds every row that fits in that height.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 8000)
    }

    /** Opens the shifts page's create-drop form, with its how-to-add dialog showing. */
    private fun openCreateForm(): MainActivity {
        val activity = openShiftDrops()
        // The add button opens both the form and the dialog asking how to fill it, and the test
        // waits until both are up.
        activity.fragment<DropsFragment>()!!.requireView().findViewById<View>(R.id.fabAddDrop).performClick()
        assertTrue(until { activity.fragment<CreateNewDropsFragment>() != null && ShadowDialog.getLatestDialog()?.isShowing == true })
        return activity
    }

    private val CreateNewDropsFragment.form get() = requireView().findViewById<RecyclerView>(R.id.recycler)

    /** The create form's row at [position]. */
    private fun CreateNewDropsFragment.row(position: Int): View {
        // Waits for the adapter to hold the row, then lays the list out and takes the row's
        // holder; the !! fails if the row is not bound.
        assertTrue(until { form.adapter!!.itemCount > position })
        return form.laidOut().findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun CreateNewDropsFragment.type(position: Int, text: String) =
        row(position).findViewById<EditText>(R.id.edtField).setText(text)

    @Test
    fun `shift drops' button creates a drop with an address from the add-address screen`() {
        // The UK locale is set before the form is built, and stopServer restores the default.
        Locale.setDefault(Locale.UK)
        hire()
        val activity = openCreateForm()
        // Manual entry is chosen, so the form starts with only the shift's details, which the next
        // two checks look for.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnAddManually).performClick()
        var form = activity.fragment<CreateNewDropsFragment>()!!
        assertTrue(until { "Borough Kitchen" in form.form.laidOut().rowTexts() })
        assertTrue(activity.getString(R.string.active_shift_title) in form.form.rowTexts())

        // Row order in this form is 0 phone, 1 address, 2 flat, 3 instructions, 4 amount, 5
        // payment type and 6 order number, matching the final check.
        form.type(0, "07700900555")
        // Tapping the address row opens the add-address screen instead of taking typed input.
        form.row(1).findViewById<View>(R.id.itemView).performClick()
        assertTrue(until { activity.fragment<AddAddressFragment>() != null })
        val search = activity.fragment<AddAddressFragment>()!!.requireView().findViewById<AutoCompleteTextView>(R.id.tvSearchPlace)
        // There is no match for this street, so the screen shows the address error dialog.
        search.setText("Nowhere Lane")
        // The screen searches after its 1.6 s typing pause.
        assertTrue(until(8000) { ShadowDialog.getLatestDialog()?.let { it.isShowing && activity.getString(R.string.address_error) in texts(it.window!!.decorView) } == true })
        ShadowDialog.getLatestDialog().dismiss()
        search.setText("221B baker")
        assertTrue(until(8000) { search.adapter?.count == 1 })
        // The adapter builds a fresh view for row 0, and clicking its itemView picks the only
        // suggestion.
        search.adapter.getView(0, null, search.parent as ViewGroup).findViewById<View>(R.id.itemView).performClick()
        // The screen returns the picked place a second later.
        assertTrue(until(8000) { activity.fragment<CreateNewDropsFragment>() != null })
        form = activity.fragment<CreateNewDropsFragment>()!!
        assertTrue(until { form.row(1).findViewById<EditText>(R.id.edtField).text.toString() == "221B Baker Street" })

        form.type(2, "12")
        form.type(3, "Ring twice")
        form.type(4, "24.5")
        // Child 1 is the second segment of the payment control, which the server then stores as
        // CARD.
        form.row(5).findViewById<SegmentedControlView>(R.id.scPaymentType).getChildAt(1).performClick()
        form.type(6, "N-7")
        shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(300) // past the fields' 100 ms typing debounce
        form.requireView().findViewById<View>(R.id.btnSave).performClick()

        assertTrue(until { activity.fragment<DropsFragment>() != null && myDrops().isNotEmpty() })
        val drop = myDrops().single()
        // The typed 24.5 reaches the server as 2450, in cents, and the drop carries job 101 as its
        // orderId.
        assertEquals(listOf("07700900555", "221B Baker Street", "12", "Ring twice", 2450, PaymentDropsType.CARD, "N-7", 101),
            listOf(drop.phone, drop.address, drop.flatNumber, drop.additionalInstructions, drop.paymentAmount, drop.paymentType, drop.orderNumber, drop.orderId))
        val list = activity.fragment<DropsFragment>()!!.requireView().findViewById<RecyclerView>(R.id.rvDrops)
        // The new drop shows in the shifts list once the form has closed.
        assertTrue(until { "221B Baker Street" in list.rowTexts() })
    }

    @Test
    fun `with no active shift, saving a drop shows the no-active-shift message and sends nothing`() {
        // The driver is not hired here, so there is no active shift behind the form.
        val activity = openCreateForm()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnAddManually).performClick()
        // Save is pressed at once, with every field empty.
        activity.fragment<CreateNewDropsFragment>()!!.requireView().findViewById<View>(R.id.btnSave).performClick()
        assertTrue(until { dialogShowing(activity.getString(R.string.no_active_shift)) })
        // Nothing reached the server.
        assertTrue(myDrops().isEmpty())
    }

    private fun RecyclerView.rowWith(text: String): View =
        (0 until laidOut().childCount).map { getChildAt(it) }.first { v -> texts(v).any { text in it } }

    @Test
    fun `shift drops are edited for their own shift, deleted after confirming, and moved on in status`() {
        hire()
        listOf("4 Union Street", "17 Parkway").forEach {
            // Two drops on job 101 with the same phone and amount, differing only by address.
            drops.createDropByDriver(CreateDropRequest(orderId = 101, phone = "07700900111", address = it, paymentAmountInCents = 1000, orderNumber = "D-1")).blockingGet()
        }
        // This destructuring assumes the server lists the drops in the order they were created.
        val (unionDrop, parkwayDrop) = myDrops().map { it.id }
        val activity = openShiftDrops()
        val list = activity.fragment<DropsFragment>()!!.requireView().findViewById<RecyclerView>(R.id.rvDrops)
        assertTrue(until { "17 Parkway" in list.laidOut().rowTexts() })

        list.rowWith("4 Union Street").findViewById<View>(R.id.tvEdit).performClick()
        // The edit form opens already filled in, with the drop's phone in row 0.
        assertTrue(until { activity.fragment<CreateNewDropsFragment>()?.let { it.row(0).findViewById<EditText>(R.id.edtField).text.toString() == "07700900111" } == true })
        val form = activity.fragment<CreateNewDropsFragment>()!!
        // Row 2 holds the flat number.
        form.type(2, "99")
        shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(300) // past the fields' 100 ms typing debounce
        form.requireView().findViewById<View>(R.id.btnSave).performClick()
        assertTrue(until { activity.fragment<DropsFragment>() != null && myDrops().first { it.id == unionDrop }.flatNumber == "99" })
        // The edited drop keeps job 101, so it stays on its own shift.
        assertEquals(101, myDrops().first { it.id == unionDrop }.orderId)

        val rows = activity.fragment<DropsFragment>()!!.requireView().findViewById<RecyclerView>(R.id.rvDrops)
        assertTrue(until { "17 Parkway" in rows.laidOut().rowTexts() })
        rows.rowWith("17 Parkway").findViewById<View>(R.id.tvDelete).performClick()
        // Delete asks for confirmation first: the latest dialog carries the delete-drop text, and
        // its apply button confirms.
        val confirm = ShadowDialog.getLatestDialog()
        assertTrue(activity.getString(R.string.delete_drop_text) in texts(confirm.window!!.decorView))
        confirm.findViewById<View>(R.id.btnApply).performClick()
        // The drop must be gone from the server and, after a fresh layout, from the list as well.
        assertTrue(until { myDrops().none { it.id == parkwayDrop } && "17 Parkway" !in rows.laidOut().rowTexts() })

        // The bordered button moves the drop to IN_PROGRESS, after which the filled button is
        // shown.
        rows.rowWith("4 Union Street").findViewById<View>(R.id.btnChangeStateBordered).performClick()
        assertTrue(until { myDrops().single().status == DropType.IN_PROGRESS })
        assertTrue(until { rows.laidOut().rowWith("4 Union Street").findViewById<View>(R.id.btnChangeState).isShown })
    }

    // Borough Kitchen (order 201's restaurant), 4 Union Street (its customer), and Camden Grill (order 202's restaurant), about 5 km away.
    private val borough = 51.5045 to -0.0905
    /**
     * Union Street lies about 590 m west of Borough Kitchen: 0.0085 degrees of longitude at
     * latitude 51.5, plus a small north-south offset.
     */
    private val union = 51.5040 to -0.0990
    private val camden = 51.539 to -0.1426

    /** Grants location and puts the device at [place]: the last known fix, and a fix for whoever listens. */
    private fun here(place: Pair<Double, Double>) {
        // Both location permissions are granted before any fix is set.
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION)
        locations.allProviders.forEach { provider ->
            val fix = Location(provider).apply { latitude = place.first; longitude = place.second; accuracy = 5f; time = System.currentTimeMillis() }
            shadowOf(locations).setLastKnownLocation(provider, fix)
            // The fix becomes the last known location and is also delivered to the registered
            // listeners.
            shadowOf(locations).simulateLocation(fix)
        }
    }

    private fun swipe(button: SwipeableButton) {
        val t = SystemClock.uptimeMillis()
        // Presses at the left edge, then releases 10 ms later one pixel past the right edge, with
        // no move events in between; the button must already be laid out for its width to count.
        button.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 0f, 1f, 0))
        button.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, button.width.toFloat() + 1, 1f, 0))
    }

    /** The order's status; one that moves on between the two calls shows in both lists, the later (past) one is current. */
    private fun status(id: Int) = (orders.getDriverDeliveryOrders("").blockingGet().data!! + orders.getDriverDeliveryOrders("past").blockingGet().data!!).last { it.id == id }.status

    /**
     * False when no dialog has been shown or the latest one is closed; the given text may be part
     * of any text in the dialog.
     */
    private fun dialogShowing(text: String) = ShadowDialog.getLatestDialog()?.let { it.isShowing && texts(it.window!!.decorView).any { t -> text in t } } == true

    @Test
    fun `a picked-up swipe far away opens the wrong-location dialog, and delivery is refused far away and done at the place`() {
        orders.confirmDriverDeliveryOrder(201, OrderConfirmationRequest(ConfirmationStatus.APPLY)).blockingAwait()
        // The order is accepted, and the device is at Camden Grill, about 5 km from Borough
        // Kitchen.
        here(camden)
        val activity = openDrops()
        activity.supportFragmentManager.all().filterIsInstance<DialogFragment>().forEach { it.dismiss() }
        val list = activity.fragment<DeliveryOrdersFragment>()!!.requireView().findViewById<RecyclerView>(R.id.rvDrops)
        assertTrue(until { "Borough Kitchen" in list.laidOut().rowTexts() })

        // The accepted order's swipe button reads picked up.
        assertEquals(activity.getString(R.string.picked_up), list.rowWith("Borough Kitchen").findViewById<SwipeableButton>(R.id.btnSwipeable).uncheckedText)
        swipe(list.rowWith("Borough Kitchen").findViewById(R.id.btnSwipeable))
        assertTrue(until { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.btnConfirmLocation)?.isShown == true })
        assertTrue(texts(ShadowDialog.getLatestDialog().window!!.decorView).any { "away from the place" in it })
        // The device moves to the restaurant before the location is confirmed, so the confirmation
        // sees a fix there.
        here(borough)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnConfirmLocation).performClick()
        assertTrue(until { status(201) == OrderStatus.IN_PROGRESS })

        assertTrue(until { list.laidOut().rowWith("Borough Kitchen").findViewById<View>(R.id.btnChangeState).isShown })
        list.rowWith("Borough Kitchen").findViewById<View>(R.id.btnChangeState).performClick()
        // The device is back at Camden, far from the customer on Union Street.
        here(camden)
        // The screen waits 5 s (on the main looper's clock) for a fix near the customer before refusing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        assertTrue(until { dialogShowing(activity.getString(R.string.too_far_dialog_message)) })
        ShadowDialog.getLatestDialog().dismiss()
        // The refused delivery leaves the order in progress.
        assertEquals(OrderStatus.IN_PROGRESS, status(201))

        list.laidOut().rowWith("Borough Kitchen").findViewById<View>(R.id.btnChangeState).performClick()
        // The screen is waiting for a fix when the device arrives at Union Street, and that nearby
        // fix lets the delivery go through.
        shadowOf(Looper.getMainLooper()).idle()
        here(union)
        assertTrue(until { status(201) == OrderStatus.DONE })
    }

    /**
     * Every view in the tree, each parent before its children.
     */
    private fun allViews(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { allViews(g.getChildAt(it)) } } ?: emptyList())

    /** Taps the delivery row showing [restaurant] and waits for its details. */
    private fun MainActivity.openDetails(restaurant: String): DeliveryDetailsFragment {
        val list = fragment<DeliveryOrdersFragment>()!!.requireView().findViewById<RecyclerView>(R.id.rvDrops)
        assertTrue(until { restaurant in list.laidOut().rowTexts() })
        // Tapping the row's top container opens the details, which are ready once their list shows
        // the restaurant.
        list.rowWith(restaurant).findViewById<View>(R.id.cvTopContainer).performClick()
        assertTrue(until { fragment<DeliveryDetailsFragment>()?.requireView()?.findViewById<RecyclerView>(R.id.rvDeliveryDetails)?.laidOut()?.rowTexts()?.contains(restaurant) == true })
        return fragment()!!
    }

    /** The toolbar's menu, then its one item (cancel, or could not deliver). */
    private fun DeliveryDetailsFragment.cancelFromMenu() {
        requireView().findViewById<View>(R.id.toolbar).findViewById<View>(R.id.imgFirstRight).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The menu is the first ListView in the latest popup window.
        val menu = allViews(shadowOf(app).latestPopupWindow.contentView).filterIsInstance<ListView>().first()
        // Clicks position 0, the menu's only item, passing a view built by the adapter.
        menu.performItemClick(menu.adapter.getView(0, null, menu), 0, 0)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Opens the menu, waits for the could-not-deliver message, then closes it with apply; returns
     * whether the message showed.
     */
    private fun DeliveryDetailsFragment.couldNotDeliverShown(): Boolean {
        cancelFromMenu()
        val shown = until { dialogShowing(getString(R.string.could_not_deliver_message)) }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnApply).performClick()
        return shown
    }

    @Test
    fun `delivery details, cancelling an order not picked up asks first, then cancels it`() {
        orders.confirmDriverDeliveryOrder(201, OrderConfirmationRequest(ConfirmationStatus.APPLY)).blockingAwait()
        // The device is at the restaurant, and the order is accepted but not picked up.
        here(borough)
        val activity = openDrops()
        activity.supportFragmentManager.all().filterIsInstance<DialogFragment>().forEach { it.dismiss() }
        activity.openDetails("Borough Kitchen").cancelFromMenu()
        // The order is not picked up yet, so cancelling asks for confirmation before anything is
        // sent.
        assertTrue(until { dialogShowing(activity.getString(R.string.cancel_not_picked_delivery_alert)) })
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnApply).performClick()
        assertTrue(until { status(201) == OrderStatus.CANCELED && activity.fragment<DeliveryOrdersFragment>() != null })
    }

    @Test
    fun `delivery details, marked as delivered at the place, and an order in progress is cancelled only after calling the restaurant, near it`() {
        orders.confirmDriverDeliveryOrder(201, OrderConfirmationRequest(ConfirmationStatus.APPLY)).blockingAwait()
        orders.confirmDriverDeliveryOrder(202, OrderConfirmationRequest(ConfirmationStatus.APPLY)).blockingAwait()
        // Both orders are picked up: 201 at Borough Kitchen and 202 at Camden Grill.
        orders.setDriverDeliveryOrderStatus(201, SetStatusRequest(OrderStatus.IN_PROGRESS, borough.first, borough.second)).blockingAwait()
        orders.setDriverDeliveryOrderStatus(202, SetStatusRequest(OrderStatus.IN_PROGRESS, camden.first, camden.second)).blockingAwait()
        // The device starts at order 201's customer, about 5 km from Camden Grill.
        here(union)
        val activity = openDrops()

        var details = activity.openDetails("Borough Kitchen")
        details.requireView().findViewById<View>(R.id.btnMarkAsDelivered).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // A fresh fix at the customer arrives while the screen waits.
        here(union)
        assertTrue(until { status(201) == OrderStatus.DONE && activity.fragment<DeliveryOrdersFragment>() != null })

        details = activity.openDetails("Camden Grill")
        // Far from the restaurant, cancelling 202 only shows the could-not-deliver message.
        assertTrue(details.couldNotDeliverShown())
        shadowOf(app).grantPermissions(CALL_PHONE)
        // The call button sits on the details list's first row; CALL_PHONE is granted, so the call
        // intent can start.
        details.requireView().findViewById<RecyclerView>(R.id.rvDeliveryDetails).findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.imgCall).performClick()
        assertTrue(until { shadowOf(app).peekNextStartedActivity()?.action == Intent.ACTION_CALL })
        // The call alone is not enough: still far from the restaurant, the same message shows and
        // the order stays in progress.
        assertTrue(details.couldNotDeliverShown())
        assertEquals(OrderStatus.IN_PROGRESS, status(202))
        here(camden)
        // Near Camden Grill after the call, the menu cancels the order.
        details.cancelFromMenu()
        assertTrue(until { status(202) == OrderStatus.CANCELED && activity.fragment<DeliveryOrdersFragment>() != null })
    }

    @Test
    fun `a waiting order's decline reaches the server, and an order's call and navigate start their intents`() {
        // Order 202 is picked up, which leaves 201 as the only waiting order to be offered.
        orders.confirmDriverDeliveryOrder(202, OrderConfirmationRequest(ConfirmationStatus.APPLY)).blockingAwait()
        orders.setDriverDeliveryOrderStatus(202, SetStatusRequest(OrderStatus.IN_PROGRESS, camden.first, camden.second)).blockingAwait()
        shadowOf(app).grantPermissions(CALL_PHONE)
        val activity = openDrops()
        lateinit var dialog: DialogFragment
        assertTrue(until { activity.supportFragmentManager.all().filterIsInstance<DialogFragment>().firstOrNull()?.also { dialog = it } != null })
        assertTrue("Borough Kitchen" in texts(dialog.requireView()))
        dialog.requireView().findViewById<View>(R.id.btnDecline).performClick()
        // Declining closes the dialog and empties the waiting list on the server.
        assertTrue(until { !dialog.isAdded && orders.getDriverDeliveryOrderDetailsWaiting().blockingGet().data!!.isEmpty() })

        val list = activity.fragment<DeliveryOrdersFragment>()!!.requireView().findViewById<RecyclerView>(R.id.rvDrops)
        assertTrue(until { "Camden Grill" in list.laidOut().rowTexts() })
        list.rowWith("Camden Grill").findViewById<View>(R.id.tvCall).performClick()
        assertTrue(until { shadowOf(app).peekNextStartedActivity() != null })
        // The peek only waited for the intent; reading next removes the call, so the following
        // check reads the navigation intent.
        val call = shadowOf(app).nextStartedActivity
        assertEquals(listOf(Intent.ACTION_CALL, "tel:+447700900202"), listOf(call.action, call.dataString))
        list.rowWith("Camden Grill").findViewById<View>(R.id.tvDistanceToCustomer).performClick()
        val maps = shadowOf(app).nextStartedActivity
        // Navigation opens a directions address with the customer's address, 17 Parkway, London,
        // URL-encoded as the destination.
        assertEquals(listOf(Intent.ACTION_VIEW, "https://www.google.com/maps/dir/?api=1&destination=17+Parkway%2C+London"), listOf(maps.action, maps.dataString))
    }

    @Test
    fun `a drop started with the camera sends the photo for extraction and is created`() {
        Locale.setDefault(Locale.UK)
        hire()
        shadowOf(app).grantPermissions(CAMERA, WRITE_EXTERNAL_STORAGE)
        val activity = openCreateForm()
        // Takes the camera path offered by the how-to-add dialog.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnUseCamera).performClick()
        assertTrue(until { shadowOf(activity).peekNextStartedActivityForResult() != null })
        var camera = shadowOf(activity).nextStartedActivityForResult
        // Keeps the last activity started for a result, dropping any that were queued before it.
        while (shadowOf(activity).peekNextStartedActivityForResult() != null) camera = shadowOf(activity).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.action)
        // The app names the file the camera should write to.
        val photo = camera.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        val bytes = java.util.Base64.getDecoder().decode(PNG)
        shadowOf(app.contentResolver).registerInputStreamSupplier(photo) { bytes.inputStream() } // what the camera wrote
        // The app receives a successful camera result, as if the photo had been taken.
        shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_OK, null)
        // One uploaded object on the server shows that the photo was sent.
        assertTrue(until { StandInServer.typlessObjects.size == 1 })

        val form = activity.fragment<CreateNewDropsFragment>()!!
        // Extraction is finished once the processing overlay is hidden.
        assertTrue(until { form.requireView().findViewById<View>(R.id.llProcessingProgress).visibility != View.VISIBLE })
        // This form's rows differ from the manual form: 0 is phone, 5 is flat and 7 is order
        // number.
        form.type(0, "07700900555")
        form.type(5, "12")
        form.type(7, "C-9")
        shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(300) // past the fields' 100 ms typing debounce
        form.requireView().findViewById<View>(R.id.btnSave).performClick()
        assertTrue(until { activity.fragment<DropsFragment>() != null && myDrops().isNotEmpty() })
        val drop = myDrops().single()
        // The amount, 1200, is never typed; it comes from the extraction result.
        assertEquals(listOf("07700900555", 1200, "C-9", 101), listOf(drop.phone, drop.paymentAmount, drop.orderNumber, drop.orderId))
    }
}
