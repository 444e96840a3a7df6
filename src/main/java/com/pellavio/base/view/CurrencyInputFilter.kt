/*
 * Applies each edit to a copy of the current text and keeps the edit only if the result is digits
 * with an optional decimal part.
 */
package com.pellavio.base.view

import android.text.InputFilter
import android.text.Spanned

class CurrencyInputFilter(
    private val maxDigitsBeforeDecimalPoint: Int = 10,
    private val maxDigitsAfterDecimalPoint: Int = 2
) : InputFilter {

    // Rejects edits that would turn the text into an invalid amount
    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        val builder = StringBuilder(dest)
        builder.replace(dstart, dend, source.subSequence(start, end).toString())

        // Every part of the pattern is optional, so empty text and ".5" both pass.
        return if (!builder.toString().matches(
                ("(([0-9]{1})([0-9]{0,${maxDigitsBeforeDecimalPoint - 1}})?)?" +
                        "(\\.[0-9]{0,$maxDigitsAfterDecimalPoint})?").toRegex()
            )
        ) {
            // A rejected insertion becomes "", and a rejected deletion returns the removed text,
            // which undoes it. The defaults accept "123.45" and reject "123.456".
            if (source.isNotEmpty()) "" else dest.subSequence(dstart, dend)
        } else {
            null
        }
    }
}
