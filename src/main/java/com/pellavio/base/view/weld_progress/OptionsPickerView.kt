/*
 * A wheel picker over a list of options in a dialog with cancel and submit buttons; submit reports
 * the index of the chosen option.
 */
package com.pellavio.base.view.weld_progress

import android.content.Context
import android.view.ViewGroup
import android.widget.NumberPicker
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity

/**
 * Keeps one NumberPicker for its whole life and puts it in a new AlertDialog on each show,
 * removing it first from any earlier dialog's view tree, because a view can have only one parent.
 * Text and background setters take effect only on the next show. Picker values are option indices,
 * and each label is the option's toString.
 */
class OptionsPickerView<T>(private val context: Context, private val activity: AppCompatActivity) {

    interface OnOptionsSelectListener {
        fun onOptionsSelect(option: Int)
    }

    private val picker = NumberPicker(context).apply { wrapSelectorWheel = false }
    private var cancelText: String = context.getString(android.R.string.cancel)
    private var submitText: String = context.getString(android.R.string.ok)
    private var buttonBackground = 0
    private var listener: OnOptionsSelectListener? = null

    fun setCancelText(text: String) {
        cancelText = text
    }

    fun setSubmitText(text: String) {
        submitText = text
    }

    fun setButtonBackground(resource: Int) {
        buttonBackground = resource
    }

    fun setPicker(options: MutableList<T>) {
        // displayedValues is cleared before the range changes, so the old labels are never paired
        // with the new range. For example, three options give the range 0 to 2 with three labels.
        // An empty list still gets one blank label for the range 0 to 0.
        picker.displayedValues = null
        picker.minValue = 0
        picker.maxValue = (options.size - 1).coerceAtLeast(0)
        picker.displayedValues = options.map { it.toString() }.ifEmpty { listOf("") }.toTypedArray()
    }

    fun setSelectOptions(option: Int) {
        picker.value = option
    }

    fun setOnOptionsSelectListener(listener: OnOptionsSelectListener) {
        this.listener = listener
    }

    fun show() {
        // Nothing is shown once the activity is finishing.
        if (activity.isFinishing) return
        (picker.parent as? ViewGroup)?.removeView(picker)
        val dialog = AlertDialog.Builder(context)
            .setView(picker)
            .setNegativeButton(cancelText, null)
            .setPositiveButton(submitText) { _, _ -> listener?.onOptionsSelect(picker.value) }
            .show()
        // 0 means no background was set, so both buttons keep their default look.
        if (buttonBackground != 0) {
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setBackgroundResource(buttonBackground)
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setBackgroundResource(buttonBackground)
        }
    }
}
