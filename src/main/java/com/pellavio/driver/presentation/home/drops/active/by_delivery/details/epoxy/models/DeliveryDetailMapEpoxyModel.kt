/*
 * Shows a static map image of a delivery point with a marker icon over it. bind builds a Google
 * Static Maps request centred on lat and lng and passes it to the load extension for imgMap.
 */
package com.pellavio.driver.presentation.home.drops.active.by_delivery.details.epoxy.models

import androidx.appcompat.widget.AppCompatImageView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.pellavio.base.extensions.platform.load
import com.pellavio.base.utils.KotlinEpoxyHolder
import com.pellavio.driver.R

@EpoxyModelClass abstract class DeliveryDetailMapEpoxyModel :
    EpoxyModelWithHolder<DeliveryDetailMapEpoxyModel.Holder>() {

    @EpoxyAttribute open var lat: Double? = 0.0
    @EpoxyAttribute open var lng: Double? = 0.0
    @EpoxyAttribute open var iconRes: Int? = 0

    override fun bind(holder: Holder) {
        super.bind(holder)
        // Zoom is fixed at 16 and the image size at 600x600. The coordinates go into center as
        // "lat,lng".
        val url = "https://maps.googleapis.com/maps/api/staticmap?center=$lat,$lng&zoom=16&size=600x600&maptype=roadmap&key=YOUR_GOOGLE_MAPS_API_KEY"
        holder.imgMap.load(url)
        // The marker image is set only when iconRes is non-null.
        iconRes?.let { holder.imgMarker.setImageResource(it) }
    }
    class Holder : KotlinEpoxyHolder() {
        val imgMap by bind<AppCompatImageView>(R.id.imgMap)
        val imgMarker by bind<AppCompatImageView>(R.id.imgMarker)
    }

}
