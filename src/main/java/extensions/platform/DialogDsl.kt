/*
 * A small DSL for AlertDialog.Builder. alert creates a non-cancelable dialog and runs the caller's
 * init block on the builder before create. The other builder extensions wrap the setter calls and
 * return the builder through apply, so they can be chained inside that block. showAlert and the
 * Fragment variant route through Activity.alert.
 */
package extensions.platform

import android.app.Activity
import android.graphics.drawable.Drawable
import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.pellavio.base.R
import com.pellavio.base.extensions.platform.getDrawableFromVector

/**
 *  Builds a non-cancelable AlertDialog with the given theme
 */

fun Activity.alert(
    @StyleRes theme: Int = R.style.AppAlertDialogTheme, init: AlertDialog.Builder.() -> Unit
): AlertDialog {

    // Setting cancelable first means init can still turn it back on.
    val builder = AlertDialog.Builder(this,theme)
    builder.setCancelable(false)
    init(builder)
    return builder.create()
}
fun Activity.showAlert(
    @StringRes title : Int = R.string.error_title,
    init: AlertDialog.Builder.() -> Unit) {
    // The title is set before init runs, so a title set inside init replaces this one.
    alert { setTitle(title)
        init()
    }.show()
}

/**
 * Returns null when the fragment has no activity. Since only init is passed along, the default
 * theme is used.
 */
fun Fragment.alert(init: AlertDialog.Builder.() -> Unit): AlertDialog? {
    return this.activity?.alert(init = init)
}

fun AlertDialog.Builder.title(title: String): AlertDialog.Builder = apply { setTitle(title) }

fun AlertDialog.Builder.title(@StringRes title: Int): AlertDialog.Builder = apply { setTitle(title) }

fun AlertDialog.Builder.message(message: String): AlertDialog.Builder =
    apply { setMessage(message) }

fun AlertDialog.Builder.message(@StringRes message: Int): AlertDialog.Builder =
    apply { setMessage(message) }

/**
 * The action runs from the positive-button listener. A null action just lets the button dismiss
 * the dialog.
 */
fun AlertDialog.Builder.okButton(ok: String, action: (() -> Unit)? = null) =
    apply { setPositiveButton(ok) { _, _ -> action?.invoke() } }

fun AlertDialog.Builder.okButton(
    @StringRes ok: Int = android.R.string.ok,
    action: (() -> Unit)? = null
) = apply { setPositiveButton(ok) { _, _ -> action?.invoke() } }

fun AlertDialog.Builder.cancelButton(cancel: String, action: (() -> Unit)? = null) =
    apply { setNegativeButton(cancel) { _, _ -> action?.invoke() } }

fun AlertDialog.Builder.cancelButton(
    @StringRes cancel: Int = android.R.string.cancel,
    action: (() -> Unit)? = null
) = apply { setNegativeButton(cancel) { _, _ -> action?.invoke() } }

fun AlertDialog.Builder.icon(@DrawableRes icon: Int): AlertDialog.Builder =
    apply { setIcon(icon) }

fun AlertDialog.Builder.icon(icon: Drawable): AlertDialog.Builder = apply { setIcon(icon) }

/**
 * Converts a vector resource through getDrawableFromVector, for use where setIcon with a plain
 * resource id is not used.
 */
fun AlertDialog.Builder.iconVector(@DrawableRes icon: Int): AlertDialog.Builder =
    apply { setIcon(context.getDrawableFromVector(icon) as Drawable) }

fun AlertDialog.Builder.contentView(view: View?): AlertDialog.Builder = apply { setView(view) }

/**
 * Inflates the layout resource as the dialog's body.
 */
fun AlertDialog.Builder.contentView(@LayoutRes view: Int): AlertDialog.Builder = apply {
    setView(view)
}
