/*
 * Debug logging helpers that write to Android Log or the Logger library only when isLogsEnabled
 * returns true. Since isMarketReleaseBuild always returns true, isLogsEnabled is always false and
 * every guarded helper stays silent.
 */
package com.pellavio.driver.utils.extentions

import android.util.Log
import com.orhanobut.logger.Logger

fun isLogsEnabled(): Boolean {
    return !isMarketReleaseBuild()
}

fun isMarketReleaseBuild(): Boolean {
    return true
}

fun prettyLog(msg: Any) {
    if (isLogsEnabled()) {
        Logger.d(msg)
    }
}

const val SCREENS = "screens"
fun screenslog(mess: String, tag: String = SCREENS) {
    if (isLogsEnabled()) {
        Log.d(tag, mess)
    }
}

const val MY_LOGS = "myLogs"

@JvmOverloads
fun logd(mess: String, tag: String = MY_LOGS) {
    if (isLogsEnabled()) {
        Log.d(tag, mess)
    }
}

@JvmOverloads
fun loge(mess: String, tag: String = MY_LOGS) {
    if (isLogsEnabled()) {
        Log.e(tag, mess)
    }
}

/**
 * With a String argument Kotlin picks this more specific overload over the Any one, so string
 * messages are checked against isLogsEnabled here as well.
 */
fun prettyLog(msg: String) {
    if (isLogsEnabled()) {
        Logger.d(msg)
    }
}
