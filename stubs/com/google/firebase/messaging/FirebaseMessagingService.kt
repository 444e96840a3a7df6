/*
 * Stands in for Firebase Cloud Messaging's FirebaseMessagingService: Google's push server cannot be
 * reached here, so nothing delivers tokens or messages on its own; whoever stands for the push
 * server (a test, a tool) hands them to the service's onNewToken and onMessageReceived.
 */
package com.google.firebase.messaging

import android.app.Service
import android.content.Intent
import android.os.IBinder

abstract class FirebaseMessagingService : Service() {

    open fun onNewToken(token: String) {}

    open fun onMessageReceived(message: RemoteMessage) {}

    override fun onBind(intent: Intent?): IBinder? = null
}
