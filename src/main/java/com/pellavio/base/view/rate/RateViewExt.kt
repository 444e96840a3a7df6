/*
 * Disables the view, re-enabling it 500 milliseconds later through its message queue.
 */
package com.pellavio.base.view.rate

import android.view.View

/**
 * Hacky method to to prevent users clicking too fast.
 */
fun View.preventClickRush() {
    isEnabled = false
    postDelayed({ isEnabled = true }, 500)
}
