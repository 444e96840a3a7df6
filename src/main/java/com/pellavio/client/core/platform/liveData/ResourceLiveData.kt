/*
 * A LiveData that publishes LiveResource states from any thread through postValue. Failure and
 * loading states reuse the last data when none is given, so the screen keeps what it was showing.
 */
package com.pellavio.client.core.platform.liveData

import androidx.lifecycle.LiveData

import core.exception.Failure

class ResourceLiveData<T> : LiveData<LiveResource<out T?>>(){


    fun postSuccess(data: T?){
        postValue(LiveResource.success(data))
    }

    fun postSuccessValue(data: T?){
        postValue(LiveResource.success(data))
    }

    @JvmOverloads
    fun postFailure(failure: Failure?, data: T? = null){
        var resultData = data
        // This reads the current value, not one still queued by postValue. After reset() it is
        // null, so the data stays null.
        if (resultData == null)
            resultData = this.value?.data
        postValue(LiveResource.error(failure, resultData))
    }

    fun postLoading(data: T? = null){
        var resultData = data
        if (resultData == null)
            resultData = this.value?.data
        postValue(LiveResource.loading(resultData))
    }

    fun reset(){
        postValue(null)
    }
}
