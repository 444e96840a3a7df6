/*
 * Kotlin extensions on Fragment and FragmentManager that wrap transactions, child-fragment
 * lookups, argument bundles and toasts. Every toast and the replace path go through activity, so
 * they do nothing while the fragment is detached and activity is null.
 */
package extensions.platform

import android.os.Bundle
import android.os.Parcelable
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

/**
 * The lambda must return a transaction, and whatever it returns is the one committed.
 */
fun FragmentManager.inTransaction(func: FragmentTransaction.() -> FragmentTransaction) =
    beginTransaction().func().commit()

fun Fragment.toastShort(text: CharSequence) {
    activity?.apply { Toast.makeText(this, text, Toast.LENGTH_SHORT).show() }
}

fun Fragment.toast(text: CharSequence) { activity?.apply { Toast.makeText(this, text, Toast.LENGTH_LONG).show() } }
fun Fragment.toast(resId: Int) { activity?.apply { Toast.makeText(this, resId, Toast.LENGTH_LONG).show() } }

/**
 * A hidden tagged child is shown and a visible one ends the call. Otherwise replaceFunc runs in a
 * new child transaction, unless the activity is finishing.
 */
fun Fragment.showOrReplaceLast(tag: String, replaceFunc: FragmentTransaction.() -> Unit) {
    val prev = childFragmentManager.findFragmentByTag(tag)
    if (prev?.isHidden == true) childFragmentManager.beginTransaction().show(prev).commit()
    if (prev?.isVisible == true) return
    activity?.let {
        if (!it.isFinishing) childFragmentManager.beginTransaction().apply(replaceFunc).commit() }
}

/**
 * The safe cast yields null both when no fragment is found and when it has another type.
 */
inline fun <reified T : Fragment> Fragment.fragmentById(id: Int): T? =
    childFragmentManager.findFragmentById(id) as? T

inline fun <reified T : Fragment> Fragment.fragmentByTag(tag: String): T? =
    childFragmentManager.findFragmentByTag(tag) as? T

fun Fragment.toastNotImplemented() {
    activity?.apply { Toast.makeText(this, " not implemented yet ¯\\_(ツ)_/¯ ", Toast.LENGTH_SHORT).show() }
}

/**
 * Both overloads discard any existing arguments for a fresh Bundle and return the same fragment
 * for chaining.
 */
fun <P, F : Fragment> F.withArgs(pair: Pair<String, P>) where P : Parcelable = apply {
    arguments = Bundle().apply { putParcelable(pair.first, pair.second) }
}

fun <F : Fragment> F.withArgs(func: Bundle.() -> Unit) = apply { arguments = Bundle().apply(func) }
