/*
 * Fragment that inflates the job driver profile layout and, during initUI, obtains its
 * Hilt-provided view model.
 */
package com.pellavio.driver.presentation.home.jobs.job_driver_profile

import android.os.Bundle
import androidx.fragment.app.viewModels
import com.pellavio.driver.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class JobDriverProfileFragment : Hilt_JobDriverProfileFragment() {

    override val layoutRes: Int = R.layout.fragment_job_driver_profile

    private val viewModel by viewModels<JobDriverProfileViewModel>()


    override fun initUI(savedInstanceState: Bundle?) {
        initViewModel()

    }


    /**
     * viewModels() is lazy, so reading viewModel here is enough to create or retrieve the
     * instance.
     */
    private fun initViewModel() {
        viewModel
    }


}
