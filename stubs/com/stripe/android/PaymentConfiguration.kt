/*
 * Stand-in for the configuration of Stripe's Android SDK, a billing service that is not rebuilt
 * here: init only keeps the publishable key the app passes.
 */
package com.stripe.android

import android.content.Context

class PaymentConfiguration private constructor(val publishableKey: String) {

    companion object {
        private var instance: PaymentConfiguration? = null

        fun init(context: Context, publishableKey: String) {
            instance = PaymentConfiguration(publishableKey)
        }
    }
}
