/*
 * Declares no members of its own; the container fragment obtains it through viewModels().
 */
package com.pellavio.driver.presentation.home.jobs.detail_container

import com.pellavio.driver.core.platform.BaseViewModel
import javax.inject.Inject

class JobDetailContainerViewModel @Inject constructor() : BaseViewModel()
