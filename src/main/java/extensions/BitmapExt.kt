/*
 * Bitmap helpers for saving as PNG, rotating, downscaling and JPEG encoding; resizeAndCompress
 * first shrinks the longer side to the limit, then picks a JPEG quality from a byte-count string.
 */
package extensions

import android.graphics.Bitmap
import android.graphics.Matrix

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException

fun Bitmap.writeToFile(file: File) {
    try {
        file.outputStream().use {
            // IO failures are only printed, not rethrown.
            compress(Bitmap.CompressFormat.PNG, 100, it)
        }
    } catch (e: IOException) {
        e.printStackTrace()
    }
}

fun Bitmap.resizeAndCompress(maxPhotoResolution: Int, size: String = ""): ByteArray {
    return resizeImageIfNeed(maxPhotoResolution).compresedByteArr(size)
}

fun Bitmap.rotateBitmap(angle: Float): Bitmap {
    val matrix = Matrix().apply { postRotate(angle) }
    return Bitmap.createBitmap(
        this,
        0,
        0,
        width,
        height,
        matrix,
        true // filter the transformed bitmap
    )
}

fun Bitmap.resizeImageIfNeed(maxPhotoResolution: Int): Bitmap {
    val biggestSide: Int = width.coerceAtLeast(height)
    return if (biggestSide > maxPhotoResolution) {
        // E.g. 4000x3000 with limit 2000: scale 2, result 2000x1500, aspect kept.
        val scale: Float = biggestSide.toFloat() / maxPhotoResolution
        Bitmap.createScaledBitmap(
            this,
            (width / scale).toInt(),
            (height / scale).toInt(),
            true
        )
    } else this
}

fun Bitmap.compresedByteArr(size: String = ""): ByteArray {
    val stream = ByteArrayOutputStream()
    val quality = try {
        // Bytes to megabytes: "3145728" gives 3.0, quality 90; empty or non-numeric text falls
        // back to 0, quality 80.
        getQuality(size.toInt() / 1024f / 1024f)
    } catch (e: NumberFormatException) {
        getQuality(0f)
    }
    this.compress(Bitmap.CompressFormat.JPEG, quality, stream)
    return stream.toByteArray()
}

/**
 * At 1.8 and 5.0 the earlier range wins; below 0.1 gives 80.
 */
private fun getQuality(size: Float): Int = when (size.toDouble()) {
    in 0.1..1.8 -> 95
    in 1.8..5.0 -> 90
    in 5.0..9.0 -> 85
    else -> 80
}
