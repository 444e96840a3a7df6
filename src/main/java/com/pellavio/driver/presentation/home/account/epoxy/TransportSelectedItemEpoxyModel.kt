/*
 * Epoxy row model that shows a transport icon and one line of text. The concrete
 * TransportSelectedItemEpoxyModel_ class, built through the collector extension, carries the two
 * attributes. bind copies them into views that the holder looks up by id on first access.
 */
package com.pellavio.driver.presentation.home.account.epoxy

import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.google.android.material.textview.MaterialTextView
import com.pellavio.base.utils.KotlinEpoxyHolder
import com.pellavio.driver.R

@EpoxyModelClass(layout = R.layout.item_transport_selected)
abstract class TransportSelectedItemEpoxyModel : EpoxyModelWithHolder<TransportSelectedItemEpoxyModel.Holder>() {
    
    @EpoxyAttribute
    @DrawableRes
    var iconTransport = 0

    @EpoxyAttribute
    var providedText: String? = ""

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.imgTransport.setImageResource(iconTransport)
        // A null providedText skips the assignment, so the view keeps whatever text it already
        // shows.
        providedText?.let {
            holder.tvProvided.text = it
        }
    }

    class Holder : KotlinEpoxyHolder() {
        val imgTransport: AppCompatImageView by bind(R.id.imgTransport)
        val tvProvided: MaterialTextView by bind(R.id.tvProvided)
    }
}
