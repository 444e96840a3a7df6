/*
 * Binds one reason row: it shows the text, sets the checkbox from isChecked and, on a tap anywhere
 * in the row, ticks the box and calls the checked callback. Epoxy generates ReasonItemEpoxyModel_
 * from the annotated attributes, and the controller fills them in per row.
 */
package com.pellavio.driver.presentation.reported_issue.epoxy.inner

import android.util.Log
import android.view.View
import androidx.appcompat.widget.AppCompatCheckBox
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.google.android.material.textview.MaterialTextView
import com.pellavio.base.extensions.platform.onClick
import com.pellavio.base.utils.KotlinEpoxyHolder
import com.pellavio.driver.R

@EpoxyModelClass(layout = R.layout.item_reason)
abstract class ReasonItemEpoxyModel : EpoxyModelWithHolder<ReasonItemEpoxyModel.Holder>() {


    @EpoxyAttribute
    lateinit var reason: String

    @EpoxyAttribute
    open var isChecked: Boolean = false

    @EpoxyAttribute
    lateinit var checked: (Boolean) -> Unit

    override fun bind(holder: Holder) {
        super.bind(holder)

        with(holder) {
            tvReason.text = reason
            Log.d("ReasonItemEpoxyModel", "$reason $isChecked")
            cbReason.isChecked = isChecked
            // A tap never unchecks a row: the box is forced to true, so the callback always
            // receives true. A row is cleared only when the controller rebuilds with another
            // position chosen.
            itemView.onClick {
                cbReason.isChecked = true
                if (cbReason.isChecked) checked.invoke(cbReason.isChecked)
            }
        }
    }


    /**
     * Looks up the row's views by their ids in the item_reason layout.
     */
    class Holder : KotlinEpoxyHolder() {
        val itemView by bind<View>(R.id.itemView)
        val tvReason by bind<MaterialTextView>(R.id.tvReason)
        val cbReason by bind<AppCompatCheckBox>(R.id.cbReason)
    }
}
