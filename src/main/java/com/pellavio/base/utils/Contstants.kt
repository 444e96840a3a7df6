/*
 * Sentinel defaults for counts, numeric ids, string ids and empty text.
 */
package com.pellavio.base.utils

const val ZERO = 0

const val DEFAULT_ID = -1

const val DEFAULT_ID_STRING = "-1"
const val EMPTY_STRING = ""
