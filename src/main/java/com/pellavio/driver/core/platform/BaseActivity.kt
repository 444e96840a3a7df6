/*
 * Common Hilt parent for the driver activities. It registers itself with the application on
 * creation, fades screen transitions in and out, and toggles a view with id progress.
 * handleFailure sends HTTP failures either to logout, which clears the account and preferences and
 * then relaunches the app, or to an error dialog. Other failures yield a localized message for the
 * caller.
 */
package com.pellavio.driver.core.platform

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.widget.AppCompatTextView
import com.google.android.material.button.MaterialButton
import com.google.firebase.messaging.FirebaseMessaging
import com.pellavio.base.domain.feature.HttpFailure
import com.pellavio.base.extensions.platform.hideAnim
import com.pellavio.base.extensions.platform.onClick
import com.pellavio.base.extensions.platform.showAnim
import com.pellavio.base.extensions.rx.mainThread
import com.pellavio.driver.PellaVioApp
import com.pellavio.driver.R
import com.pellavio.driver.core.di.common.account.AccountManager
import com.pellavio.driver.core.platform.provider.BasePrefsProvider
import com.pellavio.driver.presentation.MainNavigationProvider
import com.pellavio.driver.domain.feature.auth.usecase.DeleteFCMToken
import core.exception.Failure
import core.experimental.Error
import core.experimental.LiveDataResourceReadyView
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject
import network.core.experimental.BadRequest
import network.core.experimental.BlockedAccount
import network.core.experimental.Forbidden

@AndroidEntryPoint
abstract class BaseActivity : Hilt_BaseActivity(), LiveDataResourceReadyView {

    @Inject
    lateinit var accountManager: AccountManager

    @Inject
    lateinit var basePrefsProvider: BasePrefsProvider

    @Inject
    lateinit var deleteFCMToken: DeleteFCMToken

    companion object {
        private const val SWIPE_THRESHOLD = 100
        private const val SWIPE_VELOCITY_THRESHOLD = 100
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (applicationContext as PellaVioApp).setCurrentActivity(this)
        // A subclass can return false from shouldOverridePendingTransition to keep the default
        // window animation.
        if (shouldOverridePendingTransition()) {
            enterPendingTransition()
        }
    }

    override fun finish() {
        super.finish()
        // Runs after super.finish so the override applies to the closing transition that finish
        // starts.
        if (shouldOverridePendingTransition()) {
            exitPendingTransition()
        }
    }

    override fun handleError(throwable: Throwable) {}

    /**
     * Both progress calls ignore requestId, and because of the safe call they do nothing when the
     * layout has no view with id progress.
     */
    override fun showProgress(requestId: Int?) {
        findViewById<View>(R.id.progress)?.showAnim()
    }

    override fun hideProgress(requestId: Int?) {
        findViewById<View>(R.id.progress)?.hideAnim()
    }

    /**
     * Unwraps the Error and forwards its throwable to the Throwable overload, which a subclass may
     * override.
     */
    override fun <T> handleError(error: Error<T>) {
        error.throwable?.let(::handleError)
    }

    open fun shouldOverridePendingTransition(): Boolean = true

    /**
     * An empty string means the failure was handled here or was an unrecognised HTTP cause; only
     * non-HTTP failures produce text.
     */
    override fun handleFailure(failure: Failure): String {
        return if (failure is HttpFailure) {
            // details takes precedence over message. For example, a Forbidden in details triggers
            // logout even when message is a BadRequest.
            val failureCause = failure.details ?: failure.message
            when (failureCause) {
                is Forbidden -> {
                    logout()
                    ""
                }
                is BlockedAccount -> {
                    (this as? MainNavigationProvider)?.mainNavController?.navigate(R.id.accountBlockedFragment)
                    ""
                }
                is BadRequest -> {
                    // Shows the server's message in a dialog titled with R.string.oops.
                    renderError(failureCause.message)
                    ""
                }
                else -> ""
            }
        } else {
            getString(R.string.error_unknown)
        }
    }

    /**
     * Builds a cancelable dialog with no title and a transparent window background. onOK runs only
     * when the apply button is tapped, before the dialog is dismissed, and not when the dialog is
     * cancelled by back or an outside touch.
     */
    private fun showDialogError(error: String, onOK: () -> Unit = {}) {
        val dialog = Dialog(this, R.style.WideDialog)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        dialog.setContentView(R.layout.view_error_alert_dialog)
        dialog.findViewById<MaterialButton>(com.pellavio.base.R.id.btnApply).onClick {
            onOK.invoke()
            dialog.dismiss()
        }
        dialog.findViewById<AppCompatTextView>(R.id.tvTitle).text = getString(R.string.oops)
        dialog.findViewById<AppCompatTextView>(R.id.tvError).text = error
        dialog.show()
    }

    private fun renderError(message: String) {
        showDialogError(message)
    }

    open fun enterPendingTransition() {
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

    open fun exitPendingTransition() {
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

    fun setAdjustNothing() {
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
    }

    fun setAdjustResize() {
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    }

    /**
     * The account and stored preferences are wiped before the activity finishes and the launcher
     * intent starts. FLAG_ACTIVITY_CLEAR_TOP removes any activities stacked above the launch
     * target.
     */
    internal fun logout() {
        // The server drops the push token while the auth token is still there; a failed call still logs out.
        (accountManager.getFCMToken()?.let(deleteFCMToken::run) ?: Completable.complete()).onErrorComplete()
            .subscribeOn(Schedulers.io()).mainThread().subscribe {
                accountManager.removeAccount()
                basePrefsProvider.removeAll()
                FirebaseMessaging.getInstance().deleteToken()
                supportFinishAfterTransition()
                startActivity(packageManager.getLaunchIntentForPackage(packageName)?.apply {
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                })
            }
    }
}
