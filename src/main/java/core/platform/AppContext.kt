/*
 * The application context of the app a fragment runs in, for objects that outlive the fragment.
 */
package core.platform

import android.content.Context
import androidx.fragment.app.Fragment

fun Fragment.getAppContext(): Context = requireContext().applicationContext

@JvmName("getAppContextOf")
fun getAppContext(fragment: Fragment): Context = fragment.getAppContext()
