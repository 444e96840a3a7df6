/*
 * Epoxy row showing the initial estimate and an info icon; bind copies the estimate string into
 * its text view and sends icon taps to the clickInfo callback.
 */
package com.pellavio.driver.presentation.home.jobs.detail_container.job_detail.epoxy.inner

import androidx.appcompat.widget.AppCompatImageView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.google.android.material.textview.MaterialTextView
import com.pellavio.base.extensions.platform.onClick
import com.pellavio.base.utils.KotlinEpoxyHolder
import com.pellavio.driver.R

@EpoxyModelClass(layout = R.layout.item_initial_estimate)
abstract class InitialEstimateEpoxyModel :
    EpoxyModelWithHolder<InitialEstimateEpoxyModel.Holder>() {

    @EpoxyAttribute
    lateinit var initialEstimation: String

    /**
     * Both attributes are lateinit, so bind throws if either was never set on the model.
     */
    @EpoxyAttribute
    lateinit var clickInfo: () -> Unit

    override fun bind(holder: Holder) {
        super.bind(holder)

        holder.tvInitialEstimation.text = initialEstimation

        // The listener calls clickInfo only when tapped, so it runs whatever callback the model
        // holds at that moment.
        holder.imgInfo.onClick { clickInfo() }
    }

    class Holder : KotlinEpoxyHolder() {
        val tvInitialEstimation by bind<MaterialTextView>(R.id.tvInitialEstimation)
        val imgInfo by bind<AppCompatImageView>(R.id.imgInfo)
    }
}
