/*
 * Extension functions that reach into the field's inflated children by id and either forward to
 * platform extensions or register text watchers, so callers need not touch edtField directly.
 * doOnTextChanged and changeableDrawableTint each add a new watcher on every call and return
 * nothing, so calling either one twice runs its work twice per edit.
 */
package com.pellavio.base.view.field

import android.content.res.ColorStateList
import android.os.Build
import android.text.Editable
import android.text.TextWatcher
import androidx.appcompat.widget.AppCompatEditText
import androidx.constraintlayout.widget.ConstraintLayout
import com.pellavio.base.R
import com.pellavio.base.extensions.platform.getString
import com.pellavio.base.extensions.platform.isEmpty
import com.pellavio.base.extensions.platform.leftOnlyDigits
import com.pellavio.base.extensions.platform.moveCursorToEnd
import com.pellavio.base.extensions.platform.onClick
import com.pellavio.base.extensions.platform.onDoneTap

fun PellaVioField.onDoneTap(function: () -> Unit) {
    val edt = findViewById<AppCompatEditText>(R.id.edtField)
    edt.onDoneTap { function() }
}

fun PellaVioField.isEmpty(): Boolean {
    val edt = findViewById<AppCompatEditText>(R.id.edtField)
    return edt.isEmpty()
}

/**
 * The click is attached to the clField container, not to the edit text itself.
 */
fun PellaVioField.onClickField(function: () -> Unit) {
    val edt = findViewById<ConstraintLayout>(R.id.clField)
    edt.onClick { function() }
}

fun PellaVioField.moveCursorToEnd() {
    val edt = findViewById<AppCompatEditText>(R.id.edtField)
    edt.moveCursorToEnd()
}

fun PellaVioField.getString(): String {
    val edt = findViewById<AppCompatEditText>(R.id.edtField)
    return edt.getString()
}

fun PellaVioField.leftOnlyDigits(): String {
    val edt = findViewById<AppCompatEditText>(R.id.edtField)
    return edt.getString().leftOnlyDigits()
}

/**
 * Only onTextChanged is forwarded, and the other two callbacks are left empty.
 */
fun PellaVioField.doOnTextChanged(action: (text: CharSequence?, start: Int, before: Int, count: Int) -> Unit) {
    findViewById<AppCompatEditText>(R.id.edtField).addTextChangedListener(
        object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                action(s, start, before, count)
            }

            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }
        }
    )
}

/**
 * Exposes the inner field for callers that need an EditText API the wrapper does not forward.
 */
fun PellaVioField.getInputField() = findViewById<AppCompatEditText>(R.id.edtField)

fun PellaVioField.removeFocus() {
    findViewById<AppCompatEditText>(R.id.edtField).clearFocus()
}

/**
 * Tints the compound drawables by text length on each change. Typing "a" gives length 1 and
 * colorPrimary, and deleting it gives length 0 and brand_black. The tint is not set until the
 * first edit.
 */
fun PellaVioField.changeableDrawableTint() {
    findViewById<AppCompatEditText>(R.id.edtField).addTextChangedListener(object :
        TextWatcher {
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // Context.getColor exists only from API 23, so on older devices the tint never
            // changes.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                this@changeableDrawableTint.setCompoundDrawableTintList(
                    ColorStateList.valueOf(
                        this@changeableDrawableTint.context.getColor(
                            if ((s?.length
                                    ?: 0) > 0
                            ) R.color.colorPrimary else R.color.brand_black
                        )
                    )
                )
            }
        }

        override fun afterTextChanged(s: Editable?) {
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

    })
}
