package drops

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import app.AppStartTest.Companion.launch
import app.AppStartTest.Companion.waitFor
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.pellavio.driver.R
import com.pellavio.driver.presentation.MainActivity
import com.pellavio.driver.presentation.home.drops.active.by_delivery.DeliveryOrdersFragment
import com.pellavio.driver.presentation.home.drops.completed.by_delivery.CompletedDeliveryOrdersFragment
import feature.request.delivery_orders.ConfirmationStatus
import feature.request.delivery_orders.OrderConfirmationRequest
import feature.request.delivery_orders.SetStatusRequest
import feature.response.delivery_orders.OrderStatus
import feature.service.DeliveryOrdersService
import network.StandInApi
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The drops tab's jobs, each from the app's start against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class DropsJobsTest {

    private lateinit var api: StandInApi
    private val orders get() = api.server.create(DeliveryOrdersService::class.java)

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

    private fun RecyclerView.rowTexts() = (0 until childCount).flatMap { texts(getChildAt(it)) }

    /** Launches home and taps the drops tab. */
    private fun openDrops(): MainActivity {
        val activity = launch()
        assertEquals(R.id.homeFragment, activity.waitFor(R.id.homeFragment))
        activity.findViewById<BottomNavigationView>(R.id.bottomNav).findViewById<View>(R.id.drops).performClick()
        assertTrue(until { activity.fragment<DeliveryOrdersFragment>() != null })
        return activity
    }

    @Test
    fun `a waiting order's accept reaches the server and the order is listed`() {
        val activity = openDrops()
        lateinit var dialog: DialogFragment
        assertTrue(until { activity.supportFragmentManager.all().filterIsInstance<DialogFragment>().firstOrNull()?.also { dialog = it } != null })
        val text = texts(dialog.requireView())
        assertTrue(text.toString(), "Borough Kitchen" in text)
        dialog.requireView().findViewById<View>(R.id.btnAccept).performClick()

        val list = activity.fragment<DeliveryOrdersFragment>()!!.requireView().findViewById<RecyclerView>(R.id.rvDrops)
        assertTrue(until { "Borough Kitchen" in list.rowTexts() })
        val mine = orders.getDriverDeliveryOrders("").blockingGet().data!!
        assertEquals(listOf(201 to OrderStatus.PICKING_UP), mine.map { it.id to it.status })
    }

    @Test
    fun `the history icon lists the completed deliveries`() {
        orders.confirmDriverDeliveryOrder(201, OrderConfirmationRequest(ConfirmationStatus.APPLY)).blockingAwait()
        orders.setDriverDeliveryOrderStatus(201, SetStatusRequest(OrderStatus.IN_PROGRESS, 51.5045, -0.0905)).blockingAwait()
        orders.setDriverDeliveryOrderStatus(201, SetStatusRequest(OrderStatus.DONE, 51.504, -0.099)).blockingAwait()
        val activity = openDrops()
        activity.supportFragmentManager.all().filterIsInstance<DialogFragment>().forEach { it.dismiss() }
        activity.findViewById<View>(R.id.toolbar).findViewById<View>(R.id.imgFirstRight).performClick()

        assertTrue(until { activity.fragment<CompletedDeliveryOrdersFragment>() != null })
        val list = activity.fragment<CompletedDeliveryOrdersFragment>()!!.requireView().findViewById<RecyclerView>(R.id.rvPastDrops)
        assertTrue(until { list.rowTexts().let { "Borough Kitchen" in it } })
        assertTrue(list.rowTexts().toString(), list.rowTexts().any { "A-201" in it })
    }
}
