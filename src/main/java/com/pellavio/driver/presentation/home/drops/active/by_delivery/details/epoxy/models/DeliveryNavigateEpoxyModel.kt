/*
 * Renders a navigation row for a delivery: an optional icon, the address, and a button whose label
 * and click action come from the model. Its layout comes from getDefaultLayout, not from the
 * annotation.
 */
package com.pellavio.driver.presentation.home.drops.active.by_delivery.details.epoxy.models

import androidx.appcompat.widget.AppCompatImageView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.google.android.material.textview.MaterialTextView
import com.pellavio.base.extensions.platform.onClick
import com.pellavio.base.utils.KotlinEpoxyHolder
import com.pellavio.driver.R

@EpoxyModelClass abstract class DeliveryNavigateEpoxyModel :
    EpoxyModelWithHolder<DeliveryNavigateEpoxyModel.Holder>() {

    /**
     * This is nullable with no default. When it is null, bind leaves imgIcon as it is.
     */
    @EpoxyAttribute
    var iconRes: Int? = null

    /**
     * address, navigationText and navigateClick are lateinit and must all be set before bind.
     */
    @EpoxyAttribute
    lateinit var address: String

    @EpoxyAttribute
    lateinit var navigationText: String

    @EpoxyAttribute
    lateinit var navigateClick: () -> Unit

    override fun getDefaultLayout(): Int = R.layout.item_navigation

    override fun bind(holder: Holder) {
        super.bind(holder)
        iconRes?.let { holder.imgIcon.setImageResource(it) }
        holder.tvAddress.text = address
        with(holder.tvNavigate) {
            text = navigationText
            // The listener is reassigned on each bind, so the button calls the navigateClick of
            // the model currently bound.
            onClick { navigateClick.invoke() }
        }
    }

    class Holder : KotlinEpoxyHolder() {
        val imgIcon by bind<AppCompatImageView>(R.id.imgIcon)
        val tvAddress by bind<MaterialTextView>(R.id.tvAddress)
        val tvNavigate by bind<MaterialTextView>(R.id.tvNavigate)
    }

}
