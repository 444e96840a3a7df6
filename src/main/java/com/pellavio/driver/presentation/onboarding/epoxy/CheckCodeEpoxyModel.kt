/*
 * Epoxy model that binds a single check-code text field, caps input at eight characters and passes
 * each edit to the onTextChanged callback. On every bind it detaches the previous watcher, sets
 * the text and attaches a fresh watcher. As a result, only edits made after binding reach the
 * callback.
 */
package com.pellavio.driver.presentation.onboarding.epoxy

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import androidx.appcompat.widget.AppCompatEditText
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.pellavio.base.utils.KotlinEpoxyHolder
import com.pellavio.driver.R

@EpoxyModelClass
abstract class CheckCodeEpoxyModel : EpoxyModelWithHolder<CheckCodeEpoxyModel.Holder>() {

    @EpoxyAttribute
    lateinit var textInstruction: String

    @EpoxyAttribute
    lateinit var valueText: String

    @EpoxyAttribute
    lateinit var onTextChanged: (String) -> Unit

    @EpoxyAttribute
    lateinit var site: String

    @EpoxyAttribute
    lateinit var onInstructionListener: (String) -> Unit

    private var watcher: TextWatcher? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        // Detaching first keeps the setText below from echoing valueText back through
        // onTextChanged, and keeps a recycled view from carrying two watchers.
        holder.vCheckCodeLicenceField.removeTextChangedListener(holder.watcher)
        if (valueText.isNotBlank()) {
            holder.vCheckCodeLicenceField.setText(valueText)
        }
        // Any edit that would make the text longer than eight characters is cut by this filter.
        holder.vCheckCodeLicenceField.filters = arrayOf(InputFilter.LengthFilter(8))
        watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                this@CheckCodeEpoxyModel.onTextChanged.invoke(s.toString())
            }

            override fun afterTextChanged(s: Editable?) {}
        }
        holder.vCheckCodeLicenceField.addTextChangedListener(watcher)
        holder.watcher = watcher

    }

    class Holder : KotlinEpoxyHolder() {
        val vCheckCodeLicenceField by bind<AppCompatEditText>(R.id.vCheckCodeLicenceField)
        var watcher: TextWatcher? = null
    }
}
