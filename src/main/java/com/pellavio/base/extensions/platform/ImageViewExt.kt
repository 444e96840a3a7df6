/*
 * Loads images into an ImageView with Glide from resource ids, Uris or string paths, differing
 * only in placeholder, crop and fade. Each call starts a request bound to the view through
 * Glide.with(this) and ends with into(this), which replaces any earlier request on the same view.
 */
package com.pellavio.base.extensions.platform

import android.net.Uri
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions

fun ImageView.load(resource: Int) {
    Glide.with(this)
        .load(resource)
        .transition(DrawableTransitionOptions.withCrossFade())
        .into(this)
}

fun ImageView.load(uri: Uri?) {
    Glide.with(this)
        .load(uri)
        .into(this)
}

fun ImageView.loadRounded(resource: Int) {
    Glide.with(this)
        .load(resource)
        .transform(CenterCrop(), CircleCrop())
        .into(this)
}

/**
 * cornerRadius is passed to RoundedCorners in pixels and applied after CenterCrop, so the corners
 * are rounded on the cropped image.
 */
fun ImageView.load(path: String, placeHolder: Int, cornerRadius: Int) {
    Glide.with(this)
        .load(path)
        .placeholder(placeHolder)
        .transform(CenterCrop(), RoundedCorners(cornerRadius))
        .into(this)
}

fun ImageView.load(path: String, placeHolder: Int) {
    Glide.with(this)
        .load(path)
        .placeholder(placeHolder)
        .transform(CenterCrop())
        .into(this)
}

fun ImageView.loadRounded(uri: Uri?, placeHolder: Int) {
    Glide.with(this)
        .load(uri)
        .placeholder(placeHolder)
        .transform(CenterCrop(), CircleCrop())
        .into(this)
}

fun ImageView.loadRounded(fullPath: String?, placeHolder: Int) {
    Glide.with(this)
        .load(fullPath)
        .placeholder(placeHolder)
        .transform(CenterCrop(), CircleCrop())
        .into(this)
}

fun ImageView.load(path: String) {
    Glide.with(this)
        .load(path)
        .transition(DrawableTransitionOptions.withCrossFade())
        .into(this)
}

/**
 * Builds the same request as load(resource: Int), cross-fading from the previous drawable.
 */
fun ImageView.loadWithFade(resource: Int) {
    Glide.with(this)
        .load(resource)
        .transition(DrawableTransitionOptions.withCrossFade())
        .into(this)
}
