/*
 * Empty view model with no dependencies, created by the confirmation fragment.
 */
package com.pellavio.driver.presentation.home.shifts.confirmation

import com.pellavio.driver.core.platform.BaseViewModel
import javax.inject.Inject

class ConfirmationReadyToWorkViewModel @Inject constructor(): BaseViewModel() {
}
