/*
 * Tracks whether an animation has completed and passes its lifecycle events to caller-supplied
 * lambdas. The constructor is private, so callers chain Builder setters, call build, and attach
 * the result to an Animator. Start, end and cancel events rewrite the flag, while pause only logs.
 */
package extensions.platform

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.util.Log

/**
 * Animation listener that tracks whether the animation has finished (a cancel resets it)
 * and forwards start, resume and end events to optional callbacks.
 */
class AnimFinishListener private constructor(
    private val startCallback: ((Animator) -> Unit)?,
    private val endCallback: ((Animator) -> Unit)?,
    private val resumeCallback: ((Animator) -> Unit)?,
) : AnimatorListenerAdapter() {
    /**
     * Stays false until the first end event, and start or cancel sets it back to false, so it
     * reflects only the latest of these events.
     */
    var isFinished: Boolean = false
        private set

    companion object {
        fun builder(): Builder {
            return Builder()
        }
    }

    override fun onAnimationCancel(animation: Animator) {
        super.onAnimationCancel(animation)
        isFinished = false
    }

    override fun onAnimationResume(animation: Animator) {
        super.onAnimationResume(animation)
        resumeCallback?.invoke(animation)
        Log.d("myLogs", "anim on resume")
    }

    override fun onAnimationPause(animation: Animator?) {
        super.onAnimationPause(animation)
        Log.d("myLogs", "anim on pause")
    }

    override fun onAnimationStart(animation: Animator) {
        super.onAnimationStart(animation)
        // The flag is reset before the callback runs, so the callback sees the new run as
        // unfinished.
        isFinished = false
        startCallback?.invoke(animation)
        Log.d("myLogs", "anim on start")
    }

    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        // The flag is set before endCallback runs, so a callback that reads isFinished gets true.
        isFinished = true
        endCallback?.invoke(animation)
        Log.d("myLogs", "anim on end")
    }

    class Builder {
        /**
         * The defaults are no-op lambdas, so every listener built here holds non-null callbacks.
         */
        private var startCallback: (Animator) -> Unit = {}
        private var endCallback: (Animator) -> Unit = {}
        private var resumeCallback: (Animator) -> Unit = {}

        /**
         * Calling a setter again keeps only the last lambda.
         */
        fun onStart(onStart: (Animator) -> Unit): Builder {
            startCallback = onStart
            return this
        }

        fun onResume(onResume: (Animator) -> Unit): Builder {
            resumeCallback = onResume
            return this
        }

        fun onEnd(onEnd: (Animator) -> Unit): Builder {
            endCallback = onEnd
            return this
        }

        fun build(): AnimFinishListener {
            return AnimFinishListener(startCallback, endCallback, resumeCallback)
        }
    }


}
