/*
 * Stands in for stfalcon's SwipeableButton (com.stfalcon:swipeablebutton, not served on Maven
 * Central): a track with a label and a thumb. Dragging the thumb past most of the track's width
 * toggles the checked state and calls the state listener with it; a shorter drag springs back.
 * setCheckedAnimated moves the thumb to a state without calling the listener. The label is the
 * layout's checkedText or uncheckedText until code sets another.
 */
package com.stfalcon.swipeablebutton

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.widget.FrameLayout
import android.widget.TextView
import com.pellavio.driver.R

class SwipeableButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    var isChecked = false
        private set

    var checkedText: CharSequence? = null
        set(value) {
            field = value
            updateLabel()
        }

    var uncheckedText: CharSequence? = null
        set(value) {
            field = value
            updateLabel()
        }

    private var onStateChanged: ((Boolean) -> Unit)? = null
    private var downX = 0f
    private var startTranslation = 0f

    private val label = TextView(context).apply {
        gravity = Gravity.CENTER
        setTextColor(Color.WHITE)
    }

    private val thumb = TextView(context).apply {
        gravity = Gravity.CENTER
        text = "\u203A"
        setTextColor(Color.DKGRAY)
        background = GradientDrawable().apply { setColor(Color.WHITE); cornerRadius = 1000f }
    }

    init {
        background = GradientDrawable().apply { setColor(Color.DKGRAY); cornerRadius = 1000f }
        addView(label, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(thumb, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT))
        isClickable = true
        context.obtainStyledAttributes(attrs, R.styleable.SwipeableButton).apply {
            checkedText = getText(R.styleable.SwipeableButton_checkedText)
            uncheckedText = getText(R.styleable.SwipeableButton_uncheckedText)
            recycle()
        }
    }

    // The thumb is a circle as high as the track.
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val side = MeasureSpec.makeMeasureSpec(measuredHeight, MeasureSpec.EXACTLY)
        thumb.measure(side, side)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        thumb.translationX = if (isChecked) maxTranslation() else 0f
    }

    fun setOnStateChanged(listener: (Boolean) -> Unit) {
        onStateChanged = listener
    }

    fun setCheckedAnimated(checked: Boolean) {
        isChecked = checked
        updateLabel()
        thumb.animate().translationX(if (checked) maxTranslation() else 0f).start()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                startTranslation = thumb.translationX
                parent?.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE ->
                thumb.translationX = (startTranslation + event.x - downX).coerceIn(0f, maxTranslation())
            MotionEvent.ACTION_UP -> {
                val dragged = event.x - downX
                val threshold = width * SWIPE_FRACTION
                when {
                    !isChecked && dragged >= threshold -> toggle(true)
                    isChecked && -dragged >= threshold -> toggle(false)
                    else -> setCheckedAnimated(isChecked)
                }
            }
            MotionEvent.ACTION_CANCEL -> setCheckedAnimated(isChecked)
        }
        return true
    }

    private fun toggle(checked: Boolean) {
        setCheckedAnimated(checked)
        onStateChanged?.invoke(checked)
    }

    private fun maxTranslation() = (width - thumb.measuredWidth).coerceAtLeast(0).toFloat()

    private fun updateLabel() {
        label.text = if (isChecked) checkedText else uncheckedText
    }

    private companion object {
        /** The share of the button's width a drag must cover to toggle it. */
        const val SWIPE_FRACTION = 0.7f
    }
}
