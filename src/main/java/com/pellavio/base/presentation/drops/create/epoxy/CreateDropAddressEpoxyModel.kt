/*
 * Renders one address row of the drop-creation list as an Epoxy model. Bind puts the hint and the
 * optional text into the address label. Taps on the row go to click, and taps on the close icon go
 * to closeClick. The close icon shows only while a text value exists.
 */
package com.pellavio.base.presentation.drops.create.epoxy

import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.pellavio.base.R
import com.pellavio.base.extensions.platform.manageVisibility
import com.pellavio.base.extensions.platform.onClick
import com.pellavio.base.utils.KotlinEpoxyHolder

abstract class CreateDropAddressEpoxyModel :
    EpoxyModelWithHolder<CreateDropAddressEpoxyModel.Holder>() {

    @EpoxyAttribute
    lateinit var hint: CharSequence

    @EpoxyAttribute
    var textValue: CharSequence? = null

    @EpoxyAttribute
    var click: (() -> Unit)? = null

    @EpoxyAttribute
    var closeClick: (() -> Unit)? = null

    override fun getDefaultLayout(): Int = R.layout.item_create_drop_address

    override fun bind(holder: Holder) {
        super.bind(holder)

        with(holder) {
            tvAddress.apply {
                hint = this@CreateDropAddressEpoxyModel.hint
                text = textValue
            }
        }

        holder.itemView.onClick {
            click?.invoke()
        }

        holder.imgClose.onClick {
            closeClick?.invoke()
        }

        // A null textValue hides the close icon, so there is nothing to clear. An empty but
        // non-null value still shows it.
        holder.imgClose.manageVisibility(textValue != null)
    }

    class Holder : KotlinEpoxyHolder() {
        val tvAddress: TextView by bind(R.id.tvAddress)
        val imgClose: View by bind(R.id.imgClose)
        val itemView: View by bind(R.id.vAddress)
    }
}
