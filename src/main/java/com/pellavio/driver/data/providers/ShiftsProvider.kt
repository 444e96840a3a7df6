/*
 * Persists a single flag, through the preference helpers of BasePrefsProvider, that records
 * whether the alert for finishing the first shift has been shown.
 */
package com.pellavio.driver.data.providers

import android.content.Context
import com.pellavio.driver.core.platform.provider.BasePrefsProvider

class ShiftsProvider(context: Context) : BasePrefsProvider(context) {

    companion object {
        private const val FINISH_FIRST_SHIFT_WAS_SHOWN = "alert_finish_first_shift_was_shown"
    }

    /**
     * An unset value reads as the false default; the getter throws if getPreference still returns
     * null.
     */
    var isFinishFirstShiftWasShown: Boolean
        get() = getPreference(FINISH_FIRST_SHIFT_WAS_SHOWN, false)!!
        set(wasShown) = setPreference(FINISH_FIRST_SHIFT_WAS_SHOWN, wasShown)
}
