/*
 * Holds the mutable upload state of one onboarding photo of a fixed type; clear() puts every field
 * back to its initial value.
 */
package com.pellavio.driver.presentation.onboarding

class PhotoParams(
    val type: PhotoType
) {
    var isUploaded: Boolean = false
    var fileName: String = ""
    var filePath: String? = null
    var existsOnServer: Boolean = false

    fun clear() {
        isUploaded = false
        fileName = ""
        filePath = null
        existsOnServer = false
    }
}
