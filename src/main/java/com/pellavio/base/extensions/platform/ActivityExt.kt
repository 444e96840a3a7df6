/*
 * Extension functions that wrap Android activity calls for permissions, navigation lookup, the app
 * settings screen, window metrics, the soft keyboard, themes and fragment transactions. They share
 * no state and need no call order. Each fragment helper begins a transaction on
 * supportFragmentManager, lets a caller's lambda fill it and commits it. Two of them first skip
 * the work when a fragment under the given tag is already visible or the activity is finishing.
 */
package com.pellavio.base.extensions.platform

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.provider.Settings
import android.view.View
import android.view.Window
import android.view.inputmethod.InputMethodManager

import androidx.annotation.IdRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

fun AppCompatActivity.requestPermissions(permissions: Array<String>, requestCode: Int) {
    ActivityCompat.requestPermissions(this, permissions, requestCode)
}

fun FragmentActivity.mainNavController(@IdRes fragmentId: Int): NavController {
    val fragmentAtIdRes = supportFragmentManager.findFragmentById(fragmentId)
    // The cast throws if no fragment sits at fragmentId or if that fragment is not a
    // NavHostFragment.
    return (fragmentAtIdRes as NavHostFragment).navController
}

fun Activity.openAppSettings() {
    val intent = Intent().apply {
        action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        // A package URI built from this app's package name makes the settings screen open on this
        // app's own details page.
        data = Uri.fromParts("package", packageName, null)
    }
    startActivity(intent)
}

fun Activity.statusBarHeight(): Int {
    val rectangle = Rect()
    val window: Window = window
    window.decorView.getWindowVisibleDisplayFrame(rectangle)
    // The visible frame begins below the status bar, so its top offset is taken as the bar's
    // height.
    return rectangle.top
}

fun Activity.getRootView(): View {
    return findViewById<View>(android.R.id.content)
}

// The keyboard counts as open when the visible area is more than 50dp shorter than the root view.
fun Activity.isKeyboardOpen(): Boolean {
    val visibleBounds = Rect()
    this.getRootView().getWindowVisibleDisplayFrame(visibleBounds)
    // For example, a 2000px root with a 1200px visible frame gives 800, which is over 150px when
    // 50dp converts to 150px, so the keyboard counts as open.
    val heightDiff = this.getRootView().height - visibleBounds.height()
    val marginOfError = convertDpToPx(50F)
    return heightDiff > marginOfError
}

fun Activity.isKeyboardClosed(): Boolean {
    return !this.isKeyboardOpen()
}

fun Activity.applyTheme(theme: Int) {
    // The theme is set on both the application context and this activity.
    applicationContext.setTheme(theme)
    setTheme(theme)
}

fun Activity.isKeyboardVisible(): Boolean {
    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // This reports whether the input method is active for a view, not a measured keyboard height.
    return imm.isActive
}

fun Activity.hideSoftKeyboard(view: View) {
    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(view.windowToken, 0)
}

fun AppCompatActivity.showOrReplaceLast(tag: String, replaceFunc: FragmentTransaction.() -> Unit) {
    val fragmentManager: FragmentManager = supportFragmentManager
    val fragmentWithTag: Fragment? = fragmentManager.findFragmentByTag(tag)

    fragmentWithTag?.let {
        // A hidden fragment is only shown again; the replace below is for a missing one, or one
        // that is neither hidden nor visible.
        if (fragmentWithTag.isHidden) {
            fragmentManager.beginTransaction()
                .show(fragmentWithTag)
                .commit()
        }

    }

    if (fragmentWithTag == null || !fragmentWithTag.isHidden && !fragmentWithTag.isVisible) {
        // No commit happens while the activity is finishing.
        if (!isFinishing)
            fragmentManager.beginTransaction().apply {
                replaceFunc()
            }.commit()
    }
}

fun AppCompatActivity.executeIfNotVisible(tag: String, init: (FragmentTransaction, String) -> Unit) {
    val fragmentWithTag = supportFragmentManager.findFragmentByTag(tag)
    if (fragmentWithTag == null || !fragmentWithTag.isVisible) {
        if (!isFinishing)
            // init receives the tag so it can add the fragment under the same tag that this check
            // looks up.
            supportFragmentManager.beginTransaction().also { init(it, tag) }.also { it.commit() }
    }
}

fun AppCompatActivity.fragmentTransaction(transactioFun: FragmentTransaction.() -> Unit) {

    supportFragmentManager.beginTransaction().apply {
        transactioFun()
    }.commit()
}

/**
 * The cast is checked against the reified type, so a fragment of another class throws instead of
 * returning null.
 */
inline fun <reified T : Fragment> AppCompatActivity.fragmentById(@IdRes id: Int): T? =
    supportFragmentManager.findFragmentById(id) as T?

inline fun <reified T : Fragment> AppCompatActivity.fragmentByTag(tag: String): T? =
    supportFragmentManager.findFragmentByTag(tag) as T?
