/*
 * Callback interface that receives a boolean whenever the reported open state changes.
 */
package com.pellavio.driver.core.platform.keyboard

interface KeyboardVisibilityEventListener {

    fun onVisibilityChanged(isOpen: Boolean)
}
