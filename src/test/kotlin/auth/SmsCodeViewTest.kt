/*
 * Checks SmsCodeView under Robolectric. A typed code is cut to four characters, and each change is
 * reported to the length watchers. The resend timer ticks on the main looper's clock until it
 * stops, unless it is removed first. The tests move that clock forward with idleFor instead of
 * waiting in real time.
 */
package auth

import android.app.Application
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import com.pellavio.base.view.sms_code.SmsCodeView
import com.pellavio.base.view.sms_code.interfaces.SmsCodeLengthWatcher
import com.pellavio.base.view.sms_code.interfaces.SmsCodeTimeEmitter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SmsCodeViewTest {
    /**
     * The view is built from the application, so the application carries an AppCompat theme that
     * the view's theme attributes resolve against.
     */
    private val context = RuntimeEnvironment.getApplication()
        .apply { setTheme(androidx.appcompat.R.style.Theme_AppCompat) }

    @Test
    fun codeIsFourDigitsAndWatchersHearItsLength() {
        val view = SmsCodeView(context)
        val lengths = mutableListOf<Int>()
        view.addCodeLengthWatcher(object : SmsCodeLengthWatcher {
            override fun codeLengthChanged(length: Int) { lengths += length }
        })
        view.setText("123456")
        assertEquals("1234", view.code)
        view.clearCode()
        assertEquals("", view.code)
        // One report per change: six typed characters give a single length of 4, and clearing
        // gives 0.
        assertEquals(listOf(4, 0), lengths)
    }

    @Test
    fun resendTimerCountsDownThenStops() {
        val view = SmsCodeView(context)
        val ticks = mutableListOf<Pair<Int, Int>>()
        var stopped = false
        view.addTimerToRepeatAction(30, TimeUnit.SECONDS, object : SmsCodeTimeEmitter {
            override fun onTick(min: Int, sec: Int) { ticks += min to sec }
            override fun onTimerStop() { stopped = true }
        })
        // Thirty-one seconds of looper time runs a 30 s timer past its end, and its first tick
        // reads 0 min 30 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31))
        assertEquals(0 to 30, ticks.first())
        assertTrue(stopped)

        stopped = false
        view.addTimerToRepeatAction(30, TimeUnit.SECONDS, object : SmsCodeTimeEmitter {
            override fun onTick(min: Int, sec: Int) = Unit
            override fun onTimerStop() { stopped = true }
        })
        // The timer is removed before any time passes, so the second emitter must never hear
        // onTimerStop.
        view.removeTimer()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31))
        assertEquals(false, stopped)
    }
}
