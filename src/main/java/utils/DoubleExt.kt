/*
 * Extension helpers that convert prices between hundredths and whole units, seconds to and from
 * milliseconds, and milliseconds to hours; a null price counts as zero.
 */
package utils

import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.math.roundToInt

fun Double.format(digits: Int) = "%.${digits}f".format(Locale.US, this)

fun Int?.toPrice() : Double = (this?.toDouble()?:0.0)/100

/**
 * Divides before rounding, so 250 becomes 2.5 and rounds to 3.
 */
fun Int?.toRoundedPrice() : Int = ((this?.toDouble()?:0.0)/100).roundToInt()

fun Double?.toRoundedPrice() : Int  = ((this ?: 0.0)/100).roundToInt()

fun Int?.toServerPrice() = (this?:0) * 100

fun Double?.toServerPrice() = ((this?:0.0) * 100).roundToInt()

fun Long.toServerFormat() : Int = (this / 1000).toInt()

//Milliseconds to hours with minute precision, 2.5 when null
fun Long?.getCountTime(): Double =
    if (this != null) {
        // Whole hours plus leftover minutes over 60, so 5,400,000 ms gives 1 + 30/60 = 1.5;
        // seconds are dropped.
        TimeUnit.MILLISECONDS.toHours(this.toLong()) + (TimeUnit.MILLISECONDS.toMinutes(
        this.toLong()) - TimeUnit.HOURS.toMinutes(
        TimeUnit.MILLISECONDS.toHours(this.toLong()))) / 60.0

    } else 2.5


fun Int.toLocalFormat() : Long = this.toLong() * 1000

fun Long.toLocalFormat() : Long = this * 1000

//Minutes to milliseconds
fun Int.toMinInMillis(): Long = this * 60 * 1000L
