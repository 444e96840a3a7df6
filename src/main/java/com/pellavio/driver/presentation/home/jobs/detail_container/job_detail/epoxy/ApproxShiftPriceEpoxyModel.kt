/*
 * Renders one list row that holds a nested RecyclerView driven by an ApproxPriceController. Epoxy
 * fills the annotated attributes. On each bind, the model builds a fresh controller, attaches its
 * adapter and hands it an ApproximatePriceEntity assembled from those attributes. What is drawn
 * from that entity is left to the controller.
 */
package com.pellavio.driver.presentation.home.jobs.detail_container.job_detail.epoxy

import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.pellavio.base.presentation.epoxy.ApproxPriceController
import com.pellavio.base.utils.KotlinEpoxyHolder
import com.pellavio.driver.R
import feature.OrderType
import feature.entity.approximate_price.ApproximatePriceEntity
import feature.entity.drops.DropsCount
import java.util.Date

@EpoxyModelClass(layout = R.layout.holder_approx_shift_price)
abstract class ApproxShiftPriceEpoxyModel : EpoxyModelWithHolder<ApproxShiftPriceEpoxyModel.Holder>() {

    /**
     * These attributes use Epoxy's default hashing, so they take part in the generated equals and
     * hashCode. A change in any one of them makes the diff rebind this row.
     */
    @EpoxyAttribute
    var transportPriceValue: Array<Int?> = arrayOf()

    @EpoxyAttribute
    var dropsData: DropsCount? = null

    @EpoxyAttribute
    var dropsPriceValue: Int = 0

    @EpoxyAttribute
    var bonusValue: Int? = 0

    @EpoxyAttribute
    var millisValue: Long? = null

    @EpoxyAttribute
    var dropsCountValue: String? = null

    @EpoxyAttribute
    var dateTimeValue: Date? = null

    @EpoxyAttribute
    var type: OrderType? = OrderType.NEW

    private var controller: ApproxPriceController? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.rvApproxItem.apply {
            // A new controller and adapter are created on every bind. They replace whatever the
            // nested RecyclerView held from an earlier bind, so no controller state carries over
            // between binds.
            controller = ApproxPriceController(this.context)
            itemAnimator = null
            adapter = controller?.adapter
            controller?.setData(
                approximatePrice = ApproximatePriceEntity().apply {
                    this.transportPrice = transportPriceValue.filterNotNull().toTypedArray()
                    this.dropsPrice = dropsPriceValue
                    this.bonus = bonusValue
                    this.dropsCount = dropsCountValue
                    this.dateTime = dateTimeValue
                    this.millis = millisValue

                    // dropsData is copied only when it is non-null; otherwise the entity keeps
                    // whatever dropsValue it starts with.
                    dropsData?.let {
                        this.dropsValue = it
                    }
                })
        }
    }

    class Holder : KotlinEpoxyHolder() {
        val rvApproxItem: RecyclerView by bind(R.id.rvApproxItem)
    }
}
