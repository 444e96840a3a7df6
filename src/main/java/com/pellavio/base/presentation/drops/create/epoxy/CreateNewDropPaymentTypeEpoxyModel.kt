/*
 * Shows a description and a segmented control of payment types. The segments are built from
 * listPayment. A tap on a segment sends the matching string to changeValue, and valueSelected is
 * turned back into a segment index so that segment is highlighted.
 */
package com.pellavio.base.presentation.drops.create.epoxy

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.google.android.material.textview.MaterialTextView
import com.pellavio.base.R
import com.pellavio.base.utils.KotlinEpoxyHolder
import com.pellavio.base.view.segmented_control.SegmentedControlItem
import com.pellavio.base.view.segmented_control.SegmentedControlView

abstract class CreateNewDropPaymentTypeEpoxyModel :
    EpoxyModelWithHolder<CreateNewDropPaymentTypeEpoxyModel.Holder>() {

    @EpoxyAttribute
    lateinit var changeValue: (String) -> Unit

    @EpoxyAttribute
    var listPayment: Array<String> = arrayOf()

    @EpoxyAttribute
    var description: String? = null

    @EpoxyAttribute
    var valueSelected: String? = null

    override fun getDefaultLayout(): Int = R.layout.item_create_new_drop_payment_type

    override fun bind(holder: Holder) {
        super.bind(holder)

        // A null description leaves whatever text the view already has.
        description?.let {
            holder.materialTextView.text = it
        }

        // Segments are added only while the control is empty, so binding the same view again
        // doesn't duplicate them. A recycled view keeps the segments from its first list, even if
        // listPayment has changed.
        if (holder.scPaymentType.count == 0) {
            listPayment.forEach {
                holder.scPaymentType.addItem(SegmentedControlItem(it))
            }
        }

        holder.scPaymentType.setOnSegItemClickListener { _, index ->
            changeValue(listPayment[index])
        }

        // When valueSelected is not in listPayment, indexOf gives -1, and that is what reaches
        // setSelectedItem.
        valueSelected?.let {
            holder.scPaymentType.setSelectedItem(listPayment.indexOf(it))
        }
    }

    class Holder : KotlinEpoxyHolder() {
        val materialTextView: MaterialTextView by bind(R.id.materialTextView)
        val scPaymentType: SegmentedControlView by bind(R.id.scPaymentType)
    }
}
