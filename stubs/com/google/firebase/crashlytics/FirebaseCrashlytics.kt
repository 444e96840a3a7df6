/*
 * Stands in for Firebase Crashlytics (com.google.firebase:firebase-crashlytics, not served on
 * Maven Central): recordException writes the non-fatal exception to the device log instead of
 * sending it to Firebase.
 */
package com.google.firebase.crashlytics

import android.util.Log

class FirebaseCrashlytics private constructor() {

    fun recordException(throwable: Throwable) {
        Log.e("FirebaseCrashlytics", "Non-fatal exception recorded", throwable)
    }

    companion object {
        private val instance = FirebaseCrashlytics()

        @JvmStatic
        fun getInstance(): FirebaseCrashlytics = instance
    }
}
