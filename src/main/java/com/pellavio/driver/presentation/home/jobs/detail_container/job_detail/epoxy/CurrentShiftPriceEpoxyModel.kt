/*
 * Shows the current shift price breakdown as a row holding a nested RecyclerView. Each bind
 * creates a CurrentShiftPriceController, attaches its adapter, registers this model as its
 * listener and passes currentValue. An info tap in the nested list then comes back through
 * clickInfo to the clickInfoEstimation callback.
 */
package com.pellavio.driver.presentation.home.jobs.detail_container.job_detail.epoxy

import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.pellavio.base.utils.KotlinEpoxyHolder
import com.pellavio.driver.R
import feature.entity.current_price.CurrentPriceEntity

@EpoxyModelClass(layout = R.layout.holder_shift_price)
abstract class CurrentShiftPriceEpoxyModel : EpoxyModelWithHolder<CurrentShiftPriceEpoxyModel.Holder>(),
    CurrentShiftPriceController.Listener {

    /**
     * Both attributes are left out of Epoxy's equals and hashCode, so a change to them alone does
     * not make the diff rebind the row.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var currentValue: CurrentPriceEntity? = null

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    lateinit var clickInfoEstimation: () -> Unit

    private var controller: CurrentShiftPriceController? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.rvCurrentShiftItem.apply {

            this@CurrentShiftPriceEpoxyModel.controller = CurrentShiftPriceController(this.context)
            itemAnimator = null
            adapter = controller?.adapter

            this@CurrentShiftPriceEpoxyModel.controller?.setListener(this@CurrentShiftPriceEpoxyModel)
            this@CurrentShiftPriceEpoxyModel.controller?.setData(this@CurrentShiftPriceEpoxyModel.currentValue)
        }
    }

    /**
     * Throws if clickInfoEstimation was never assigned, since reading an unset lateinit property
     * fails.
     */
    override fun clickInfo() {
        clickInfoEstimation()
    }


    class Holder : KotlinEpoxyHolder() {
        val rvCurrentShiftItem: RecyclerView by bind(R.id.rvCurrentShiftItem)
    }
}
