/*
 * A view model with no state or behavior beyond its base class.
 */
package com.pellavio.driver.presentation.home.payments.withdraw_sent

import com.pellavio.driver.core.platform.BaseViewModel

import javax.inject.Inject

class FundsSentViewModel @Inject constructor() : BaseViewModel()
