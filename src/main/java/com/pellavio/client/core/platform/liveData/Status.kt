/*
 * The states a LiveResource can carry: succeeded, in progress or failed.
 */
package com.pellavio.client.core.platform.liveData

enum class Status{
    SUCCESS,
    LOADING,
    ERROR
}
