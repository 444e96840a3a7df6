/*
 * Provides the navigation action from the past-shifts screen to job detail as NavDirections, with
 * no arguments. The private constructor leaves only the companion factory.
 */
package com.pellavio.driver.presentation.home.shifts.past

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pellavio.driver.R

class PastShiftsFragmentDirections private constructor() {
    companion object {
        fun actionPastShiftsFragmentToJobDetailFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_pastShiftsFragment_to_jobDetailFragment)
    }
}
