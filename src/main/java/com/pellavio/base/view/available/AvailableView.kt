/*
 * Shows a pair of work and don't-work images whose drawables depend on an active flag and a size
 * flag, both first read from XML attributes. reloadView is the single place that chooses the
 * drawables, and setup, setActive and changeState all route through it. setSmall only stores its
 * flag, so a size change appears on the next reloadView call.
 */
package com.pellavio.base.view.available

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.pellavio.base.R
import kotlinx.android.synthetic.main.view_pellavio_available.view.*

class AvailableView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private var isSmall: Boolean = false
    private var isActive: Boolean = true

    init {
        LayoutInflater.from(context).inflate(R.layout.view_pellavio_available, this, true)
        setup(attrs, defStyleAttr)
    }

    private fun setup(mAttrs: AttributeSet?, defStyleAttr: Int) {
        // Without an AttributeSet, reloadView is not called here, and the images stay as the
        // layout defines them until setActive or changeState runs.
        mAttrs?.let { attr ->
            val ta = context.theme.obtainStyledAttributes(
                attr, R.styleable.AvailableView,
                defStyleAttr, 0
            )
            try {
                isActive = ta.getBoolean(R.styleable.AvailableView_isActive, true)
                // When read from XML, isSmall defaults to true, while the field default for views
                // built without attributes is false.
                isSmall = ta.getBoolean(R.styleable.AvailableView_isSmall, true)
                reloadView(isActive)
            } finally {
                ta.recycle()
            }
        }
    }

    // Stores the given state in the isActive field and redraws; changeState toggles
    // that field.
    fun setActive(isActive: Boolean) {
        this.isActive = isActive
        reloadView(isActive)
    }

    fun setSmall(isSmall: Boolean) {
        this.isSmall = isSmall
    }

    fun changeState() {
        isActive = !isActive
        reloadView(isActive)
    }

    // For example, active true with isSmall false gives ic_work_active and ic_dont_work_inactive.
    // Active false gives ic_work_inactive and ic_dont_work_active, each using its _small variant
    // when isSmall is true.
    private fun reloadView(active: Boolean) {
        if (active) {
            imgFirst.setImageResource(if (!isSmall) R.drawable.ic_work_active else R.drawable.ic_work_active_small)
            imgSecond.setImageResource(if (!isSmall) R.drawable.ic_dont_work_inactive else R.drawable.ic_dont_work_inactive_small)
        } else {
            imgFirst.setImageResource(if (!isSmall) R.drawable.ic_work_inactive else R.drawable.ic_work_inactive_small)
            imgSecond.setImageResource(if (!isSmall) R.drawable.ic_dont_work_active else R.drawable.ic_dont_work_active_small)
        }
    }
}
