/*
 * The Hilt application class. At startup it sets up payments, pretty logging, location-library
 * logging and App Center analytics and crash reporting. On Android 8 and later it also creates the
 * default notification channel. It keeps a weak reference to the activity most recently registered
 * through setCurrentActivity.
 */
package com.pellavio.driver

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.util.Log

import androidx.annotation.RequiresApi

import com.pellavio.driver.R
import com.pellavio.driver.core.platform.BaseActivity
import com.pellavio.driver.utils.extentions.isLogsEnabled
import com.microsoft.appcenter.AppCenter
import com.microsoft.appcenter.analytics.Analytics
import com.microsoft.appcenter.crashes.Crashes
import com.orhanobut.logger.AndroidLogAdapter
import com.orhanobut.logger.LogStrategy
import com.orhanobut.logger.Logger
import com.orhanobut.logger.PrettyFormatStrategy
import com.stripe.android.PaymentConfiguration
import com.yayandroid.locationmanager.LocationManager

import dagger.hilt.android.HiltAndroidApp

import extensions.platform.CommonExt

import java.lang.ref.WeakReference

@HiltAndroidApp
class PellaVioApp: Hilt_PellaVioApp() {
    private val notificationManager by lazy {
        getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    }
    /**
     * A weak reference does not keep the activity alive, so getCurrentActivity returns null once
     * that activity has been collected.
     */
    private var currentActivityRef: WeakReference<BaseActivity>? = null

    fun getCurrentActivity(): BaseActivity? = currentActivityRef?.get()

    fun setCurrentActivity(mCurrentActivity: BaseActivity) {
        currentActivityRef = WeakReference(mCurrentActivity)
    }

    override fun onCreate() {
        super.onCreate()

        PaymentConfiguration.init(applicationContext, "YOUR_STRIPE_PUBLISHABLE_KEY")

        initLogger()

        initLocationLogger()

        initAnalytics()

        // Notification channels exist only from API 26, which matches the @RequiresApi on
        // createNotificationChanel.
        if (CommonExt.hasOreo()){
            createNotificationChanel()
        }

    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun createNotificationChanel(){
        val channelId = getString(R.string.default_notification_channel_id)
        val channel = notificationManager.getNotificationChannel(channelId)
        // A channel is built only when none exists with this id, so later launches leave the
        // existing channel as it is.
        if(channel == null){
            val channelNotification = NotificationChannel(
                channelId,
                "Channel human readable title",
                NotificationManager.IMPORTANCE_HIGH
            )
            channelNotification.enableVibration(true)
            channelNotification.enableLights(true)
            channelNotification.lightColor = Color.BLUE
            channelNotification.setShowBadge(true)
            notificationManager.createNotificationChannel(channelNotification)
        }
    }

    private fun initLogger(){
        // The array ends as [". ", " ."]: the loop fills both slots, then slot 1 is overwritten.
        val methodPrefix = arrayOfNulls<String>(2)
        for (i in methodPrefix.indices){
            methodPrefix[i] = ". "
        }
        methodPrefix[1] = " ."

        // Alternates the tag prefix on every printed line
        var num = 0
        // Each entry shows thread info and six stack frames, starting with no frames skipped, and
        // is tagged with LOGGER.
        val prettyFormatStrategy = PrettyFormatStrategy.newBuilder()
            .showThreadInfo(true)
            .methodCount(6)
            .methodOffset(0)
            .logStrategy(LogStrategy {
                    // num starts at 0 and the xor turns it to 1 first, so the first line uses " ."
                    // plus the tag, the next ". " plus the tag, and so on.
                    priority, tag, message -> num = num xor 1
                Log.println(priority, methodPrefix[num] + tag, message)
                })
            .tag(LOGGER)
            .build()


        Logger.addLogAdapter(AndroidLogAdapter(prettyFormatStrategy))
    }

    private fun initLocationLogger(){
        // The location library writes logs only when isLogsEnabled() is true.
        LocationManager.enableLog(isLogsEnabled())
    }

    private fun initAnalytics(){
        // Starts App Center for this application with only the Analytics and Crashes services.
        AppCenter.start(this, "YOUR_APP_CENTER_SECRET", Analytics::class.java, Crashes::class.java)
    }

    companion object {
        private const val LOGGER = "PRETTY_LOGGER"
    }
}
