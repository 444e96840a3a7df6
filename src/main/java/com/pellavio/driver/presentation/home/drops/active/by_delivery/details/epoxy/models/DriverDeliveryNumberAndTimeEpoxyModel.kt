/*
 * Describes one row in the delivery details list, showing the order number, a collect-at icon with
 * a title and value, and the distance and time. Attributes are set on the model first, and bind
 * then copies them into the views that Holder finds by id in item_delivery_and_number_time.
 */
package com.pellavio.driver.presentation.home.drops.active.by_delivery.details.epoxy.models

import androidx.appcompat.widget.AppCompatImageView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.google.android.material.textview.MaterialTextView
import com.pellavio.base.extensions.platform.manageVisibility
import com.pellavio.base.utils.KotlinEpoxyHolder
import com.pellavio.driver.R

@EpoxyModelClass
abstract class DriverDeliveryNumberAndTimeEpoxyModel :
    EpoxyModelWithHolder<DriverDeliveryNumberAndTimeEpoxyModel.Holder>() {

    @EpoxyAttribute
    var collectAtIconRes: Int? = null

    @EpoxyAttribute
    var collectAtTitle: String? = null

    @EpoxyAttribute
    var collectAtValue: String? = null

    @EpoxyAttribute
    var orderNumber: String? = null

    /**
     * Must be assigned before bind runs, because reading an unset lateinit property throws
     * UninitializedPropertyAccessException.
     */
    @EpoxyAttribute
    lateinit var distanceAndTime: String

    override fun getDefaultLayout(): Int = R.layout.item_delivery_and_number_time

    override fun bind(holder: Holder) {
        super.bind(holder)
        // A null order number leaves the text view's earlier text in place, and the visibility
        // call below decides whether it is seen.
        orderNumber?.let { holder.tvOrderNumber.text = it }
        // The order number row is only shown when there is a number to display
        holder.tvOrderNumber.manageVisibility(!orderNumber.isNullOrBlank())
        // With no icon resource, the image view keeps whatever drawable it already holds.
        collectAtIconRes?.let { holder.imgReadyIn.setImageResource(it) }
        holder.tvCollectAtTitle.text = collectAtTitle
        holder.tvCollectAtValue.text = collectAtValue
        holder.tvOrderDistanceAndTimeValue.text = distanceAndTime
    }

    class Holder : KotlinEpoxyHolder() {
        val tvOrderNumber by bind<MaterialTextView>(R.id.tvOrderNumber)
        val imgReadyIn by bind<AppCompatImageView>(R.id.imgReadyIn)
        val tvCollectAtTitle by bind<MaterialTextView>(R.id.tvCollectAtTitle)
        val tvCollectAtValue by bind<MaterialTextView>(R.id.tvCollectAtValue)
        val tvOrderDistanceAndTimeValue by bind<MaterialTextView>(
            R.id.tvOrderDistanceAndTimeValue
        )
    }
}
