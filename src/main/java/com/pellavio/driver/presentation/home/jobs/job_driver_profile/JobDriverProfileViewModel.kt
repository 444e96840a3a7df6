/*
 * Hilt-injectable view model with no dependencies and nothing beyond BaseViewModel.
 */
package com.pellavio.driver.presentation.home.jobs.job_driver_profile

import com.pellavio.driver.core.platform.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class JobDriverProfileViewModel @Inject constructor() : BaseViewModel()
