/*
 * Shows a manager's name beside a call button in the job detail list. On bind, manager is written
 * into the text view and the call icon is wired to callAction, both supplied by the model's
 * builder.
 */
package com.pellavio.driver.presentation.home.jobs.detail_container.job_detail.epoxy

import androidx.appcompat.widget.AppCompatImageView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.google.android.material.textview.MaterialTextView
import com.pellavio.base.utils.KotlinEpoxyHolder
import com.pellavio.driver.R
import com.pellavio.base.extensions.platform.onClick

@EpoxyModelClass(layout = R.layout.holder_driver_item_job_detail)
abstract class DriverItemJobDetailEpoxyModel : EpoxyModelWithHolder<DriverItemJobDetailEpoxyModel.Holder>() {

    /**
     * Both properties must be set before bind, because reading an unset lateinit throws. Neither
     * takes part in Epoxy's equals and hashCode, so changing only them does not rebind the row.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    lateinit var manager: String

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    lateinit var callAction: () -> Unit

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.tvManagerName.text = manager
        holder.imgCall.onClick {
            callAction()
        }
    }

    class Holder : KotlinEpoxyHolder() {
        val tvManagerName: MaterialTextView by bind(R.id.tvManagerName)
        val imgCall: AppCompatImageView by bind(R.id.imgCall)
    }
}
