/*
 * Clickable text span that passes each click, with its constructor id, to a Listener, and draws
 * its text tinted by a color filter with underlining set by the flag.
 */
package utils

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

class ClickableSpannable(private val id: Int, val spanColor: Int, private val isUnerlined: Boolean = false, private val clickListener: Listener) : ClickableSpan() {

    interface Listener { fun onClick(view: View, associatedId: Int) }

    private fun updateStateOfDrawing(ds: TextPaint) {
        ds.colorFilter = PorterDuffColorFilter(spanColor, PorterDuff.Mode.SRC_ATOP)
    }

    override fun onClick(textView: View) {
        clickListener.onClick(textView, id)
    }

    /**
     * Applied after the default link styling, so the tint and underline flag override it.
     */
    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        updateStateOfDrawing(ds)
        ds.isUnderlineText = isUnerlined
    }

}
