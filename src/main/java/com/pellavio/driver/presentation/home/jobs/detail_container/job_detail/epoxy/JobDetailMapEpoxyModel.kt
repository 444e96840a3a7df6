/*
 * Shows a static map image centered on the job's coordinates, above a price line. Epoxy sets
 * `lat`, `lng` and `average` before `bind` runs.
 */
package com.pellavio.driver.presentation.home.jobs.detail_container.job_detail.epoxy

import androidx.appcompat.widget.AppCompatImageView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.google.android.material.textview.MaterialTextView
import com.pellavio.base.extensions.platform.load
import com.pellavio.base.utils.KotlinEpoxyHolder
import com.pellavio.driver.R

@EpoxyModelClass(layout = R.layout.item_job_detail_map)
abstract class JobDetailMapEpoxyModel : EpoxyModelWithHolder<JobDetailMapEpoxyModel.Holder>() {

    /**
     * A null `lat` or `lng` is interpolated into the URL as the text "null".
     */
    @EpoxyAttribute
    open var lat: Double? = 0.0

    @EpoxyAttribute
    open var lng: Double? = 0.0

    @EpoxyAttribute
    open var average: Int? = 0

    override fun bind(holder: Holder) {
        super.bind(holder)
        // Zoom and image size are fixed at 16 and 600x600.
        holder.imgMap.load("https://maps.googleapis.com/maps/api/staticmap?center=$lat,$lng&zoom=16&size=600x600&maptype=roadmap&key=YOUR_GOOGLE_MAPS_API_KEY")
        // The currency symbol resource and `average` are the two format arguments to
        // `budge_price`.
        holder.tvPrice.text = holder.tvPrice.context.getString(R.string.budge_price,holder.tvPrice.context.getString(R.string.currencySymbol),average)
    }

    class Holder : KotlinEpoxyHolder() {
        val imgMap: AppCompatImageView by bind(R.id.imgMap)
        val tvPrice: MaterialTextView by bind(R.id.tvPrice)
    }

}
