/*
 * Pairs a status with optional data and an optional failure, and runs the caller's callback only
 * when the value is in the matching state.
 */
package com.pellavio.driver.core.platform.liveData

import core.exception.Failure

/**
 * A generic class that contains data and status about loading this data.
 */
data class LiveResource<out T>(val status: Status, val data: T?, val failure: Failure?) {

    fun onData(func: (T?) -> Unit) {
        if (status == Status.SUCCESS) {
            func(data)
        }
    }

    /**
     * Unlike onData, this skips the callback when a SUCCESS carries null data.
     */
    fun onDataNotNull(func: (T) -> Unit) {
        if (status == Status.SUCCESS) {
            data?.let { func(it) }
        }
    }

    /**
     * Runs whenever a failure is present, whatever the status; of the factories, only error sets a
     * failure, and that failure may itself be null.
     */
    fun onFailure(call: (Failure, T?) -> Unit) {
        failure?.let { call(it, data) }
    }

    fun onLoadStarted(call: (T?) -> Unit) {
        if (status == Status.LOADING) {
            call(data)
        }
    }

    /**
     * Fires for both SUCCESS and ERROR, so it covers every outcome that ends loading.
     */
    fun onLoadFinished(call: (T?) -> Unit) {
        if (status != Status.LOADING) {
            call(data)
        }
    }

    companion object {
        fun <T> success(data: T?): LiveResource<T> {
            return LiveResource(Status.SUCCESS, data, null)
        }

        fun <T> error(failure: Failure?, data: T?): LiveResource<T> {
            return LiveResource(Status.ERROR, data, failure)
        }

        fun <T> loading(data: T?): LiveResource<T> {
            return LiveResource(Status.LOADING, data, null)
        }
    }
}
