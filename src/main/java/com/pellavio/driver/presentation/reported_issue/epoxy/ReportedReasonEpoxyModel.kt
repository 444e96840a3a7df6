/*
 * Shows the reason choices as a nested RecyclerView driven by its own ReasonEpoxyController. On
 * each bind the inner adapter is attached, this model is registered as the inner listener, and
 * list is passed in as data. Picks come back through the Listener interface and are forwarded
 * unchanged to the reasonSelected lambda supplied by the parent controller.
 */
package com.pellavio.driver.presentation.reported_issue.epoxy

import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.pellavio.base.utils.KotlinEpoxyHolder
import com.pellavio.driver.R
import com.pellavio.driver.presentation.reported_issue.epoxy.inner.ReasonEpoxyController

@EpoxyModelClass(layout = R.layout.item_reported_reason)
abstract class ReportedReasonEpoxyModel : EpoxyModelWithHolder<ReportedReasonEpoxyModel.Holder>(),
    ReasonEpoxyController.Listener {

    @EpoxyAttribute
    lateinit var reasonSelected: (reason: String) -> Unit

    @EpoxyAttribute
    open var list: List<String> = listOf()

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.rvReasons.itemAnimator = null
        holder.rvReasons.adapter = controller.adapter
        controller.setListener(this@ReportedReasonEpoxyModel)
        controller.setData(list)
    }

    /**
     * Created on first use and kept for this model's lifetime, so every rebind reuses the same
     * inner controller and adapter.
     */
    private val controller by lazy { ReasonEpoxyController() }

    /**
     * Receives picks from the inner controller through the listener set in bind.
     */
    override fun reasonSelected(reason: String) {
        reasonSelected.invoke(reason)
    }

    class Holder : KotlinEpoxyHolder() {
        val rvReasons: RecyclerView by bind(R.id.rvReasons)
    }
}
