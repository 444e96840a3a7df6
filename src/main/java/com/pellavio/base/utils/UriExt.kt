/*
 * These extensions turn a content Uri into a file-system path by querying the media store's data
 * column, and take the part after the last slash as a file name.
 */
package com.pellavio.base.utils

import android.content.Context
import android.net.Uri
import android.provider.DocumentsContract
import android.provider.MediaStore

fun Uri?.getPathFromURI(context: Context): String {
    // An empty string is returned when the Uri or its path is null, the query finds no rows, or
    // the query throws.
    var imagePath = ""

    if (this != null && path != null) {
        val fullPathFromUriPath = path
        var uri: Uri = this

        var selection: String? = null
        var selectionArgs: Array<String>? = null

        // A document-provider image Uri becomes a lookup by id in the external images table; for
        // example, document id "image:42" selects _ID = 42.
        if (fullPathFromUriPath!!.contains("/document/image:")) {

            uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            val wholeID = DocumentsContract.getDocumentId(this)
            val id = wholeID.split(":")

            selection = MediaStore.Images.Media._ID + "=?"
            selectionArgs = arrayOf(id[1])
        }

        try {
            val projection = arrayOf(MediaStore.Images.Media.DATA)
            val cursor = context.contentResolver.query(
                uri,
                projection,
                selection,
                selectionArgs,
                null
            )
            if (cursor != null) {
                try {
                    if (cursor.moveToFirst()) {
                        val columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
                        imagePath = cursor.getString(columnIndex)
                    }
                } finally {
                    cursor.close()
                }
            }
        } catch (e: Exception) {
            println(e)
        }
    }

    return imagePath
}

fun String.getFileName(): String {
    // With no slash, lastIndexOf gives -1, so the whole string is returned.
    return this.substring(this.lastIndexOf("/") + 1)
}
