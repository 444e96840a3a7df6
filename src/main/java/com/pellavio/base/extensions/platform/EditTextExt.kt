/*
 * Attaches touch and editor-action listeners to text fields. The two addRightDrawableListener
 * versions share identical logic: a touch near the right edge is claimed on press and fires the
 * callback on release, while other touches fall through to normal text handling. addActionListener
 * runs a callback only for one chosen IME action.
 */
package com.pellavio.base.extensions.platform

import android.view.MotionEvent
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import com.google.android.material.textfield.MaterialAutoCompleteTextView

// Touches within 50px of the right drawable area count as a tap on the drawable
fun AppCompatEditText.addRightDrawableListener(listener: () -> Unit) {
    this.setOnTouchListener { _, event ->
        var hasConsumed = false
        // Returning true for the press keeps the field's default press handling from running for a
        // touch in the drawable zone.
        if (event?.action == MotionEvent.ACTION_DOWN) {
            // With width 1000 and compoundPaddingRight 80, x counts as a hit from 870 up to 1050.
            if (event.x.toInt() + 50 >= this.width - this.compoundPaddingRight && event.x.toInt() <= this.width + 50) {
                hasConsumed = true
            }
        } else if (event?.action == MotionEvent.ACTION_UP) {
            if (event.x.toInt() + 50 >= this.width - this.compoundPaddingRight && event.x.toInt() <= this.width + 50) {
                listener()
                hasConsumed = true
            }
        }
        hasConsumed
    }
}

fun AppCompatEditText.addActionListener(action: Int, listener: () -> Unit) {
    this.setOnEditorActionListener { _, actionId, _ ->
        if (actionId == action) {
            listener()
            // Only the matching action is consumed; returning false leaves every other action to
            // default handling.
            true
        } else false
    }
}

// Touches within 50px of the right drawable area count as a tap on the drawable
fun MaterialAutoCompleteTextView.addRightDrawableListener(listener: () -> Unit) {
    this.setOnTouchListener { _, event ->
        var hasConsumed = false
        if (event?.action == MotionEvent.ACTION_DOWN) {
            if (event.x.toInt() + 50 >= this.width - this.compoundPaddingRight && event.x.toInt() <= this.width + 50) {
                hasConsumed = true
            }
        } else if (event?.action == MotionEvent.ACTION_UP) {
            if (event.x.toInt() + 50 >= this.width - this.compoundPaddingRight && event.x.toInt() <= this.width + 50) {
                listener()
                hasConsumed = true
            }
        }
        hasConsumed
    }
}

fun TextView.getString(): String = text.toString()
