/*
 * Stands in for RxPermissions (com.github.tbruyelle:rxpermissions, served only from JitPack):
 * asks Android for runtime permissions through a headless fragment in the given fragment's child
 * fragment manager (or the given activity's fragment manager) and emits the outcome. Permissions
 * already granted are answered at once without asking; the request itself runs on the main thread
 * whatever scheduler the caller subscribes on.
 */
package com.tbruyelle.rxpermissions3

import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.ReplaySubject

class RxPermissions private constructor(
    private val context: () -> FragmentActivity,
    private val fragmentManager: () -> FragmentManager
) {

    constructor(fragment: Fragment) : this({ fragment.requireActivity() }, { fragment.childFragmentManager })

    constructor(activity: FragmentActivity) : this({ activity }, { activity.supportFragmentManager })

    fun isGranted(permission: String): Boolean =
        ContextCompat.checkSelfPermission(context(), permission) ==
            PackageManager.PERMISSION_GRANTED

    /** One Boolean: true only when every permission is granted. */
    fun request(vararg permissions: String): Observable<Boolean> =
        requestEach(*permissions).toList().map { list -> list.all { it.granted } }.toObservable()

    /** One Permission per asked permission, in the order given. */
    fun requestEach(vararg permissions: String): Observable<Permission> =
        Observable.defer { requestOnMain(permissions.toList()) }
            .subscribeOn(AndroidSchedulers.mainThread())

    /** One Permission combining all asked permissions. */
    fun requestEachCombined(vararg permissions: String): Observable<Permission> =
        requestEach(*permissions).toList().map { Permission(it) }.toObservable()

    private fun requestOnMain(permissions: List<String>): Observable<Permission> {
        val missing = permissions.filterNot(::isGranted)
        if (missing.isEmpty()) return Observable.fromIterable(permissions.map { Permission(it, true) })
        val headless = headlessFragment()
        val answers = Observable.concat(missing.map { headless.subjectFor(it) }).toList()
        headless.requestPermissions(missing.toTypedArray(), REQUEST_CODE)
        return answers.flatMapObservable { got ->
            val byName = got.associateBy { it.name }
            Observable.fromIterable(permissions.map { byName[it] ?: Permission(it, true) })
        }
    }

    private fun headlessFragment(): RxPermissionsFragment {
        val manager = fragmentManager()
        (manager.findFragmentByTag(TAG) as? RxPermissionsFragment)?.let { return it }
        return RxPermissionsFragment().also { manager.beginTransaction().add(it, TAG).commitNow() }
    }

    class RxPermissionsFragment : Fragment() {
        private val subjects = HashMap<String, ReplaySubject<Permission>>()

        fun subjectFor(permission: String): ReplaySubject<Permission> =
            subjects.getOrPut(permission) { ReplaySubject.create() }

        override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
            if (requestCode != REQUEST_CODE) return
            permissions.forEachIndexed { i, name ->
                val granted = grantResults.getOrNull(i) == PackageManager.PERMISSION_GRANTED
                val rationale = !granted && shouldShowRequestPermissionRationale(name)
                subjects.remove(name)?.apply {
                    onNext(Permission(name, granted, rationale))
                    onComplete()
                }
            }
        }
    }

    private companion object {
        const val TAG = "RxPermissions"
        const val REQUEST_CODE = 42
    }
}
