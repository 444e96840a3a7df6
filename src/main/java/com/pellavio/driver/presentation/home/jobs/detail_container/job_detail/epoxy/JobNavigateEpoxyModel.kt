/*
 * Shows a job's address in a list row and passes taps on the navigate text to a callback the
 * caller supplies. Epoxy assigns both attributes before bind copies the address into the row and
 * attaches the click listener, so an unset lateinit makes bind throw.
 */
package com.pellavio.driver.presentation.home.jobs.detail_container.job_detail.epoxy

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.google.android.material.textview.MaterialTextView
import com.pellavio.base.extensions.platform.onClick
import com.pellavio.base.utils.KotlinEpoxyHolder
import com.pellavio.driver.R

@EpoxyModelClass(layout = R.layout.adapter_navigate_epoxy)
abstract class JobNavigateEpoxyModel : EpoxyModelWithHolder<JobNavigateEpoxyModel.Holder>() {

    @EpoxyAttribute lateinit var address: String
    @EpoxyAttribute lateinit var navigateClick: () -> Unit

    override fun bind(holder: JobNavigateEpoxyModel.Holder) {
        super.bind(holder)
        holder.tvAddress.text = address

        holder.tvNavigate.onClick {
            navigateClick()
        }
    }


    /**
     * Finds the two text views by id in the inflated row layout.
     */
    class Holder : KotlinEpoxyHolder() {
        val tvAddress by bind<MaterialTextView>(R.id.tvAddress)
        val tvNavigate by bind<MaterialTextView>(R.id.tvNavigate)
    }
}
