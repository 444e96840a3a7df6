/*
 * Checks that AreaArrayAdapter sends a tap on each row to one of three callbacks. An area with
 * districts goes to onNextClick, a plain area to onClick, and the row titled with the find_my_city
 * string to findMyCity. Each row's view is built through getView with a throwaway FrameLayout
 * parent and clicked in position order, so the recorded event list also checks the order.
 */
package auth

import android.app.Application
import android.widget.FrameLayout
import org.robolectric.RuntimeEnvironment
import com.pellavio.driver.R
import com.pellavio.driver.presentation.auth.area.AreaArrayAdapter
import feature.response.area.Area
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AreaArrayAdapterTest {
    @Test
    fun rowsRouteToPickDistrictsOrFindMyCity() {
        val context = RuntimeEnvironment.getApplication()
            .apply { setTheme(R.style.Theme_MaterialComponents_Light_NoActionBar) }
        val london = Area(id = 1, title = "London", districts = listOf(Area(id = 2, title = "Camden")))
        val leeds = Area(id = 3, title = "Leeds")
        val findMyCity = Area(title = context.getString(R.string.find_my_city))
        val events = mutableListOf<String>()
        val adapter = AreaArrayAdapter(
            context, R.layout.view_popup_item, arrayOf(london, leeds, findMyCity),
            onClick = { events += "pick ${it.title}" },
            onNextClick = { events += "districts ${it.title}" },
            findMyCity = { events += "find my city" }
        )
        val parent = FrameLayout(context)
        for (position in 0 until adapter.count) {
            adapter.getView(position, null, parent).findViewById<android.view.View>(R.id.itemView).performClick()
        }
        assertEquals(listOf("districts London", "pick Leeds", "find my city"), events)
    }
}
