/*
 * Undoes a global-layout listener registration by removing the listener from the activity root's
 * view tree observer. It holds the activity and the listener only weakly, so this handle never
 * keeps either one alive.
 */
package com.pellavio.driver.core.platform.keyboard

import android.app.Activity
import android.view.ViewTreeObserver
import java.lang.ref.WeakReference

class SimpleUnregistered(
    activity: Activity,
    globalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener
) : Unregistered {

    private val activityWeakReference = WeakReference(activity)
    private val onGlobalLayoutListenerWeakReference = WeakReference(globalLayoutListener)

    override fun unregister() {
        val activity = activityWeakReference.get()
        val onGlobalLayoutListener = onGlobalLayoutListenerWeakReference.get()
        // If either referent has already been collected, there is nothing to detach, so removal is
        // skipped.
        if (activity != null && onGlobalLayoutListener != null) {
            val root = KeyboardVisibilityEvent.getActivityRoot(activity)
            root.viewTreeObserver.removeOnGlobalLayoutListener(onGlobalLayoutListener)
        }

        // Clearing both references turns any later unregister call into a no-op.
        activityWeakReference.clear()
        onGlobalLayoutListenerWeakReference.clear()
    }
}
