/*
 * Extension helpers for Android contexts, activities and fragments cover keyboard control, dp and
 * pixel conversion, theme colors, toasts, screen and bar sizes, location and network checks,
 * vector-to-bitmap drawing, date and time pickers, and duration formatting. Each function is
 * independent and reads system services or resources at call time, so none keeps state between
 * calls. The navigation bar functions both compare the usable screen size with the real screen
 * size. The picker functions report the chosen moment through a callback, and the duration helpers
 * all split milliseconds into whole hours plus the minutes left over.
 */
package com.pellavio.base.extensions.platform

import android.app.Activity
import android.app.ActivityManager
import android.app.AlertDialog
import android.app.DatePickerDialog
import android.app.Service
import android.app.TimePickerDialog
import android.content.Context
import android.content.res.TypedArray
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Point
import android.graphics.drawable.Drawable
import android.location.LocationManager
import android.net.ConnectivityManager
import android.os.Build
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.Toast

import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat

import com.pellavio.base.R

import extensions.platform.toCalendar
import extensions.platform.toDate
import extensions.platform.year
import extensions.platform.month
import extensions.platform.date
import extensions.platform.hourOfDay
import extensions.platform.minute

import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

import kotlin.math.ceil
import kotlin.math.roundToInt

/**
 * With the defaults (no root and attachToRoot false), the returned view is the inflated layout's
 * own root and is not added to any parent.
 */
fun Context.inflate(@LayoutRes resId: Int, root: ViewGroup? = null, attachToRoot: Boolean = false): View = LayoutInflater.from(this).inflate(resId, root, attachToRoot)

fun Activity.hideKeyBoard() {
  // If nothing has focus, the window token passed to the input method manager is null, and there
  // is no view to clear focus on.
  this.getCurrentFocus().let {
    this.getSystemService(Context.INPUT_METHOD_SERVICE).run {
      (this as InputMethodManager).hideSoftInputFromWindow(it?.windowToken, 0)
    }
    // Focus is cleared only after the hide request has been sent with that view's token.
    it?.clearFocus()
  }
}

fun Activity.showKeyBoard() {
  (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).run {
    // Toggles the soft input with the forced flag and does not look up any focused view.
    toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
  }
}

/**
 * Scales by densityDpi over the 160 dpi baseline, so at 480 dpi, 10 dp gives 30 px, with no
 * rounding.
 */
fun Context.dpToPx(dp: Float): Float = dp * (this.resources.displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT)

fun Context.pxToDp(px: Float): Float = (px * DisplayMetrics.DENSITY_DEFAULT) / this.resources.displayMetrics.densityDpi

/**
 * Same result as pxToDp, written as a division by the density factor: 300 px at 480 dpi gives 100
 * dp.
 */
fun Context.pixelsToDp(pixels: Int): Float = pixels.toFloat() / (this.resources.displayMetrics.densityDpi / DisplayMetrics.DENSITY_DEFAULT.toFloat())

/**
 * Like the Float dpToPx but rounded to the nearest whole pixel, so 10.2 dp at 240 dpi (15.3 px)
 * gives 15.
 */
fun Context.convertDpToPx(dp: Float): Int = (dp * (this.resources.displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT)).roundToInt()

fun Context.getColorFromAttrs(resId: Int): Int {
  val typedValue = TypedValue()
  // With the third argument true, references are followed, so data holds the final resolved value,
  // such as a packed color int.
  this.theme.resolveAttribute(resId, typedValue, true)
  return typedValue.data
}

fun Context.withStyleAttributes(attrs: AttributeSet?, filter: IntArray, block: TypedArray.() -> Unit) {
  val typedArray = this.obtainStyledAttributes(attrs, filter)
  // The typed array is recycled once the block returns, so the block must not keep it for later
  // use.
  typedArray.block()
  typedArray.recycle()
}

fun Context.toastSH(text: CharSequence) = Toast.makeText(this, text, Toast.LENGTH_SHORT).show()

fun Context.toastLN(text: CharSequence) = Toast.makeText(this, text, Toast.LENGTH_LONG).show()

fun Context.toastLN(@StringRes resId: Int) = Toast.makeText(this, resId, Toast.LENGTH_LONG).show()

fun Context.toastNotImplemented() {
  Toast.makeText(this, " not implemented yet ¯\\_(ツ)_/¯ ", Toast.LENGTH_SHORT).show()
}

fun Activity.getStatusBarHeight(): Int {
  val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
  // When the platform dimension is missing, the height falls back to 25 dp on Android M and later
  // or 24 dp before it, times the screen density; for example, 25 at density 2.0 gives 50 px.
  return if (resourceId > 0) resources.getDimensionPixelSize(resourceId) else {
    val statusBarSize = when (true) {
      (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) -> 25
      else -> 24
    }
    (ceil(statusBarSize.toDouble()) * resources.displayMetrics.density).toInt()
  }
}

fun Context.getColorCompat(@ColorRes colorId: Int) = ContextCompat.getColor(this, colorId)

/**
 * Throws if the fragment is not attached to an activity when called.
 */
fun Fragment.getColorCompat(@ColorRes colorId: Int) = ContextCompat.getColor(this.activity!!, colorId)

fun Activity.clearCurrentFocus() {
  this.currentFocus?.run { clearFocus() }
}

/**
 * Returns navigation bar size, or 0 if it isn't present
 */
fun Context.getNavigationBarHeight(): Int {
  // Usable size excludes the navigation bar while real size includes it. The height axis is
  // checked first, so a portrait phone with real 1080x2340 and usable 1080x2214 returns 126.
  val usableSize = getAppUsableScreenSize()
  val realScreenSize = getRealScreenSize()

  // usable size will return real size of screen minus nav bar height if present

  // usable size has smaller height -> navigation bar is at bottom of screen
  return when {
    (usableSize.y < realScreenSize.y) -> realScreenSize.y - usableSize.y
    // navigation bar is at side of screen
    (usableSize.x < realScreenSize.x) -> realScreenSize.x - usableSize.x
    else -> 0
  }
}

/**
 * Unlike the height function, this checks the width first. It returns the bar's width and height
 * as a Point, for example (126, 1080) for real 2340x1080 and usable 2214x1080, or (0, 0) when no
 * bar takes space.
 */
fun Context.getNavigationBarPosition(): Point {
  val usableSize = getAppUsableScreenSize()
  val realScreenSize = getRealScreenSize()

  // usable size will return real size of screen minus nav bar height if present

  if (usableSize.x < realScreenSize.x) {
    // navigation bar is at right of screen
    return Point(realScreenSize.x - usableSize.x, usableSize.y)
  }

  return if (usableSize.y < realScreenSize.y) {
    // navigation bar is at bottom of screen
    Point(usableSize.x, realScreenSize.y - usableSize.y)
  } else Point()
}

fun Context.getAppUsableScreenSize(): Point {
  val windowManager = this.getSystemService(Context.WINDOW_SERVICE) as WindowManager
  val display = windowManager.defaultDisplay
  return Point().apply {
    // getSize reports the area available to the app, excluding system decoration, which is what
    // the navigation bar functions compare against getRealSize.
    display.getSize(this)
  }
}

fun Context.getRealScreenSize(): Point {
  val windowManager = this.getSystemService(android.content.Context.WINDOW_SERVICE) as WindowManager
  val display = windowManager.defaultDisplay
  val size = Point()
  display.getRealSize(size)
  return size
}

/**
 * Checks only the GPS provider, so network-based location alone still yields false.
 */
fun Context.isLocationEnable(): Boolean = this.getLocationManager().isProviderEnabled(LocationManager.GPS_PROVIDER)

fun Context.getLocationManager(): LocationManager {
  val lm = this.getSystemService(Context.LOCATION_SERVICE) as LocationManager
  return lm
}

@ColorInt
fun Context.getCompatColor(@ColorRes resId: Int) = ContextCompat.getColor(this, resId)

fun Context.getCompatDrawable(@DrawableRes resId: Int): Drawable? = ContextCompat.getDrawable(this, resId)

@Deprecated("Change to new Api {@link android.net.ConnectivityManager.NetworkCallback}")
fun Context.isOnline(): Boolean {
  val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
  val info = connectivityManager.activeNetworkInfo
  // Returns false when there is no active network.
  return info?.isConnectedOrConnecting ?: false
}

/**
 * Uses the float density rather than densityDpi and rounds, so 3 dp at density 2.625 gives 8 px.
 */
fun Context.dpToPx(dps: Int): Int = (dps * resources.displayMetrics.density).roundToInt()

fun Context.getDrawableFromVector(@DrawableRes res: Int): VectorDrawableCompat? = VectorDrawableCompat.create(this.resources, res, this.theme)

fun Context.getBitmapFromVectorDrawableRes(@DrawableRes res: Int): Bitmap? =
    getDrawableFromVector(res)?.let {
      Bitmap.createBitmap(
          it.intrinsicWidth,
          it.intrinsicHeight,
          Bitmap.Config.ARGB_8888).apply {
        val canvas = Canvas(this)
        // Bounds are set to the full canvas so the drawable fills the bitmap when drawn.
        it.setBounds(0, 0, canvas.width, canvas.height)
        it.draw(canvas)
      }
    }


fun Context.showDatesPicker(
    initial: Date? = null,
    theme: Int,
    callback: (Date) -> Unit
): DatePickerDialog {
  var calendar: Calendar = initial?.toCalendar() ?: Calendar.getInstance()

  // The time of day of newCalendar is left at the current clock time; only year, month and day
  // come from the selection.
  val newCalendar = Calendar.getInstance()
  val datePickerDialog = DatePickerDialog(
      this,
      theme,
      DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
        newCalendar.set(year, monthOfYear, dayOfMonth)
        callback.invoke(newCalendar.toDate())
      },
      calendar.year(),
      calendar.month(),
      calendar.date()
  )
  val firstTouchableEl = (datePickerDialog.datePicker.touchables[0])
  firstTouchableEl.performClick()

  datePickerDialog
      .getButton(AlertDialog.BUTTON_POSITIVE)
  datePickerDialog.show()
  return datePickerDialog
}

@JvmOverloads
fun Context.showDatesTimePicker(
    initial: Date? = null,
    theme: Int = R.style.DatePickerTheme,
    callback: (Date?) -> Unit
): DatePickerDialog {
  var calendar: Calendar = initial?.toCalendar() ?: Calendar.getInstance()
  // Picking a date opens a time picker that starts at the initial hour and minute in 12-hour mode.
  // The date and time are then merged into one Date for the callback.
  val datePickerDialog = DatePickerDialog(
      this,
      theme,
      DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
        TimePickerDialog(
            this,
            theme,
            TimePickerDialog.OnTimeSetListener { view, hourOfDay, minute ->
              Calendar.getInstance().apply {
                // Seconds and milliseconds are not set here, so they keep the values from the
                // moment the time was confirmed.
                this.set(year, monthOfYear, dayOfMonth, hourOfDay, minute)
              }.let {
                callback.invoke(it.toDate())
              }
            },
            calendar.hourOfDay(),
            calendar.minute(),
            false
        ).also {
          // Cancelling either the date dialog or the following time dialog invokes the callback
          // with null.
          it.setOnCancelListener {
            callback.invoke(null)
          }
        }.show()
      },
      calendar.year(),
      calendar.month(),
      calendar.date()
  ).also {
    it.setOnCancelListener {
      callback.invoke(null)
    }
  }
  datePickerDialog
      .getButton(AlertDialog.BUTTON_POSITIVE)
  datePickerDialog.show()
  return datePickerDialog
}


fun Context.getTime(mills: Long): String {
  // The leftover minutes are the total minutes minus whole hours times 60. 90 minutes gives the
  // hours-and-minutes string with 1 and 30, 30 minutes gives the minutes-only string with 30, and
  // 120 minutes gives the hours-only string with 2; zero also takes the hours-only branch with 0.
  return if (TimeUnit.MILLISECONDS.toMinutes(mills) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(mills)) > 0) {
    if (TimeUnit.MILLISECONDS.toHours(mills) > 0)
      getString(
          R.string.approximate_duration_value,
          TimeUnit.MILLISECONDS.toHours(mills),
          TimeUnit.MILLISECONDS.toMinutes(mills) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(mills))
      ) else {
      getString(
          R.string.approximate_duration_value_mins,
          TimeUnit.MILLISECONDS.toMinutes(mills) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(mills))
      )
    }
  } else getString(
      R.string.approximate_duration_value_hours,
      TimeUnit.MILLISECONDS.toHours(mills)
  )

}


fun Context.getHoursWithMin(mills: Long): Pair<Long, Long> {
  // Returns whole hours and leftover minutes, so 5,400,000 ms gives (1, 30); seconds are dropped.
  return TimeUnit.MILLISECONDS.toHours(mills) to TimeUnit.MILLISECONDS.toMinutes(mills) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(mills))
}

fun Context.getMonth(mills: Long): Long {
  // Counts 30-day blocks of whole days, truncated, so 59 days gives 1.
  return TimeUnit.MILLISECONDS.toDays(mills) / 30
}

fun Context.getMinutesString(mills: Long): String {
  return getString(
      R.string.duration_in_min_value,
      TimeUnit.MILLISECONDS.toMinutes(mills)
  )
}

fun Context.getMinutes(mills: Long): Int {
  // Whole minutes only, narrowed to Int, so 119,999 ms gives 1.
  return TimeUnit.MILLISECONDS.toMinutes(mills).toInt()
}

fun Context.getTimeFactor(mills: Long): Double {
  // Hours plus leftover minutes over 60, so 90 minutes gives 1.5 and any seconds are ignored.
  return TimeUnit.MILLISECONDS.toHours(mills) + (TimeUnit.MILLISECONDS.toMinutes(mills) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(mills))) / 60.0
}

fun Context.isServiceRunning(serviceClass: Class<out Service>): Boolean {
  val manager = this.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
  // Matches by fully qualified class name among the running services, and gives false if the list
  // is null.
  return manager.getRunningServices(Integer.MAX_VALUE)?.map { it.service.className }?.contains(serviceClass.name) ?: false
}
