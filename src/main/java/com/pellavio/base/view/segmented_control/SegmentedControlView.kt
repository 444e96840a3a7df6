/*
 * A row of equally wide segments, at most one selected. Tapping a segment selects it and tells the
 * listener the segment and its index; setSelectedItem selects one from code without telling it
 * (an index outside the segments clears the selection).
 */
package com.pellavio.base.view.segmented_control

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.pellavio.base.R

/**
 * Builds one TextView per added item inside a horizontal LinearLayout. Each view gets zero width
 * and weight 1, so all segments share the row equally. selectedIndex is the only state that drives
 * how the row looks. Each addition or selection repaints every child: the selected one gets a
 * brand-colored fill with white text, the others the reverse, and all get a one-pixel brand
 * border.
 */
class SegmentedControlView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    private val items = mutableListOf<SegmentedControlItem>()
    private var onSegItemClick: ((SegmentedControlItem, Int) -> Unit)? = null

    /**
     * -1 means nothing is selected. It starts at -1 and goes back to -1 for any index outside the
     * items.
     */
    var selectedIndex = -1
        private set

    val count: Int get() = items.size

    init {
        orientation = HORIZONTAL
    }

    fun addItem(item: SegmentedControlItem) {
        // Taken before the add, so each click handler keeps its own position. For example, the
        // third item added always reports 2.
        val index = items.size
        items.add(item)
        val padding = resources.getDimensionPixelSize(R.dimen.mid)
        addView(TextView(context).apply {
            text = item.name
            gravity = Gravity.CENTER
            setPadding(padding, padding, padding, padding)
            setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.font_16))
            setOnClickListener {
                // The selection is applied before the listener runs, so the listener already sees
                // the new selectedIndex.
                setSelectedItem(index)
                onSegItemClick?.invoke(item, index)
            }
        }, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        paintSegments()
    }

    fun setOnSegItemClickListener(listener: (SegmentedControlItem, Int) -> Unit) {
        onSegItemClick = listener
    }

    fun setSelectedItem(index: Int) {
        selectedIndex = if (index in items.indices) index else -1
        paintSegments()
    }

    private fun paintSegments() {
        val brand = ContextCompat.getColor(context, R.color.brand_black)
        val white = ContextCompat.getColor(context, R.color.white)
        // Casts every child to TextView, so any child not added through addItem must also be a
        // TextView.
        for (i in 0 until childCount) {
            val selected = i == selectedIndex
            (getChildAt(i) as TextView).apply {
                isSelected = selected
                setTextColor(if (selected) white else brand)
                background = GradientDrawable().apply {
                    setColor(if (selected) brand else white)
                    setStroke(1, brand)
                }
            }
        }
    }
}
