/*
 * Receives push messages: a new token is kept and registered on the server, and each message is
 * shown as a notification that opens MainActivity with the message's type, event and order id.
 */
package com.pellavio.driver.service

import android.app.PendingIntent
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.google.firebase.messaging.RemoteMessage
import com.pellavio.driver.R
import com.pellavio.driver.core.di.common.account.AccountManager
import com.pellavio.driver.domain.feature.auth.usecase.RegisterFCMToken
import com.pellavio.driver.presentation.MainActivity
import com.pellavio.driver.utils.EVENT
import com.pellavio.driver.utils.NOTIFICATION_TYPE
import com.pellavio.driver.utils.ORDER_ID
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

/**
 * Hilt injects accountManager and registerFCMToken in the base onCreate, before super.onCreate, so
 * both fields are set before a token or message arrives here.
 */
@AndroidEntryPoint
class FCMService : Hilt_FCMService() {

    @Inject
    lateinit var accountManager: AccountManager

    @Inject
    lateinit var registerFCMToken: RegisterFCMToken

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        // The old token is read before it is overwritten, so that old and new can both go to
        // RegisterFCMToken as one pair.
        val oldToken = accountManager.getFCMToken()
        accountManager.setFCMToken(token)
        // Only a signed-in driver has a server account to attach the token to.
        if (accountManager.isAuthorized()) {
            // Runs on the io scheduler and ignores the result. A failure only prints its stack
            // trace, and the new token stays stored locally.
            registerFCMToken.run(oldToken to token)
                .subscribeOn(Schedulers.io())
                .subscribe({}, Throwable::printStackTrace)
        }
    }

    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)
        // A key missing from the data map yields a null extra on the intent.
        val data = message.data
        val intent = Intent(this, MainActivity::class.java).apply {
            // NEW_TASK lets the activity start from a service context. CLEAR_TOP brings an
            // existing MainActivity forward and closes the activities above it.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            putExtra(NOTIFICATION_TYPE, data[NOTIFICATION_TYPE])
            putExtra(EVENT, data[EVENT])
            putExtra(ORDER_ID, data[ORDER_ID])
        }
        // The time in milliseconds, narrowed to Int, serves as both the notification id and the
        // request code. A message arriving at a different millisecond therefore gets its own
        // notification and PendingIntent, instead of FLAG_UPDATE_CURRENT rewriting the extras of
        // an earlier one.
        val id = System.currentTimeMillis().toInt()
        // FLAG_IMMUTABLE exists only from API 23, so older versions get 0.
        val immutable = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_IMMUTABLE else 0
        // The title falls back from the notification payload to the data "title" and then to the
        // app name. The body may end up null.
        val notification = NotificationCompat.Builder(this, getString(R.string.default_notification_channel_id))
            .setSmallIcon(R.drawable.ic_package)
            .setContentTitle(message.notification?.title ?: data["title"] ?: getString(R.string.app_name))
            .setContentText(message.notification?.body ?: data["body"])
            .setAutoCancel(true)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setContentIntent(PendingIntent.getActivity(this, id, intent, PendingIntent.FLAG_UPDATE_CURRENT or immutable))
            .build()
        NotificationManagerCompat.from(this).notify(id, notification)
    }
}
