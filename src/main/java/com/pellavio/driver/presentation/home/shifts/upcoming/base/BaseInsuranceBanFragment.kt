/*
 * Configures the banner a driver sees when they cannot take shifts yet, based on their
 * verification status. initInsuranceBan is the entry point: it picks the description text, then
 * sets up the onboarding button's visibility, look and click target. Subclasses supply the
 * navigation to transport selection and onboarding, and the text shown once the driver is
 * verified. moveToShiftVideoTutorial is a shared helper for subclasses.
 */
package com.pellavio.driver.presentation.home.shifts.upcoming.base

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.pellavio.base.BaseFragment
import com.pellavio.base.extensions.platform.hide
import com.pellavio.base.extensions.platform.onClick
import com.pellavio.base.extensions.platform.show
import com.pellavio.driver.R
import com.pellavio.driver.presentation.MainNavigationProvider
import data.net.base.VerificationStatus

abstract class BaseInsuranceBanFragment : BaseFragment() {

    abstract fun moveToSelectTransportScreen()
    abstract fun moveToOnboardingScreen()

    abstract val emptyListTextRes: Int

    /**
     * The description is set before the button, but each step reads only the status, so their
     * order does not change the result.
     */
    fun initInsuranceBan(
        tvDescription: TextView,
        tvStartOnboarding: TextView,
        status: VerificationStatus
    ) {
        initDescriptionText(tvDescription, status)
        initStartOnboarding(tvStartOnboarding, status)
    }

    fun initStartOnboarding(
        tvStartOnboarding: TextView,
        status: VerificationStatus
    ) {
        // Each branch sets only the properties it names, and the rest keep what the view already
        // had. NEW and TRANSPORT_WAITING attach a click handler without calling show(), and any
        // other status leaves the button untouched.
        when (status) {
            // Onboarding is not available yet: explain it, then send the driver to transport selection
            VerificationStatus.NEW ->
                tvStartOnboarding.onClick {
                    showDialogError(R.string.onboarding_not_ready) {
                        moveToSelectTransportScreen()
                    }
                }

            // No click handler is attached here, and the disabled state blocks clicks while
            // documents are under review.
            VerificationStatus.PENDING -> {
                tvStartOnboarding.show()
                tvStartOnboarding.setBackgroundResource(R.drawable.bg_disable_ondoarding)
                tvStartOnboarding.text = getString(R.string.documents_pending_review)
                tvStartOnboarding.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
                tvStartOnboarding.isEnabled = false
            }

            VerificationStatus.TRANSPORT_WAITING ->
                tvStartOnboarding.onClick {
                    moveToSelectTransportScreen()
                }

            VerificationStatus.TRANSPORT_DONE -> {
                tvStartOnboarding.show()
                tvStartOnboarding.onClick {
                    moveToOnboardingScreen()
                }
            }

            VerificationStatus.DONE -> tvStartOnboarding.hide()

            else -> {}
        }
    }

    private fun initDescriptionText(
        tvDescription: TextView,
        status: VerificationStatus
    ) {
        // A verified driver gets the subclass's text; every other status, including NEW, gets the
        // shared finish text.
        if (status == VerificationStatus.DONE) {
            tvDescription.setText(emptyListTextRes)
        } else {
            tvDescription.setText(R.string.finish_text)
        }
    }

    /**
     * Navigation happens only when the host activity implements MainNavigationProvider and exposes
     * a controller; otherwise the call does nothing.
     */
    protected fun moveToShiftVideoTutorial() {
        (activity as? MainNavigationProvider)?.mainNavController?.navigate(
            R.id.shiftVideoTutorialFragment,
            null,
            null,
        )
    }
}
