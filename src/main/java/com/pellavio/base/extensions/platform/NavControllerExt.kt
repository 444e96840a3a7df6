/*
 * Queries the NavController's current navigation state by comparing a parent graph display name or
 * the graph label to a given string.
 */
package com.pellavio.base.extensions.platform

import androidx.navigation.NavController
import java.util.Locale

fun NavController.checkDestination(value: String): Boolean {
    return this.currentDestination?.parent?.displayName?.lowercase(Locale.getDefault())?.contains(value.lowercase(Locale.getDefault())) ?: false
}

/**
 * @desc : Check current graph name
 * @param label String
 * @return Boolean
 */
fun NavController.checkGraphCall(label: String): Boolean {
    return this.graph.label == label
}
