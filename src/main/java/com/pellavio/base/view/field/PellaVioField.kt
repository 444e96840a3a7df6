/*
 * Wraps an inflated layout holding one AppCompatEditText (edtField) and passes both XML attributes
 * and runtime setters through to it, so callers style the inner field through this outer view. The
 * init block inflates first and reads attributes second, because every member finds the field by
 * id among the inflated children. No reference to the field is kept: each call looks it up again.
 * Setup mostly applies a value only when it is present or positive, and the public setters later
 * overwrite whatever setup applied.
 */
package com.pellavio.base.view.field

import android.content.Context
import android.content.res.ColorStateList
import android.os.Build
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatEditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.TextViewCompat
import com.pellavio.base.R
import com.pellavio.base.extensions.platform.getString
import com.pellavio.base.extensions.platform.isEmpty
import com.pellavio.base.extensions.platform.leftOnlyDigits
import com.pellavio.base.extensions.platform.moveCursorToEnd
import com.pellavio.base.extensions.platform.onClick
import com.pellavio.base.extensions.platform.onDoneTap

class PellaVioField @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    init {
        // attachToRoot is true, so the inflated views become children of this layout, and setup
        // relies on that to find edtField.
        LayoutInflater.from(context).inflate(R.layout.view_pellavio_field, this, true)
        setup(attrs)
    }

    private fun setup(attrs: AttributeSet?) {
        // Programmatic construction passes no attributes, so the field keeps the layout's
        // defaults.
        attrs ?: return
        context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.PellaVioField,
            0, 0
        ).apply {
            // The finally block returns the TypedArray even if an attribute lookup or font load
            // throws.
            try {
                val fieldEditText = findViewById<AppCompatEditText>(R.id.edtField)
                val text = this.getString(R.styleable.PellaVioField_android_text)
                text?.let { fieldEditText.setText(it) }

                val background = this.getDrawable(R.styleable.PellaVioField_android_background)
                background?.let { fieldEditText.background = background}
                if (this.peekValue(R.styleable.PellaVioField_android_background)?.type in
                    TypedValue.TYPE_FIRST_COLOR_INT..TypedValue.TYPE_LAST_COLOR_INT)
                    fieldEditText.setBackgroundColor(
                        this.getColor(R.styleable.PellaVioField_android_background, 0)
                    )
                // Resource id 0 clears that side, so a missing drawableStart or drawableEnd
                // removes any icon the layout set. Top and bottom are always cleared.
                fieldEditText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    this.getResourceId(R.styleable.PellaVioField_android_drawableStart, 0),
                    0,
                    this.getResourceId(R.styleable.PellaVioField_android_drawableEnd, 0),
                    0
                )

                val hint = this.getString(R.styleable.PellaVioField_android_hint)
                hint?.let { fieldEditText.hint = it }

                // Zero is treated as unset, so the layout's own IME options and input type survive
                // when these attributes are absent.
                val imeOptions = this.getInt(R.styleable.PellaVioField_android_imeOptions, 0)
                if (imeOptions != 0) {
                    fieldEditText.imeOptions = imeOptions
                }

                val inputType = this.getInt(R.styleable.PellaVioField_android_inputType, 0)
                if (inputType != 0) {
                    fieldEditText.inputType = inputType
                }

                // Only a positive resource id triggers a font load. An absent attribute yields 0
                // and keeps the default typeface.
                val font = this.getResourceId(R.styleable.PellaVioField_android_fontFamily,0)
                if(font > 0) {
                   val fontFamily = ResourcesCompat.getFont(fieldEditText.context, font)
                    fieldEditText.typeface = fontFamily
                }

                val maxLines = this.getInt(R.styleable.PellaVioField_android_maxLines, 0)
                if(maxLines > 0) fieldEditText.maxLines = maxLines

                val digitString = this.getString(R.styleable.PellaVioField_android_digits)
                digitString?.let { fieldEditText.keyListener = DigitsKeyListener.getInstance(it) }

                // A positive maxLength replaces the whole filter array with one LengthFilter. For
                // example, 10 caps input at ten characters and drops any filters set earlier.
                val maxLength = this.getInt(R.styleable.PellaVioField_android_maxLength, 0)
                if (maxLength > 0) fieldEditText.filters = arrayOf(InputFilter.LengthFilter(maxLength))

                // One padding value is applied to all four sides. For example, 16px gives 16px on
                // each edge.
                val padding = this.getDimensionPixelOffset(R.styleable.PellaVioField_android_padding, 0)
                if (padding > 0) fieldEditText.setPadding(padding, padding, padding, padding)

                if (this.hasValue(R.styleable.PellaVioField_android_textColor))
                    fieldEditText.setTextColor(this.getColor(R.styleable.PellaVioField_android_textColor, 0))

                if (this.hasValue(R.styleable.PellaVioField_android_drawableTint)) {
                    val tint = this.getColor(R.styleable.PellaVioField_android_drawableTint, 0)
                    TextViewCompat.setCompoundDrawableTintList(fieldEditText, ColorStateList.valueOf(tint))
                }

                // isEnabled is a custom attribute that defaults to true. Focusable-in-touch-mode
                // follows it, so a disabled field also refuses touch focus.
                val isEnabled = this.getBoolean(R.styleable.PellaVioField_isEnabled, true)

                fieldEditText.isFocusableInTouchMode = isEnabled
                fieldEditText.isEnabled = isEnabled

                // getDimensionPixelOffset has already converted sp or dp to pixels, so the size is
                // set in PX units to avoid scaling it a second time.
                val textSize = this.getDimensionPixelOffset(R.styleable.PellaVioField_android_textSize, 0)
                if (textSize > 0) fieldEditText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
            } finally {
                recycle()
            }
        }
    }

    fun setCompoundDrawableTintList(colorStateList: ColorStateList) {
        TextViewCompat.setCompoundDrawableTintList(findViewById<AppCompatEditText>(R.id.edtField), colorStateList)
    }

    fun setText(value: String) {
        findViewById<AppCompatEditText>(R.id.edtField).setText(value)
    }

    fun setTextColor(textColor: Int) {
        findViewById<AppCompatEditText>(R.id.edtField).setTextColor(textColor)
    }

    fun setHint(hint: CharSequence) {
        findViewById<AppCompatEditText>(R.id.edtField).hint = hint
    }

    /**
     * Null for either side removes that icon. Here drawables are placed left and right, whereas
     * setup places them at start and end.
     */
    fun setDrawable(
        startIconRes: Int? = null,
        endIconRes: Int? = null
    ) {
        val left = startIconRes?.let { ContextCompat.getDrawable(context, it) }
        val right = endIconRes?.let { ContextCompat.getDrawable(context, it) }
        findViewById<AppCompatEditText>(R.id.edtField)
            .setCompoundDrawablesWithIntrinsicBounds(left, null, right, null)

    }

    /**
     * With isMultiLines, the field first gets sentence-capitalisation and multi-line flags, which
     * configure its key listener and line mode. setRawInputType then resets the reported type to
     * the plain inputType without undoing that configuration.
     */
    fun setInputType(inputType: Int, isMultiLines: Boolean) {
        val edt = findViewById<AppCompatEditText>(R.id.edtField)
        if (isMultiLines) {
            edt.inputType = inputType or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES or InputType.TYPE_TEXT_FLAG_MULTI_LINE
            edt.setRawInputType(inputType)
        } else {
            edt.inputType = inputType
        }
        return
    }

    fun setEnabledField(isEnabled: Boolean) {
        findViewById<AppCompatEditText>(R.id.edtField)
            .apply {
                isFocusableInTouchMode = isEnabled
                this.isEnabled = isEnabled
            }
    }

    /**
     * Sets the left padding and equal top and bottom padding, and always forces the right padding
     * to 0. For example, (24, 8) gives 24, 8, 0, 8.
     */
    fun setStartPadding(padding: Int, verticalPadding: Int) {
        findViewById<AppCompatEditText>(R.id.edtField).setPadding(padding, verticalPadding, 0, verticalPadding)
    }

    fun setMinLines(minLines: Int) {
        findViewById<AppCompatEditText>(R.id.edtField).minLines = minLines
    }

    fun setImeOption(option: Int) {
        findViewById<AppCompatEditText>(R.id.edtField).imeOptions = option
    }

    fun setMaxLength(max: Int) {
        findViewById<AppCompatEditText>(R.id.edtField).filters = arrayOf(InputFilter.LengthFilter(max))
    }

    fun addTextChangedListener(textWatcher: TextWatcher) {
        findViewById<AppCompatEditText>(R.id.edtField).addTextChangedListener(textWatcher)
    }

    fun setEllipsize(type: TextUtils.TruncateAt) {
        findViewById<AppCompatEditText>(R.id.edtField).ellipsize = type
    }

    fun removeTextChangedListener(textWatcher: TextWatcher) {
        findViewById<AppCompatEditText>(R.id.edtField).removeTextChangedListener(textWatcher)
    }

    /**
     * Replaces the array wholesale, so a length filter from setup or setMaxLength is dropped
     * unless it is included in filters.
     */
    fun setFilters(filters: Array<InputFilter>) {
        findViewById<AppCompatEditText>(R.id.edtField).filters = filters
    }
}

/*
 * Extension functions that reach into the field's inflated children by id and either forward to
 * platform extensions or register text watchers, so callers need not touch edtField directly.
 * doOnTextChanged and changeableDrawableTint each add a new watcher on every call and return
 * nothing, so calling either one twice runs its work twice per edit.
 */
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
