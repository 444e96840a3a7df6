/*
 * Holds no state and adds nothing to BaseViewModel; its constructor takes no dependencies.
 */
package com.pellavio.driver.presentation.home.shifts

import com.pellavio.driver.core.platform.BaseViewModel
import javax.inject.Inject

class ShiftsViewModel @Inject constructor() : BaseViewModel()
