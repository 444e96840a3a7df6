/*
 * Turns a CountDownTimer into a count-up timer: each one-second tick reports the whole seconds
 * elapsed, and finishing reports the full duration.
 */
package com.pellavio.base.utils

import android.os.CountDownTimer

abstract class CountUpTimer protected constructor(private val duration: Long) : CountDownTimer(duration, INTERVAL_MS) {
  override fun onTick(msUntilFinished: Long) {
    // For example, a duration of 10000 with 7400 ms left gives 2 seconds.
    val second = ((duration - msUntilFinished) / 1000).toInt()
    onTick(second)
  }

  override fun onFinish() {
    val second = (duration / 1000).toInt()
    onTick(second)
  }

  abstract fun onTick(second: Int)

  companion object {
    private const val INTERVAL_MS = 1000L
  }
}
