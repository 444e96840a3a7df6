/*
 * A digits-only field for an SMS code of CODE_LENGTH digits. Watchers hear the code's length on
 * every change, the keyboard's done action calls the listener set for it, and a countdown timer
 * (one at a time) reports the minutes and seconds left before the code may be sent again.
 */
package com.pellavio.base.view.sms_code

import android.content.Context
import android.os.CountDownTimer
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import android.view.inputmethod.EditorInfo
import androidx.appcompat.widget.AppCompatEditText
import com.pellavio.base.utils.MINUTE_IN_SECONDS
import com.pellavio.base.view.sms_code.interfaces.SmsCodeLengthWatcher
import com.pellavio.base.view.sms_code.interfaces.SmsCodeTimeEmitter
import java.util.concurrent.TimeUnit

class SmsCodeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    private var timer: CountDownTimer? = null

    val code: String
        get() = text?.toString().orEmpty()

    init {
        inputType = InputType.TYPE_CLASS_NUMBER
        imeOptions = EditorInfo.IME_ACTION_DONE
        filters = arrayOf(InputFilter.LengthFilter(CODE_LENGTH))
        gravity = Gravity.CENTER
        letterSpacing = LETTER_SPACING
        isSingleLine = true
    }

    fun setOnActionDoneClickListener(listener: () -> Unit) {
        setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                listener()
                true
            } else {
                false
            }
        }
    }

    fun addCodeLengthWatcher(watcher: SmsCodeLengthWatcher) {
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                watcher.codeLengthChanged(s?.length ?: 0)
            }
        })
    }

    /** Starts a countdown of [time] [unit], replacing any running one. */
    fun addTimerToRepeatAction(time: Long, unit: TimeUnit, emitter: SmsCodeTimeEmitter) {
        removeTimer()
        timer = object : CountDownTimer(unit.toMillis(time), TICK_MS) {
            override fun onTick(millisUntilFinished: Long) {
                // Rounded up, so a 30-second wait starts at 0:30 rather than 0:29.
                val seconds = ((millisUntilFinished + TICK_MS - 1) / TICK_MS).toInt()
                emitter.onTick(seconds / MINUTE_IN_SECONDS, seconds % MINUTE_IN_SECONDS)
            }

            override fun onFinish() {
                timer = null
                emitter.onTimerStop()
            }
        }.start()
    }

    fun removeTimer() {
        timer?.cancel()
        timer = null
    }

    fun clearCode() {
        setText("")
    }

    companion object {
        const val CODE_LENGTH = 4
        private const val TICK_MS = 1000L
        private const val LETTER_SPACING = 0.5f
    }
}
