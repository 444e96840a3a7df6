/*
 * String extension helpers for character-class checks, date and number parsing, HTML entity and
 * Base64 conversion, and bold or colored highlighting of a substring inside a SpannableString.
 */
package com.pellavio.base.utils

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.Base64
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.regex.Pattern

/**
 * Accepts only ASCII letters and hyphens and needs at least one character, so "" gives false.
 */
fun String.isAllLettersLatin() = matches(Regex("[a-zA-Z-]+"))
fun String.isAllDigits() = matches(Regex("[0-9]+"))

/**
 * Any Unicode letter counts here, unlike the regex checks above, and an empty string returns true.
 */
fun String.isAllLetters(): Boolean {
    for (char in this) {
        if (!char.isLetter()) return false
    }
    return true
}

fun String.toBearer() = "Bearer $this"

/**
 * Non-lenient, so an out-of-range field such as month 13 fails instead of rolling over;
 * surrounding whitespace is trimmed first.
 */
fun String.isDate(pattern: String): Boolean {
    return SimpleDateFormat(pattern, Locale.getDefault()).apply {
        isLenient = false
    }.let {
        try {
            it.parse(this.trim())
            true
        } catch (e: ParseException) {
            false
        }
    }
}

/**
 * Strips every non-digit and then parses, so "+1 (23)" becomes "123" and then 123. No digits, or
 * more than an Int holds, throws NumberFormatException.
 */
fun String.leaveNumbers(): Int {
    return "[^0-9]".toRegex().replace(this,"").toInt()
}

/**
 * Only these three entities are decoded, in this order: "&amp;quot;" becomes "&quot;", not a
 * quote.
 */
fun String.replaceHtmlSymbols(): String {
    return replace("&quot;", "\"")
        .replace("&amp;", "&")
        .replace("&apos;", "'")
}

inline fun String.noPlus() = replace("+", "")

/**
 * Returns the first occurrence as start inclusive and end exclusive: "hello world" with "world"
 * gives (6, 11). A missing target makes require throw IllegalArgumentException.
 */
fun String.getInnerPosition(targetText: String): Pair<Int, Int> {
    require(this.contains(targetText))
    val start = this.indexOf(targetText)
    val end = start + targetText.length
    return start to end
}


/**
 * The result of find is ignored. When nothing matches, group throws IllegalStateException, which
 * becomes null; otherwise the first match is returned.
 */
fun String.find(pattern: String): String? {
    val pattern = Pattern.compile(pattern)
    val matcher = pattern.matcher(this)
    matcher.find()
    return try {
        matcher.group()
    } catch (e: IllegalStateException) {
        null
    }
}

/**
 * Null, empty or whitespace-only receivers skip the action.
 */
infix fun String?.doIfNotBlank(action: (String) -> Unit) {
    if(!this.isNullOrBlank()) {
        action(this)
    }
}

/**
 * Unlike isDate, this parses leniently and does not trim.
 */
@Throws(ParseException::class)
fun String.toDate(pattern: String): Date? {
    return SimpleDateFormat(pattern, Locale.getDefault()).parse(this)
}

fun String.decodeBase64(): String {
    // Base64.decode runs outside the try, so malformed input propagates its
    // IllegalArgumentException.
    val mStringBytes = Base64.decode(this, Base64.DEFAULT)
    return try {
        val decodeString = String(mStringBytes, Charset.forName("UTF-8"))
        decodeString
    } catch (e: UnsupportedEncodingException) {
        e.printStackTrace()
        ""
    } catch (e: Throwable) {
        ""
    }
}

fun String.encodeBase64(): String {
    // DEFAULT wraps the output with line breaks, and these are stripped below to give a single
    // line.
    val mStringBytes = Base64.encode(this.toByteArray(Charsets.UTF_8), Base64.DEFAULT)
    return try {
        val encodedString = String(mStringBytes, Charset.forName("UTF-8"))
        encodedString.replace("\n", "")
    } catch (e: UnsupportedEncodingException) {
        e.printStackTrace()
        "".replace("\n", "")
    } catch (e: Throwable) {
        "".replace("\n", "")
    }
}

/**
 * Offsets found in fullText are applied to this SpannableString, so fullText must be its text; a
 * missing spannedText throws from getInnerPosition.
 */
fun SpannableString.spanBold(fullText: String, spannedText: String) = apply {
    val positions = fullText.getInnerPosition(spannedText)
    setSpan(StyleSpan(Typeface.BOLD), positions.first, positions.second,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
}
/**
 * Same as spanBold, but applies a foreground span with the given color int.
 */
fun SpannableString.spanColor(fullText: String, spannedText: String, color: Int) = apply {
    val positions = fullText.getInnerPosition(spannedText)
    setSpan(ForegroundColorSpan(color), positions.first, positions.second,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
}
