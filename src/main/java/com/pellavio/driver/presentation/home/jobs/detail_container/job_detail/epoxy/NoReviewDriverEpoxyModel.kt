/*
 * Renders a row pairing a transport image with its review text. Epoxy assigns both attributes
 * before bind pushes them into the holder's image and text views. transportImage defaults to 0,
 * and a 0 resource id leaves the image view without a drawable.
 */
package com.pellavio.driver.presentation.home.jobs.detail_container.job_detail.epoxy

import androidx.appcompat.widget.AppCompatImageView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.google.android.material.textview.MaterialTextView
import com.pellavio.base.utils.KotlinEpoxyHolder
import com.pellavio.driver.R

@EpoxyModelClass(layout = R.layout.no_review_driver_epoxy_item)
abstract class NoReviewDriverEpoxyModel :
    EpoxyModelWithHolder<NoReviewDriverEpoxyModel.Holder>() {

    @EpoxyAttribute
    var transportImage: Int = 0
    @EpoxyAttribute
    lateinit var transportReview: String

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.imgTransport.setImageResource(transportImage)
        holder.tvTransport.text = transportReview
    }


    class Holder : KotlinEpoxyHolder() {
        val imgTransport by bind<AppCompatImageView>(R.id.imgTransport)
        val tvTransport by bind<MaterialTextView>(R.id.tvTransport)
    }
}
