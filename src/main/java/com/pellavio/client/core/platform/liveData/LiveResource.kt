/*
 * Wraps one result as a status, its data and an optional failure. The on* helpers let an observer
 * run only the callback that fits the current state.
 */
package com.pellavio.client.core.platform.liveData

import core.exception.Failure

data class LiveResource<out T>(val status: Status, val data: T, val failure: Failure?){

    fun onData(func:(data: T)->Unit){
        if (this.status == Status.SUCCESS){
            func(this.data)
        }
    }

    /**
     * Unlike onData, this skips a SUCCESS that carries null data, so success(null) reaches onData
     * but not this callback.
     */
    fun onDataNotNull(func:(data: T & Any)->Unit){
        if (this.status == Status.SUCCESS && this.data != null){
            func(this.data)
        }
    }

    /**
     * This checks the failure, not the status, so error(null, x) is ERROR but never reaches this
     * callback.
     */
    fun onFailure(func:(failure: Failure, data: T?)->Unit){
        if (this.failure != null)
            func(this.failure, this.data)
    }

    fun onLoadStarted(func: (data: T?)->Unit){
        if (this.status == Status.LOADING)
            func(data)
    }

    /**
     * Runs for both SUCCESS and ERROR, which suits hiding a progress indicator whatever the
     * outcome.
     */
    fun onLoadFinished(func: (data: T?)->Unit){
        if (this.status != Status.LOADING)
            func(data)
    }

    companion object{

        fun<T> success(data: T?):
                LiveResource<T?>{
            return LiveResource(
                Status.SUCCESS,
                data,
                null
            )
        }

        fun<T> error(failure: Failure?, data: T?):
                LiveResource<T?>{
            return LiveResource(
                Status.ERROR,
                data,
                failure
            )
        }

        fun<T> loading(data: T?):
                LiveResource<T?>{
            return LiveResource(
                Status.LOADING,
                data,
                null
            )
        }

    }
}
