/*
 * Shorthand that wraps any value in a weak reference.
 */
package com.pellavio.base.utils

import java.lang.ref.WeakReference

fun <T> weak(data: T) = WeakReference(data)
