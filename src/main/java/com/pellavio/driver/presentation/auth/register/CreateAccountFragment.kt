/*
 * Runs the SMS-code verification screen for a phone number passed in the arguments, serving both
 * login of an existing number and the start of registration. initUI registers the view-model
 * observers first, then sets up the toolbar and views, and finally starts the resend countdown on
 * the code view. Button taps call the view model, and its observed results drive navigation: a
 * confirmed code yields a token, which creates the account and registers the Firebase messaging
 * token before moving to home. Failed confirmations and repeated resends are counted, and once
 * past the limit an error dialog closes the screen.
 */
package com.pellavio.driver.presentation.auth.register

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.google.firebase.messaging.FirebaseMessaging
import com.pellavio.base.extensions.platform.getColorCompat
import com.pellavio.base.extensions.platform.hide
import com.pellavio.base.extensions.platform.hideKeyBoard
import com.pellavio.base.extensions.platform.makeTextBoldWithoutLink
import com.pellavio.base.extensions.platform.makeTextOtherColor
import com.pellavio.base.extensions.platform.manageVisibilityInvisible
import com.pellavio.base.extensions.platform.onClick
import com.pellavio.base.extensions.platform.show
import com.pellavio.base.extensions.platform.showKeyBord
import com.pellavio.base.view.sms_code.interfaces.SmsCodeLengthWatcher
import com.pellavio.base.view.sms_code.interfaces.SmsCodeTimeEmitter
import com.pellavio.driver.R
import core.exception.observe
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.android.synthetic.main.fragment_create_account.*
import java.util.concurrent.TimeUnit

@AndroidEntryPoint
class CreateAccountFragment : Hilt_CreateAccountFragment() {

    override val layoutRes: Int = R.layout.fragment_create_account

    private val viewModel: CreateAccountViewModel by viewModels()

    /**
     * The PHONE argument is required; the cast to String fails if the arguments or the entry are
     * missing.
     */
    private val phoneNumber: String by lazy {
        arguments?.getString(PHONE) as String
    }

    /**
     * Defaults to false, which selects the registration texts and flow, when no arguments or no
     * flag were supplied.
     */
    private val isExists: Boolean by lazy {
        arguments?.getBoolean(IS_EXIST) ?: false
    }

    override fun initUI(savedInstanceState: Bundle?) {
        initViewModel()
        initToolbar()
        initView()
        startWaitingTimer()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the keyboard comes back after returning from another screen or
        // app.
        smsCodeView.showKeyBord()
    }

    private fun initView() {

        tvVerifyNumberDescription.text =
            if (isExists) {
                getString(
                    R.string.verified_phone_login_description,
                    phoneNumber
                )
            } else {
                getString(
                    R.string.verified_phone_register_description,
                    phoneNumber
                )
            }

        if (!isExists) {
            tvVerifyNumberDescription.makeTextBoldWithoutLink(
                Pair(
                    getString(R.string.welcome_to_pellavio),
                    R.font.montserrat_bold
                )
            )
        }
        tvVerifyNumberTitle.makeTextOtherColor(
            Pair(
                getString(R.string.step_1),
                getColorCompat(R.color.colorPrimary)
            )
        )
        smsCodeView.setOnActionDoneClickListener { }

        smsCodeView.addCodeLengthWatcher(object : SmsCodeLengthWatcher {
            override fun codeLengthChanged(length: Int) {
                // Only hides the keyboard once all 4 digits are in; confirming still waits for the
                // Continue tap.
                if (length == CODE_LENGTH) {
                    requireActivity().hideKeyBoard()
                }
            }
        })

        // The countdown label is shown right away, but the timer itself restarts only when
        // codeResend later emits true.
        btnResend.onClick {
            tvWaitingTime.show()
            btnResend.hide()
            viewModel.resendCode(phoneNumber)
        }

        btnContinue.onClick {
            viewModel.confirmCode(phoneNumber, smsCodeView.code)
        }
    }

    private fun startWaitingTimer() {
        smsCodeView.addTimerToRepeatAction(
            WAITING_TIME,
            TimeUnit.SECONDS,
            object : SmsCodeTimeEmitter {
                // Only the seconds value is shown, which is enough for a 30-second wait; while the
                // fragment is not resumed, ticks are skipped and the label keeps its last text.
                override fun onTick(min: Int, sec: Int) {
                    if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                        // The safe call covers a tick arriving when the synthetic view lookup
                        // returns null.
                        tvWaitingTime?.text = getString(R.string.phone_waiting_time, sec)
                    }
                }

                override fun onTimerStop() {
                    if (view != null) {
                        btnResend.show()
                        tvWaitingTime.hide()
                    }
                }
            }
        )
    }

    override fun onDestroyView() {
        // Removing the timer before the view is torn down stops later ticks from reaching views
        // that no longer exist.
        smsCodeView.removeTimer()
        super.onDestroyView()
    }

    private fun initToolbar() {
        toolbar.addLeftClickListener { findNavController().popBackStack() }
        toolbar.setTitle(
            getString(
                if (isExists) {
                    R.string.login_verification
                } else {
                    R.string.create_account_title
                }
            )
        )
        tvVerifyNumberTitle.manageVisibilityInvisible(!isExists)
    }

    private fun initViewModel() {
        // Only a false result moves on to entering personal info, carrying the phone number; true
        // triggers nothing here.
        observe(viewModel.isUserExist()) {
            it?.let {
                if (!it) {
                    findNavController().navigate(
                        R.id.action_createLayoutFragment_to_addPersonalInfoFragment,
                        bundleOf(PHONE to phoneNumber)
                    )
                }
            }
        }

        observe(viewModel.resendCounter()) {
            it?.let {
                // The comparison is strict, so with MAX_COUNT_RESEND at 3 the dialog appears only
                // when the counter reaches 4.
                if (it > MAX_COUNT_RESEND) {
                    showDialogError(R.string.code_verification_fail) {
                        findNavController().popBackStack()
                    }
                }
            }
        }

        observe(viewModel.token()) {
            it?.let {
                // Account creation and the messaging-token fetch start together. If the fetch
                // fails, the app goes straight home. If it succeeds, going home waits for
                // tokenRegister to emit.
                viewModel.createAccount(phoneNumber, it)
                FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
                    if (task.isSuccessful && task.result != null) {
                        val token = task.result ?: return@addOnCompleteListener
                        viewModel.registerFCM(token)
                    } else {
                        findNavController().navigate(
                            R.id.action_createLayoutFragment_to_homeFragment,
                            null,
                            NavOptions.Builder().setPopUpTo(R.id.splashFragment, true).build()
                        )
                    }
                }
            }
        }

        observe(viewModel.tokenRegister()) {
            it?.let {
                findNavController().navigate(
                    R.id.action_createLayoutFragment_to_homeFragment,
                    null,
                    NavOptions.Builder().setPopUpTo(R.id.splashFragment, true).build()
                )
            }
        }

        observe(viewModel.codeResend()) {
            it?.let {
                if (it) {
                    startWaitingTimer()
                }
            }
        }

        observe(viewModel.counter()) {
            it?.let { (count, failure) ->
                if (count < MAX_COUNT_RESEND) {
                    handleFailure(failure)
                    smsCodeView.clearCode()
                } else {
                    showDialogError(R.string.code_verification_fail) {
                        findNavController().popBackStack()
                    }
                }
            }
        }
    }

    companion object {
        private const val CODE_LENGTH = 4
        /**
         * Measured in seconds, because startWaitingTimer passes TimeUnit.SECONDS.
         */
        private const val WAITING_TIME = 30L
        private const val PHONE = "phone"
        private const val IS_EXIST = "is_exists"
        private const val COUNTER_LENGTH = 3
        private const val MAX_COUNT_RESEND = 3
    }
}
