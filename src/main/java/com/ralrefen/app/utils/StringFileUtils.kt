/*
 * Writes a string to a new .txt file in a named folder under external storage and returns the
 * file's absolute path. The work is wrapped in a Single, so it runs only on subscription, and any
 * exception thrown here becomes the Single's error.
 */
package com.ralrefen.app.utils

import android.os.Environment
import io.reactivex.rxjava3.core.Single
import java.io.File
import java.io.FileWriter

fun observeWriteStringToFile(
    content: String,
    directoryName: String,
    fileName: String,
): Single<String> {
    return Single.fromCallable {
        writeStringToFile(content, directoryName, fileName)
    }
}

private fun writeStringToFile(
    content: String,
    directoryName: String,
    fileName: String,
): String {

    val extStorage =
        Environment.getExternalStorageDirectory().toString() + File.separator + directoryName + File.separator

    val dir = File(extStorage)

    if (!dir.exists()) {
        if (!dir.mkdirs()) {
            throw Exception("Error: Failed to create directory - " + directoryName)
        }
    }

    // The extension is always appended, so fileName "notes" becomes "<external
    // storage>/<directoryName>/notes.txt".
    val myFile = File(extStorage + fileName + ".txt")
    // Existing files are never overwritten: a name clash fails the Single instead.
    if (myFile.exists()) {
        throw Exception("Error: File $fileName already exist")
    }
    myFile.createNewFile()
    val fOut = FileWriter(myFile)
    try {
        fOut.append(content)
        fOut.flush()
    } finally {
        fOut.close()
    }

    return myFile.absolutePath
}
