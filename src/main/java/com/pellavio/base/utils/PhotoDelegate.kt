/*
 * Starts camera capture or gallery picking from an activity or a fragment and hands the resulting
 * image URI to a callback. The host must pass its onActivityResult calls here, and the request
 * code picks the camera or gallery handler. For the camera, a new MediaStore entry is inserted
 * first, and its URI is given as the output target and returned on success. For the gallery,
 * persistable access to the chosen URI is requested before the callback runs.
 */
package com.pellavio.base.utils

import android.app.Activity
import android.content.ContentResolver
import android.content.ContentValues
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import androidx.fragment.app.Fragment

class PhotoDelegate(private val contentResolver: ContentResolver?) {

  private var activity: Activity? = null
  private var fragment: Fragment? = null

  private var capturedImageURI: Uri? = null

  private var cameraCallback: ((Uri?) -> Unit)? = null
  private var galleryCallback: ((Uri?) -> Unit)? = null

  /**
   * Each secondary constructor sets only one host, so only one of the paired
   * startActivityForResult calls launches anything.
   */
  constructor(fragment: Fragment?) : this(fragment?.context?.contentResolver) {
    this.fragment = fragment
  }

  constructor(activity: Activity?) : this(activity?.contentResolver) {
    this.activity = activity
  }

  fun cameraIntent(callback: (Uri?) -> Unit) {
    cameraCallback = callback
    val contentValues = ContentValues()
    contentValues.put(MediaStore.Images.Media.TITLE, CONTENT_VALUE)
    // A null resolver leaves the URI null, so the camera gets no output target.
    capturedImageURI = contentResolver?.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)

    val camera = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
    camera.putExtra(MediaStore.EXTRA_OUTPUT, capturedImageURI)

    activity?.startActivityForResult(camera, REQUEST_CAMERA)
    fragment?.startActivityForResult(camera, REQUEST_CAMERA)
  }

  fun galleryIntent(callback: (Uri?) -> Unit) {
    galleryCallback = callback
    val intent = Intent()
      .apply {
        action = Intent.ACTION_OPEN_DOCUMENT
        type = IMAGE_TYPE
      }
    val chooser = Intent.createChooser(intent, CHOOSER_TITLE)

    activity?.startActivityForResult(chooser, REQUEST_GALLERY)
    fragment?.startActivityForResult(chooser, REQUEST_GALLERY)
  }

  fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    when (requestCode) {
      REQUEST_CAMERA -> handleCameraResult(resultCode)
      REQUEST_GALLERY -> handleGalleryResult(data)
    }
  }

  private fun handleCameraResult(resultCode: Int) {
    // A cancelled or failed capture removes the inserted entry and reports null to the callback.
    if (Activity.RESULT_OK != resultCode) {
      capturedImageURI?.let { contentResolver?.delete(it, null, null) }
    }
    cameraCallback?.invoke(if (Activity.RESULT_OK == resultCode) capturedImageURI else null)
  }

  private fun handleGalleryResult(data: Intent?) {
    data?.data?.let { uri ->
      val flags = data.flags and (Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
      try {
        (activity ?: fragment?.activity)?.contentResolver?.takePersistableUriPermission(uri, flags)
      } catch (securityException: SecurityException) {
        securityException.printStackTrace()
      } finally {
        // Because this is in finally, the callback still gets the URI when taking the permission
        // throws.
        galleryCallback?.invoke(data.data)
      }
    } ?: galleryCallback?.invoke(null)
  }

  companion object {

    private const val REQUEST_CAMERA = 234
    private const val REQUEST_GALLERY = 345
    private const val IMAGE_TYPE = "image/*"
    private const val CONTENT_VALUE = "clientPhoto"

    private const val CHOOSER_TITLE = ""
  }
}
