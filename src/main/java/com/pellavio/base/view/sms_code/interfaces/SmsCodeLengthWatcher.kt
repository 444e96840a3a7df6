/*
 * Told the number of digits in an SmsCodeView each time its code changes.
 */
package com.pellavio.base.view.sms_code.interfaces

interface SmsCodeLengthWatcher {
    fun codeLengthChanged(length: Int)
}
