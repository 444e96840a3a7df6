/*
 * Handle whose single method detaches a previously registered listener.
 */
package com.pellavio.driver.core.platform.keyboard

/**
 * Represents an unregistered KeyboardVisibilityEventListener.
 *
 * Call [unregister] to unregister your listener.
 */
interface Unregistered {
    fun unregister()
}
