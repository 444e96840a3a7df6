/*
 * Stores the tutorial-viewed flag through AccountManager and emits a one-shot close event that the
 * fragment observes.
 */
package com.pellavio.driver.presentation.tutorial

import com.pellavio.driver.core.di.common.account.AccountManager
import com.pellavio.driver.core.platform.BaseViewModel
import core.experimental.SingleLiveEvent
import javax.inject.Inject

class ShiftVideoTutorialViewModel @Inject constructor(
    private val accountManager: AccountManager
) : BaseViewModel() {

    private val closeScreenResource = SingleLiveEvent<Unit>()

    fun closeScreen() = closeScreenResource

    fun videoHasBeenViewed() {
        accountManager.setTutorialHasBeenViewed(true)
        // postValue delivers the event asynchronously on the main thread.
        closeScreenResource.postValue(Unit)
    }
}
