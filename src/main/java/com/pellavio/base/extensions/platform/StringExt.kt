/*
 * Extension helpers for plain strings: Base64 round-trips, date parsing and checks, digit and
 * letter tests, substring lookup, phone-number normalisation, and turning a content URI into
 * upright JPEG bytes. The image path goes through getStreamByteFromImage, which decodes the
 * bitmap, asks getImageRotation for the EXIF angle (converted by exifToDegrees), rotates it with
 * getBitmapRotatedByDegree when the angle is non-zero, and compresses the result. The other
 * helpers stand alone and keep no shared state.
 */
package com.pellavio.base.extensions.platform

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import android.net.Uri
import android.os.Build
import android.util.Base64
import android.widget.EditText

import com.pellavio.base.utils.FileUtils

import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.UnsupportedEncodingException
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.regex.Pattern

/**
 * Performs an operation with the string if it is not blank.
 */
inline fun String?.doIfNotBlank(action: (String) -> Unit) {
    // Comparing with true treats a null receiver as blank, and the non-null result lets this be
    // passed to action as a String.
    if (this?.isNotBlank() == true) {
        action(this)
    }
}

/**
 * Uses the device locale. A ParseException is thrown when the text does not start with something
 * matching pattern.
 */
@Throws(ParseException::class)
fun String.toDate(pattern: String): Date =
    SimpleDateFormat(pattern, Locale.getDefault()).parse(this)

/**
 * Decodes a Base64 string into UTF-8 text.
 */
fun String.decodeBase64(): String {
    val data = Base64.decode(this, Base64.DEFAULT)
    // If the bytes cannot be read as UTF-8 or anything else goes wrong, an empty string is
    // returned instead of throwing.
    return try {
        String(data, charset("UTF-8"))
    } catch (e: UnsupportedEncodingException) {
        e.printStackTrace()
        ""
    } catch (e: Throwable) {
        ""
    }
}

fun String.encodeBase64(): String {
    // Base64.DEFAULT inserts a line break every 76 output characters, so the trailing replace
    // strips all newlines to give one continuous line.
    val data = Base64.encode(this.toByteArray(charset = Charsets.UTF_8), Base64.DEFAULT)
    return try {
        String(data, charset("UTF-8"))
    } catch (e: UnsupportedEncodingException) {
        e.printStackTrace()
        "".replace("\n", "")
    } catch (e: Throwable) {
        "".replace("\n", "")
    }.replace("\n", "")
}

/**
 * The receiver is parsed as a content URI. The result is null when the stream does not decode to a
 * bitmap.
 */
fun String.getStreamByteFromImage(context: Context): ByteArray? {
    val options = BitmapFactory.Options()
    options.inPreferredConfig = Bitmap.Config.ARGB_8888

    var bitmap =
        context.contentResolver.openInputStream(Uri.parse(this)).use {
            BitmapFactory.decodeStream(it)
        }
    // This opens a second stream on the same URI, because the stream passed to decodeStream has
    // already been consumed.
    val rotation: Int = getImageRotation(context, this)
    if (rotation != 0) {
        bitmap = getBitmapRotatedByDegree(bitmap, rotation)
    }

    var byteArray: ByteArray? = null

    // Output is JPEG at quality 70, so the bytes are lossy and smaller than the source.
    if (bitmap != null) {
        val stream = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 70, stream)
        byteArray = stream.toByteArray()
    }

    return byteArray
}

/**
 * Returns 0 when reading EXIF raises an IOException.
 */
private fun getImageRotation(context: Context, imageFile: String): Int {
    /** From Nougat on the EXIF data is read from the content stream, before that from the file path. */
    return try {
        // On Nougat and later, ExifInterface accepts an InputStream, so content URIs work
        // directly. Older levels need a file path resolved by FileUtils.
        val exif =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                val stream = context.contentResolver.openInputStream(Uri.parse(imageFile))
                stream?.use { ExifInterface(it) }
            } else {
                ExifInterface(
                    FileUtils.getPath(
                        context,
                        Uri.parse(imageFile)
                    )
                )
            }
        val orientation = exif?.getAttributeInt(
            ExifInterface.TAG_ORIENTATION,
            ExifInterface.ORIENTATION_NORMAL
        )
        return exifToDegrees(orientation!!)
    } catch (ex: IOException) {
        0
    }
}

/**
 * Only the three pure rotations map to an angle. Mirrored or transposed orientations, like NORMAL,
 * give 0.
 */
private fun exifToDegrees(rotation: Int): Int = when (rotation) {
    ExifInterface.ORIENTATION_ROTATE_90 -> 90
    ExifInterface.ORIENTATION_ROTATE_180 -> 180
    ExifInterface.ORIENTATION_ROTATE_270 -> 270
    else -> 0
}

private fun getBitmapRotatedByDegree(bitmap: Bitmap, rotationDegree: Int): Bitmap {
    val matrix = Matrix()
    matrix.preRotate(rotationDegree.toFloat())
    // Rotation is applied about the origin, and createBitmap sizes the result to the rotated
    // bounds, so a 90 or 270 degree turn swaps width and height. The true flag enables bilinear
    // filtering.
    return Bitmap.createBitmap(
        bitmap,
        0,
        0,
        bitmap.width,
        bitmap.height,
        matrix,
        true
    )
}

fun String.removeAfter2Decimal(et: EditText) {
    if (this.isNotEmpty() && !this.isBlank() && this.contains(".") &&
        this.split(".").last().length > 2
    ) {
        try {
            // For "12.3456", indexOf gives 2 and substring(0, 5) gives "12.34". The caret is then
            // moved to the end of the shortened text.
            val newString: String = this.substring(0, this.indexOf(".") + 3)
            et.setText(newString)
            et.setSelection(newString.length)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }
}

fun String.leaveNumbers(): Int {
    val regex = "[^0-9]"
    val numbers = this.replace(Regex(regex), "")
    // All non-digits are dropped, so "a1b2" gives 12. A string with no digits leaves "", and toInt
    // throws NumberFormatException.
    return numbers.toInt()
}

fun String.replaceHtmlSymbols(): String =
    this.replace("&quot;", "\"").replace("&amp;", "&").replace("&apos;", "'")

/**
 * Hyphens are accepted alongside ASCII letters. An empty string does not match either regex.
 */
fun String.isAllLettersLatin() = this.matches("[a-zA-Z-]+".toRegex())
fun String.isAllDigits() = this.matches("[0-9]+".toRegex())

/**
 * Any Unicode letter passes. An empty string returns true because the loop never runs.
 */
fun String.isAllLetters(): Boolean {
    for (c in this.toCharArray()) {
        if (!Character.isLetter(c)) return false
    }
    return true
}

fun String.isDate(pattern: String): Boolean {
    val sdf = SimpleDateFormat(pattern, Locale.getDefault())
    // Non-lenient parsing rejects out-of-range fields such as month 13 instead of rolling them
    // over.
    sdf.isLenient = false

    return try {
        sdf.parse(this.trim())
        true
    } catch (e: ParseException) {
        false
    }
}

fun String.noPlus(): String {
    return this.replace("+", "")
}

/**
 * Gives the start and the exclusive end of the first occurrence: "hello world" with "world" gives
 * 6 to 11. An IllegalArgumentException is thrown if targetText is absent.
 */
fun String.getInnerPosition(targetText: String): Pair<Int, Int> {
    require(this.contains(targetText))
    val startIndex = this.indexOf(targetText)
    return startIndex to startIndex + targetText.length
}

fun String.find(pattern: String): String? {
    val pattern = Pattern.compile(pattern)
    val matcher = pattern.matcher(this)
    matcher.find()

    // group() throws IllegalStateException when find() matched nothing, and that case becomes
    // null; otherwise the first match is returned.
    return try {
        matcher.group()
    } catch (e: IllegalStateException) {
        null
    }
}

fun String.toBearer(): String {
    return "Bearer $this"
}

/**
 * Concatenates every digit run, so "+44 (20) 7946" gives "44207946".
 */
fun String.leftOnlyDigits(): String {
    val digits = Pattern.compile("(\\d+)")
    val matches = digits.matcher(this)
    var digitsResult = ""
    while (matches.find()) {
        digitsResult += matches.group()
    }
    return digitsResult
}

fun String.getPhoneDigitsWithShortBritainCode(): String {
    val digits = this.leftOnlyDigits()
    // Drops the trunk zero after the 44 code: "+44 020 1234" gives digits "440201234", and
    // removing index 2 leaves "44201234".
    return if (digits.startsWith("440")) {
        digits.removeRange(2, 3).toString()
    } else {
        digits
    }
}

/**
 * Null gives "". "4420" gives "+4420", and text already starting with + is returned as a string
 * unchanged.
 */
fun CharSequence?.formatPhoneWithPlus(): String {
    if (this == null) return ""

    return if (!this.startsWith("+")) "+$this" else this.toString()
}
