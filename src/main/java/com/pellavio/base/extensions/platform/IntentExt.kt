/*
 * Builds intents for calendar, phone, email, map and browser actions. Most functions mutate and
 * return the receiver, but email and both openDirection versions ignore it and return a fresh
 * Intent, so anything set on the receiver beforehand is not carried over.
 */
package com.pellavio.base.extensions.platform

import android.content.Intent
import android.net.Uri
import extensions.platform.dateFrom
import java.io.Serializable
import java.net.URLEncoder
import java.text.ParseException

private const val BEGIN_TIME_KEY = "beginTime"
private const val ACTION_TYPE = "vnd.android.cursor.item/event"
private const val MAIL_TO = "mailto:"
private const val TITLE = "title"

/**
 * @desc : Add to calendar
 * @param title for event title
 * @param date for event date
 * @return intent
 */
@Throws(ParseException::class)
fun Intent.addToCalendar(title: String?, date: String?): Intent {
    this.action = Intent.ACTION_EDIT
    this.type = ACTION_TYPE
    // A null date is parsed as an empty string; the parsed result's time goes under beginTime, and
    // the extra is null when dateFrom returns null.
    this.putExtra(BEGIN_TIME_KEY, dateFrom(date ?: "", "yyyy-MM-dd'T'HH:mm:ssZ")?.time as Serializable?)
    this.putExtra(TITLE, title)
    return this
}

fun Intent.call(phone: String?): Intent {
    // ACTION_CALL places the call without a dialer step and needs the CALL_PHONE permission at
    // runtime.
    this.action = Intent.ACTION_CALL
    this.data = Uri.parse("tel:$phone")
    return this
}

fun Intent.email(email: String, subject: String?): Intent {
    val intent = Intent(Intent.ACTION_SENDTO, Uri.parse(MAIL_TO))
    // EXTRA_EMAIL takes an array of addresses, hence the single-element array.
    intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
    intent.putExtra(Intent.EXTRA_SUBJECT, subject)
    return intent
}

/**
 * @desc : Open direction in google map
 * @param lat
 * @param lng
 * @return
 */
fun Intent.openDirection(lat: Double, lng:Double): Intent {
    val gmmIntentUri =
        Uri.parse("https://www.google.com/maps/dir/?api=1&destination=$lat%2C$lng")
    return Intent(Intent.ACTION_VIEW, gmmIntentUri)
}

/**
 * @desc : Open direction in google map
 * @param address
 * @return
 */
fun Intent.openDirection(address: String): Intent {
    val gmmIntentUri =
        Uri.parse("https://www.google.com/maps/dir/?api=1&destination=" + URLEncoder.encode(address, "utf-8"))
    return Intent(Intent.ACTION_VIEW, gmmIntentUri)

}

/**
 * @desc : Open the link in external browser
 * @param url
 * @return
 */
fun Intent.openBrowser(url: String): Intent {
    this.action = Intent.ACTION_VIEW
    this.data = Uri.parse(url)
    return this
}

/**
 * @desc : Open the link in map
 * @param lat
 * @param lon
 * @param title
 * @return
 */
fun Intent.openMap(lat: Double, lon: Double, title: String?): Intent {
    this.action = Intent.ACTION_VIEW
    this.data = Uri.parse("geo:$lat,$lon?q=$lat,$lon($title)")
    return this.setPackage("com.google.android.apps.maps")
}
