/*
 * Builds the navigation actions from the jobs list screen to the onboarding, transport selection
 * and job detail destinations; each action carries only an action id and no arguments, and the
 * class cannot be instantiated.
 */
package com.pellavio.driver.presentation.home.jobs.list

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pellavio.driver.R

class JobsFragmentDirections private constructor() {
  companion object {
    fun actionJobsFragmentToOnboardingFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_jobsFragment_to_onboardingFragment)

    fun actionJobsFragmentToSelectTransportFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_jobsFragment_to_selectTransportFragment)

    fun actionJobsFragmentToJobDetailFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_jobsFragment_to_jobDetailFragment)
  }
}
