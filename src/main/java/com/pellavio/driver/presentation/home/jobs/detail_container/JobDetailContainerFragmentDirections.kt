/*
 * Builds argument-free navigation actions that lead from the job detail container, each wrapping a
 * single action id from the nav graph.
 */
package com.pellavio.driver.presentation.home.jobs.detail_container

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pellavio.driver.R

/**
 * The constructor is private, so callers use only the companion factory methods.
 */
class JobDetailContainerFragmentDirections private constructor() {
  companion object {
    fun actionJobDetailContainerFragmentToConfirmationReadyToWorkFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_jobDetailContainerFragment_to_confirmationReadyToWorkFragment)

    fun actionJobDetailContainerFragmentToHelpFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_jobDetailContainerFragment_to_helpFragment)

    fun actionJobDetailContainerFragmentToReportIssueFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_jobDetailContainerFragment_to_reportIssueFragment)

    /**
     * This action id is named after the drops fragment, yet it is exposed here with the
     * container's actions.
     */
    fun actionDropsFragmentToCreateNewDropsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_dropsFragment_to_createNewDropsFragment)
  }
}
