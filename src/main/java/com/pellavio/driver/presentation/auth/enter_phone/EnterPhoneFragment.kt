/*
 * Runs the phone-entry screen. On the first launch, a flag in the activity's preferences sends the
 * user to the onboarding slides and is then cleared. On later launches the phone field is prepared
 * for typing. The Continue button passes the field's digits to the view model for checking. The
 * observers react to the result: a valid number is stored, an invalid one shows an error,
 * toNextStep opens the confirm-code screen, and failures go to handleFailure.
 */
package com.pellavio.driver.presentation.auth.enter_phone

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.button.MaterialButton
import com.pellavio.base.BaseFragment
import com.pellavio.base.extensions.platform.formatPhoneWithPlus
import com.pellavio.base.extensions.platform.getPhoneDigitsWithShortBritainCode
import com.pellavio.base.extensions.platform.hideKeyBoard
import com.pellavio.base.extensions.platform.onClick
import com.pellavio.base.extensions.platform.showKeyBord
import com.pellavio.base.view.field.PellaVioField
import com.pellavio.base.view.field.changeableDrawableTint
import com.pellavio.base.view.field.leftOnlyDigits
import com.pellavio.base.view.field.moveCursorToEnd
import com.pellavio.driver.R
import com.microsoft.appcenter.utils.HandlerUtils
import core.exception.observe
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.core.Observable
import java.util.concurrent.TimeUnit

@AndroidEntryPoint
class EnterPhoneFragment : Hilt_EnterPhoneFragment() {

    override val layoutRes = R.layout.fragment_enter_phone

    private val viewModel by viewModels<EnterPhoneViewModel>()

    override fun initUI(savedInstanceState: Bundle?) {
        // Observers and the button listener are set up on every call, including a first launch
        // that navigates away at once.
        initViewModel()
        initListeners()
        // getPreferences uses a file private to this activity class, so the first-launch flag is
        // tied to that activity and not shared app-wide.
        requireActivity().getPreferences(Context.MODE_PRIVATE)?.let { preferences ->
            if (preferences.getBoolean(IS_FIRST_ENTER, true)) {
                requireActivity().hideKeyBoard()
                findNavController().navigate(
                    R.id.action_enterPhoneFragment_to_slidesFragment,
                    bundleOf(DRIVER_ONBOARDING to true)
                )
                // The flag is cleared only after navigation has been requested; apply() writes it
                // to disk asynchronously.
                with(preferences.edit()) {
                    putBoolean(IS_FIRST_ENTER, false)
                    apply()
                }
            } else {
                // The field is set up only when the screen stays shown, so the keyboard is not
                // raised before the slides open.
                initView()
            }
            setFragmentResultListener(AREA_RESULT) { _, _ -> }
        }
    }

    private fun initView() {
        requireView().findViewById<PellaVioField>(R.id.vPhoneField).apply {
            showKeyBord()
            // The cursor move waits 300 ms. Observable.timer emits on a background scheduler, so
            // the move is posted back to the UI thread.
            Observable.timer(DELAY, TimeUnit.MILLISECONDS).subscribe {
                HandlerUtils.runOnUiThread { moveCursorToEnd() }
            }
            changeableDrawableTint()
            addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {}
                override fun beforeTextChanged(
                    s: CharSequence?, start: Int, count: Int, after: Int
                ) {}

                // The watcher removes itself before calling setText, because setText would
                // otherwise fire onTextChanged again and recurse. The cursor is moved to the end
                // because the formatted text can differ in length from what was typed.
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    removeTextChangedListener(this)
                    setText(s.formatPhoneWithPlus())
                    moveCursorToEnd()
                    addTextChangedListener(this)
                }

            })
        }
    }

    private fun initListeners() {
        requireView().findViewById<MaterialButton>(R.id.btnContinue).onClick {
            // Only digits are checked, so the formatting added by the watcher never reaches
            // validation.
            viewModel.checkValidPhone(requireView().findViewById<PellaVioField>(R.id.vPhoneField).leftOnlyDigits())
            requireActivity().hideKeyBoard()
        }
    }

    private fun initViewModel() {
        viewModel.apply {
            // Null emissions are ignored. true stores the digits with setNumber, and false shows
            // the format error.
            observe(validPhone()) { isValidPhone ->
                isValidPhone?.let {
                    if (isValidPhone) viewModel.setNumber(requireView().findViewById<PellaVioField>(R.id.vPhoneField).leftOnlyDigits())
                    else showDialogError(R.string.incorrect_phone_format)
                }
            }

            // Any non-null value navigates and is forwarded under IS_EXIST. The phone number is
            // read from the field again at this point, shortened as for the code request.
            observe(toNextStep()) { isExist ->
                isExist?.let {
                    findNavController().navigate(
                        R.id.action_enterPhoneFragment_to_enterConfirmCodeFragment,
                        bundleOf(
                            PHONE to requireView().findViewById<PellaVioField>(R.id.vPhoneField).leftOnlyDigits().getPhoneDigitsWithShortBritainCode(),
                            IS_EXIST to isExist
                        )
                    )
                }
            }

            observe(failure()) { failure -> failure?.let { handleFailure(failure) } }
        }
    }

    companion object {
        private const val PHONE = "phone"
        private const val IS_EXIST = "is_exists"
        private const val AREA_RESULT = "area_result"
        private const val AREA_ID = "area_id"
        private const val IS_FIRST_ENTER = "is_first_enter"
        private const val DRIVER_ONBOARDING = "driver_onboarding"
        /**
         * Delay in milliseconds before the cursor is moved to the end of the field.
         */
        private const val DELAY = 300L
    }
}
