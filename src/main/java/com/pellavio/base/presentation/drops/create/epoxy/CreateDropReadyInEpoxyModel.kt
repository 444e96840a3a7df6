/*
 * Epoxy model for the "ready in" row. Bind writes textValue into the label and forwards taps on
 * the row container to click, passing along the view that was tapped.
 */
package com.pellavio.base.presentation.drops.create.epoxy

import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.pellavio.base.R
import com.pellavio.base.extensions.platform.onClick
import com.pellavio.base.utils.KotlinEpoxyHolder

abstract class CreateDropReadyInEpoxyModel :
    EpoxyModelWithHolder<CreateDropReadyInEpoxyModel.Holder>() {

    @EpoxyAttribute
    var textValue: CharSequence? = null

    @EpoxyAttribute
    var click: ((View) -> Unit)? = null

    override fun getDefaultLayout(): Int = R.layout.item_create_drop_ready_in

    override fun bind(holder: Holder) {
        super.bind(holder)

        holder.tvOrderReadyIn.text = textValue

        // The listener is set again on every bind, so a recycled row uses the current model's
        // click. With a null click, the tap does nothing.
        holder.itemView.onClick {
            click?.invoke(it)
        }
    }

    class Holder : KotlinEpoxyHolder() {
        val tvOrderReadyIn: TextView by bind(R.id.tvOrderReadyIn)
        val itemView: View by bind(R.id.vOrderReadyIn)
    }
}
