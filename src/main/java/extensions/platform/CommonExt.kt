/*
 * Checks of the running Android version, and an animator listener that runs a block when the
 * animation ends.
 */
package extensions.platform

import android.animation.Animator
import android.os.Build

object CommonExt {
    fun hasOreo(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
}

fun hasLollipop(block: () -> Unit) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) block()
}

fun doForPreLollipop(block: () -> Unit) {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) block()
}

fun hasMarshMellow(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M

fun animOnFinish(onEnd: () -> Unit): Animator.AnimatorListener =
    AnimFinishListener.builder().onEnd { onEnd() }.build()
