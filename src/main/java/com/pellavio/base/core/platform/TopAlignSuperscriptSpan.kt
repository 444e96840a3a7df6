/*
 * Superscript span that halves the text size and shifts the baseline so the smaller text's top
 * meets the surrounding text's top.
 */
package com.pellavio.base.core.platform

import android.text.TextPaint
import android.text.style.SuperscriptSpan

import kotlin.math.roundToInt

open class TopAlignSuperscriptSpan( shiftPercentage: Float) : SuperscriptSpan() {

    private var fontScale = 2
    private var shiftPercentage = 0f

    init {
        // Values outside the open range 0 to 1 leave the percentage at 0.
        if (shiftPercentage > 0 && shiftPercentage < 1) {
            this.shiftPercentage = shiftPercentage
        }
    }

    override fun updateDrawState(tp: TextPaint) {
        val origAscent = tp.ascent()
        tp.textSize = tp.textSize / fontScale
        val newAscent = tp.fontMetrics.ascent

        // Move the baseline so the top of the smaller text lines up with the top of the original text.
        val shift = origAscent - (origAscent * shiftPercentage) - (newAscent - (newAscent * shiftPercentage))
        tp.baselineShift = tp.baselineShift + shift.roundToInt()
    }

    override fun updateMeasureState(tp: TextPaint) {
        updateDrawState(tp)
    }
}
