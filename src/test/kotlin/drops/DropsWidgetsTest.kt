/*
 * Checks two widgets under Robolectric with a plain Application: a SwipeableButton driven by
 * synthetic touch sequences, and a SegmentedControlView driven by clicks on its child views. The
 * button test sizes and lays out the view before swiping, then compares isChecked with the values
 * its state listener collected. The segment test compares the item name and index captured by the
 * listener with selectedIndex.
 */
package drops

import android.app.Application
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.pellavio.base.view.segmented_control.SegmentedControlItem
import com.pellavio.base.view.segmented_control.SegmentedControlView
import com.stfalcon.swipeablebutton.SwipeableButton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The swipe that moves a delivery on, and the payment type picker of the create-drop form. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DropsWidgetsTest {

    private val context = RuntimeEnvironment.getApplication()

    /**
     * Sends a down at fromX, then a single move and an up at toX. All three share one timestamp
     * and y = 20, which lies inside the 56-pixel height set below.
     */
    private fun SwipeableButton.swipe(fromX: Float, toX: Float) {
        val t = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN to fromX, MotionEvent.ACTION_MOVE to toX, MotionEvent.ACTION_UP to toX)
            .forEach { (action, x) -> dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, 20f, 0)) }
    }

    @Test
    fun `a full swipe checks the button and tells the listener, a short one does not`() {
        val button = SwipeableButton(context)
        // Measuring and laying out give the button a 400 by 56 size, so the two swipes below span
        // 90 and 380 of its 400 pixels.
        button.measure(
            View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(56, View.MeasureSpec.EXACTLY)
        )
        button.layout(0, 0, 400, 56)
        val states = mutableListOf<Boolean>()
        button.setOnStateChanged { states.add(it) }

        button.swipe(10f, 100f)
        assertFalse(button.isChecked)
        assertTrue(states.isEmpty())

        button.swipe(10f, 390f)
        assertTrue(button.isChecked)
        assertEquals(listOf(true), states)

        // Unchecking from code leaves the list at one entry, so the listener here has only heard
        // the swipe.
        button.setCheckedAnimated(false)
        assertFalse(button.isChecked)
        assertEquals(listOf(true), states)
    }

    @Test
    fun `tapping a segment selects it and reports its index`() {
        val control = SegmentedControlView(context)
        listOf("Cash on delivery", "Card", "Prepaid").forEach { control.addItem(SegmentedControlItem(it)) }
        var picked: Pair<String, Int>? = null
        control.setOnSegItemClickListener { item, index -> picked = item.name to index }

        // Children follow the order of addItem, so child 1 is the second item added.
        control.getChildAt(1).performClick()
        assertEquals("Card" to 1, picked)
        assertEquals(1, control.selectedIndex)

        // -1 clears the selection without removing any of the three items.
        control.setSelectedItem(-1)
        assertEquals(-1, control.selectedIndex)
        assertEquals(3, control.count)
    }
}
