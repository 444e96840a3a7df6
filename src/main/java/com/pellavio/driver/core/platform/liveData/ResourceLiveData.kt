/*
 * LiveData holding LiveResource values, with posting helpers for each state; failure and loading
 * posts reuse the currently held data when none is given.
 */
package com.pellavio.driver.core.platform.liveData

import androidx.lifecycle.LiveData
import core.exception.Failure

class ResourceLiveData<T> : LiveData<LiveResource<out T>>() {

    fun postSuccess(data: T) {
        postValue(LiveResource.success(data))
    }

    // Without explicit data the last posted data is kept
    @JvmOverloads
    fun postFailure(failure: Failure?, data: T? = null) {
        // Because postValue delivers later, value may not yet reflect a post that is still
        // pending.
        postValue(LiveResource.error(failure, data ?: this.value?.data))
    }

    fun postLoading(data: T? = null) {
        postValue(LiveResource.loading(data ?: this.value?.data))
    }

    fun reset() {
        // Posting null clears the resource, so observers receive null rather than a LiveResource.
        postValue(null)
    }
}
