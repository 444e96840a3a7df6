/*
 * Told the time left, once a second, by SmsCodeView's repeat-action timer, and when it runs out.
 */
package com.pellavio.base.view.sms_code.interfaces

interface SmsCodeTimeEmitter {
    fun onTick(min: Int, sec: Int)
    fun onTimerStop()
}
