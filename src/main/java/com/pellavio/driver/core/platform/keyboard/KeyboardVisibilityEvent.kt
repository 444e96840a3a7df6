/*
 * Declares a private ratio constant, visible only within this file.
 */
package com.pellavio.driver.core.platform.keyboard

private const val KEYBOARD_MIN_HEIGHT_RATIO: Double = 0.15
