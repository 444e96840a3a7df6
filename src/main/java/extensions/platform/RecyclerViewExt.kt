/*
 * Scroll listeners for RecyclerView: one hides the keyboard, and the other switches a toolbar
 * between colored and transparent through caller callbacks. From API 23 the toolbar helper uses a
 * View scroll-change listener, and on older versions it uses a RecyclerView scroll listener.
 */
package extensions.platform

import android.app.Activity
import android.os.Build
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.pellavio.base.extensions.platform.hideKeyBoard

const val SCROLL_PIXELS_IMPER = 80

const val ZERO = 0
const val SCROLL_PIXELS_MAX = 1000
fun RecyclerView.hideKeyboardOnScroll(scrollToBottomAmount: Int = SCROLL_PIXELS_IMPER) {
    addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // Negative dy means scrolling toward the top, so with the default of 80, dy = -100
            // hides the keyboard while dy = 100 or -50 does not.
            if (-dy >= scrollToBottomAmount) {
                (context as? Activity)?.hideKeyBoard()
            }
        }
    })
}

fun RecyclerView.changeToolbarColor(
    scrollToBottomMin: Int = 20,
    scrollToBottomMax: Int = SCROLL_PIXELS_MAX,
    changeColor: () -> Unit,
    makeTransparent: () -> Unit,
) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        // A View holds only one such listener, so a later call replaces this one, and both
        // callbacks may fire in the same event.
        setOnScrollChangeListener { verticalList: View, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->
            if (computeVerticalScrollOffset() == ZERO)
                // Top of list
                makeTransparent()
            if (computeVerticalScrollOffset() in scrollToBottomMin..scrollToBottomMax)
                changeColor()
        }
    } else {
        addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // The dy != 0 check skips the zero-delta callback that RecyclerView sends after
                // layout.
                if (recyclerView.computeVerticalScrollOffset() == ZERO && dy != ZERO) {
                    // Top of list
                    makeTransparent()
                }
                val scrollY = this@changeToolbarColor.computeVerticalScrollOffset()
                // With the defaults, an offset of 500 calls changeColor, while 10 or 1500 does
                // not.
                if (scrollY in scrollToBottomMin..scrollToBottomMax) {
                    changeColor()
                }
                super.onScrolled(recyclerView, dx, dy)
            }
        })
    }
}
