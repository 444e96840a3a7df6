/*
 * Conversions between meters and miles, seconds and milliseconds, and hundredths and whole units
 * for prices, plus price text, hour counts and fixed-decimal formatting.
 */
package com.pellavio.base.utils

import android.content.Context
import com.pellavio.base.R
import java.math.RoundingMode
import java.text.DecimalFormat
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.math.roundToInt

fun Float?.metersToMiles(): Float? = this?.times(0.0006213712f)

fun Float?.milesToMeters(): Float? = this?.times(1609.344f)

fun Int.toLocalFormat(): Long = this * 1000L

fun Long.toLocalFormat(): Long = this * 1000L

fun Long.toServerFormat() = (this / 1000).toInt()

/**
 * Divides by 100, so 250 becomes 2.5 and null becomes 0.0.
 */
fun Int?.toPrice(): Double = (this?.toDouble() ?: 0.0) / 100

fun Int?.toServerPrice(): Int = (this ?: 0) * 100

fun Int?.toFormatPriceString(): String? {
  val price = this?.toPrice()
  // Rounding down with at most two decimals turns 1999 into "19.99" and 2000 into "20".
  val df = DecimalFormat("0.##")
  df.roundingMode = RoundingMode.DOWN
  return df.format(price)?.removeSuffix(".00")
}

/**
 * 250 gives 2.5, which roundToInt rounds up to 3; null gives 0.01, which rounds to 0.
 */
fun Int?.toRoundedPrice(): Int = ((this?.toDouble() ?: 1.0) / 100).roundToInt()

fun Double?.toRoundedPrice(): Int = ((this ?: 0.0) / 100).roundToInt()

/**
 * A zero price shows as empty text instead of a currency amount.
 */
fun Int.toSafeFormatPriceString(context: Context): String = if (this == 0) {
  ""
} else {
  context.getString(
    R.string.two_strings,
    context.getString(R.string.currencySymbol),
    this.toFormatPriceString()
  )
}

val Long?.countTime: Double
  get() = if (this != null) {
    // Adds whole hours to the leftover minutes as a fraction, so 9000000 ms (2 h 30 min) gives
    // 2.5; seconds are dropped.
    TimeUnit.MILLISECONDS.toHours(this) + (TimeUnit.MILLISECONDS.toMinutes(this) - TimeUnit.HOURS.toMinutes(
        TimeUnit.MILLISECONDS.toHours(this)
      )).toDouble() / 60
  } else {
    2.5
  }

/**
 * Locale.US keeps the dot as the decimal separator.
 */
fun Double.format(digits: Int) = String.format(Locale.US, "%.${digits}f", this)
