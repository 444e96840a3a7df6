/*
 * Predicates that check form input.
 */
package com.pellavio.base.utils

import android.util.Patterns

fun isEmailValid(it: CharSequence?) = Patterns.EMAIL_ADDRESS.matcher(it).matches()

/**
 * Null counts as length zero, so a valid password needs at least four characters.
 */
fun isPasswordValid(it: CharSequence?) = it?.length ?: 0 > 3

fun isPasswordMatch(first: CharSequence?, second: CharSequence?) =
    first.toString() == second.toString()

/**
 * Only lengths 11 or 12 pass, and digits are not checked.
 */
fun isPhoneValid(it: CharSequence?) =
    it != null && it.isNotEmpty() && (it.length == PHONE_LONG_LENGTH || it.length == PHONE_LENGTH)
