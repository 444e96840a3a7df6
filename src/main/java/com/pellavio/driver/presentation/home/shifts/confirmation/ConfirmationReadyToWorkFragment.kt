/*
 * Shows a confirmation screen whose fuel section is visible only when the "is_bike" argument is
 * not true. The close icon only pops the back stack. The continue button first posts the job id
 * from the "job_id" argument as a fragment result under "confirm_ready", then pops the back stack.
 */
package com.pellavio.driver.presentation.home.shifts.confirmation

import android.os.Bundle
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.button.MaterialButton
import com.pellavio.driver.R
import dagger.hilt.android.AndroidEntryPoint
import com.pellavio.base.extensions.platform.onClick
import com.pellavio.base.extensions.platform.manageVisibility

@AndroidEntryPoint
class ConfirmationReadyToWorkFragment: Hilt_ConfirmationReadyToWorkFragment() {
    override val layoutRes = R.layout.fragment_confirmation_ready_to_work
    private val viewModel: ConfirmationReadyToWorkViewModel by viewModels()

    /**
     * Lazy, so arguments are read on first use; missing arguments or a missing key both give
     * false.
     */
    private val isBike: Boolean by lazy {
        arguments?.getBoolean(IS_BIKE, false) == true
    }

    /**
     * Falls back to 0 when arguments or the key are absent, and that 0 is then sent in the result.
     */
    private val idJob: Int by lazy {
        arguments?.getInt(JOB_CONFIRM_ID, 0) ?: 0
    }


    override fun initUI(savedInstanceState: Bundle?) {
        setBottomNavigationNeed(false)
        initViewModel()
        initListener()
        initViews()
    }

    private fun initViews() {
        val vFuel  = requireView().findViewById<LinearLayoutCompat>(R.id.vFuel)
        // The fuel row is shown for non-bike arguments and hidden when isBike is true.
        vFuel.manageVisibility(!isBike)
    }

    private fun initListener() {
        requireView().findViewById<AppCompatImageView>(R.id.imgClose).onClick {
            findNavController().popBackStack()
        }
        requireView().findViewById<MaterialButton>(R.id.btnContinue).onClick {
            // The result is posted before popping, so a listener registered for "confirm_ready"
            // receives the id once this screen closes.
            setFragmentResult(CONFIRM_READY, bundleOf(JOB_CONFIRM_ID to idJob))
            findNavController().popBackStack()
        }
    }

    private fun initViewModel() {
        // Touching the delegate creates the view model
        viewModel
    }

    companion object{
        private const val CONFIRM_READY = "confirm_ready"
        private const val IS_BIKE = "is_bike"
        private const val JOB_CONFIRM_ID = "job_id"
    }
}
