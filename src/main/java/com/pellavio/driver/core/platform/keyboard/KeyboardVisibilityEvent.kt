/*
 * Declares a private ratio constant, visible only within this file.
 */
package com.pellavio.driver.core.platform.keyboard

import android.app.Activity
import android.view.View
import android.view.ViewGroup

private const val KEYBOARD_MIN_HEIGHT_RATIO: Double = 0.15

object KeyboardVisibilityEvent {

    // The view that holds the activity's content, whose layout changes when the keyboard opens.
    fun getActivityRoot(activity: Activity): View =
        (activity.findViewById<ViewGroup>(android.R.id.content)).getChildAt(0)
}
