/*
 * Date and time helpers built on SimpleDateFormat, Calendar and Android's DateFormat. They turn
 * Dates into strings and parse strings back into Dates, check whether the current time of day
 * falls inside an opening interval, and compare or truncate dates by calendar day. Every parsing
 * and formatting call creates its own SimpleDateFormat, so no formatter state is shared between
 * callers.
 */
package extensions.platform

import android.text.format.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Comparator
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * With this pattern, Z parses and prints a numeric offset such as +0100.
 */
const val ISO_8601_FORMAT = "yyyy-MM-dd'T'HH:mm:ssZ"


const val ISO_8601_FORMAT_NO_Z = "yyyy-MM-dd'T'HH:mm:ss"


/**
 * Holds only a 12-hour time of day with an AM/PM marker, so anything parsed with it falls on the
 * epoch day.
 */
const val TIME_FORMAT = "hh:mm aa"


fun Date.formatted(
    pattern: String = ISO_8601_FORMAT,
    locale: Locale = Locale.getDefault(),
    timeZone: TimeZone = TimeZone.getDefault()
): String {
    val simpleDateFormat = SimpleDateFormat(pattern, locale)
    simpleDateFormat.timeZone = timeZone
    return simpleDateFormat.format(this)
}

fun Date.toCalendar(): Calendar {
    val calendar = Calendar.getInstance()
    calendar.time = this
    return calendar
}

fun Long.getDateWithFormat(
    pattern: String
): String {
    val simpleDateFormat = SimpleDateFormat(pattern, Locale.getDefault())
    simpleDateFormat.timeZone = simpleDateFormat.timeZone
    return simpleDateFormat.format(Date(this))
}

/**
 * Parses in UTC by default. On a ParseException it returns whatever retryWith supplies, or null
 * when there is no retry.
 */
fun dateFrom(
    string: String,
    pattern: String = ISO_8601_FORMAT,
    locale: Locale = Locale.getDefault(),
    timeZone: TimeZone = TimeZone.getTimeZone("UTC"),
    retryWith: (() -> Date?)? = null
): Date? {
    val formatter = SimpleDateFormat(pattern, locale)


    formatter.timeZone = timeZone

    return try {
        formatter.parse(string)
    } catch (ex: ParseException) {

        retryWith?.invoke()
    }


}

/**
 * Returns true only when the current time of day is strictly after openTime and strictly before
 * closeTime. For example, open "09:00 AM", close "05:00 PM" and now 10:30 AM gives true. If
 * closeTime is earlier than openTime, no moment satisfies both checks, so the result is false. A
 * ParseException is printed and leaves the result false.
 */
fun timeBetweenInterval(openTime: String, closeTime: String): Boolean {
    var checkTime = false

    try {

        val sdf = SimpleDateFormat(TIME_FORMAT)


        val dateOpenTime = Calendar.getInstance()
        val dateOpen = sdf.parse(openTime)
        dateOpenTime.time = dateOpen
        dateOpenTime.add(Calendar.DATE, 1)

        val dateCloseTime = Calendar.getInstance()
        val dateClose = sdf.parse(closeTime)
        dateCloseTime.time = dateClose
        dateCloseTime.add(Calendar.DATE, 1)

        val currentTime = Calendar.getInstance()
        // Formatting the current time and parsing it back with TIME_FORMAT drops the date part.
        // This puts now on the same day as the parsed open and close times.
        var dateCurrent = sdf.parse(sdf.format(currentTime.timeInMillis))
        currentTime.time = dateCurrent
        currentTime.add(Calendar.DATE, 1)

        if (currentTime.time.after(dateOpenTime.time) && currentTime.time.before(
                dateCloseTime.time
            )
        ) {
            checkTime = true
        }
    } catch (e: ParseException) {
        e.printStackTrace()
    }
    return checkTime
}

/**
 * Parses with pattern, then re-formats with toPattern, using the same locale and zone for both
 * steps. It returns null if parsing fails.
 */
fun dateTo(
    string: String,
    pattern: String = ISO_8601_FORMAT,
    toPattern: String,
    locale: Locale = Locale.getDefault(),
    timeZone: TimeZone = TimeZone.getTimeZone("UTC")
): String? {
    val formatter = SimpleDateFormat(pattern, locale)

    formatter.timeZone = timeZone

    return try {
        val date = formatter.parse(string)
        if (date != null) {
            val simpleFormat = SimpleDateFormat(toPattern, locale)
            simpleFormat.timeZone = timeZone
            simpleFormat.format(date)
        } else {
            null
        }
    } catch (ex: ParseException) {

        null
    }

}


/**
 * Returns midnight of the same calendar day in the given zone. Which day that is can differ
 * between zones for the same instant.
 */
fun Date.truncateToDay(timeZone: TimeZone): Date {
    val calendar = Calendar.getInstance(timeZone)
    calendar.time = this
    calendar.set(Calendar.HOUR_OF_DAY, 0)
    calendar.set(Calendar.MINUTE, 0)
    calendar.set(Calendar.SECOND, 0)
    calendar.set(Calendar.MILLISECOND, 0)
    return calendar.time
}


fun getCalendarAtGmt() = Calendar.getInstance(TimeZone.getTimeZone("GMT"))


/**
 * Orders two dates by calendar day in timeZone alone, so two instants on the same day compare as
 * equal.
 */
fun Date.getDayComparator(timeZone: TimeZone = TimeZone.getDefault()) = Comparator<Date> { o1, o2 ->
    val date1 = o1.truncateToDay(timeZone)
    val date2 = o2.truncateToDay(timeZone)
    date1.compareTo(date2)
}

fun Date.dateYear(): Int {
    val calendar = Calendar.getInstance()

    calendar.time = this
    return calendar[Calendar.YEAR]
}

fun Calendar.year(): Int =
    this[Calendar.YEAR]

fun Calendar.month(): Int =
    this[Calendar.MONTH]

fun Calendar.date(): Int =
    this[Calendar.DATE]

fun Calendar.hourOfDay(): Int =
    this[Calendar.HOUR_OF_DAY]

fun Calendar.minute(): Int =
    this[Calendar.MINUTE]


/**
 * Captures the Date before changing the zone, so the returned instant is unaffected. The receiver
 * calendar keeps the new zone afterwards.
 */
fun Calendar.toDate(useTimeZone: TimeZone = TimeZone.getDefault()): Date {
    val time = this.time
    this.timeZone = useTimeZone
    return time
}


/**
 * Because this when is used as an expression it must be exhaustive, so a new Lang value needs its
 * own branch here.
 */
fun getUserLocale(lang: Lang?): Locale = when (lang) {
    null -> {
        Locale.getDefault()
    }
    Lang.ENG -> {
        Locale.ENGLISH
    }
    Lang.FRA -> {
        Locale.FRANCE
    }
}

fun Date.getYearOfBirth(): String {

    // Android's DateFormat.format uses the device's default locale and time zone.
    return DateFormat.format("yyyy", this).toString()
}

fun Date.getDateTime(): String {

    return DateFormat.format("hh:mm aa  dd MMM. yyyy", this).toString()
}

fun Date.getBirthDate(): String {

    return DateFormat.format("dd / MM / yyyy", this).toString()
}
