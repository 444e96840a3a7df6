/*
 * The three states of a LiveResource; its callbacks branch on these.
 */
package com.pellavio.driver.core.platform.liveData

/**
 * Status of a resource that is provided to the UI.
 */
enum class Status {
    SUCCESS,
    LOADING,
    ERROR
}
