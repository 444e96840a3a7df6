/*
 * Fills a job's header card with restaurant, rating, dates and hired count, then chooses which
 * extra views show based on the order type. Epoxy sets the attributes before `bind` runs, and
 * `bind` reads them all in one pass. The `call`, `decline` and `accept` lambdas only run from
 * click listeners, so the screen that builds this model handles those actions.
 */
package com.pellavio.driver.presentation.home.jobs.detail_container.job_detail.epoxy

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import com.pellavio.base.utils.KotlinEpoxyHolder
import com.pellavio.driver.R
import feature.OrderType
import com.pellavio.base.extensions.platform.hide
import com.pellavio.base.extensions.platform.show
import com.pellavio.base.extensions.platform.onClick

@EpoxyModelClass(layout = R.layout.item_header_detail)
abstract class HeaderDetailEpoxyModel : EpoxyModelWithHolder<HeaderDetailEpoxyModel.Holder>() {

    /**
     * The lateinit strings `restaurantName`, `createDate`, `startDate`, `endDate` and `hiredCount`
     * are read on every bind, so each must be set before binding.
     */
    @EpoxyAttribute
    lateinit var restaurantName: String

    @EpoxyAttribute
    open var ratingValue: Double? = null

    @EpoxyAttribute
    lateinit var createDate: String

    @EpoxyAttribute
    open var type: OrderType = OrderType.NEW

    @EpoxyAttribute
    lateinit var startDate: String

    @EpoxyAttribute
    lateinit var endDate: String

    /**
     * Read only in the UPCOMING, ON_THE_WAY and IN_PROGRESS branches.
     */
    @EpoxyAttribute
    lateinit var managerName: String

    @EpoxyAttribute
    open var offerText: String? = null

    @EpoxyAttribute
    lateinit var hiredCount: String

    /**
     * These lambdas are read only when their view is clicked, so a missing value fails at click
     * time, not at bind time.
     */
    @EpoxyAttribute
    lateinit var call: () -> Unit


    @EpoxyAttribute
    lateinit var decline: () -> Unit

    @EpoxyAttribute
    lateinit var accept: () -> Unit

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.tvRestaurantName.text = restaurantName
        // A non-null rating is formatted through `rating_formatter`. A null rating hides both the
        // text and its icon.
        ratingValue?.apply {
            val text = holder.tvRatingValue.context.getString(R.string.rating_formatter, this)
            holder.tvRatingValue.text = text
            holder.tvRatingValue.show()
            holder.imgRating.show()
        } ?: run {
            holder.tvRatingValue.hide()
            holder.imgRating.hide()
        }
        // `createDate` goes into `tvDuration` and `hiredCount` into `tvDateTime`. FINISH_SHIFT
        // hides both.
        holder.tvDuration.text = createDate
        holder.tvDateTime.text = hiredCount
        holder.tvStartDateTime.text = startDate
        holder.tvEndDateTime.text = endDate
        holder.tvDuration.show()
        holder.tvDateTime.show()
        holder.btnRate.show()
        holder.vManagerContainer.hide()
        holder.vOfferExtend.hide()
        holder.imgCall.setOnClickListener(null)
        holder.btnDecline.setOnClickListener(null)
        holder.btnAccept.setOnClickListener(null)
        when (type) {
            OrderType.NEW -> holder.imgBadgeBackground.hide()
            OrderType.PENDING -> holder.imgBadgeBackground.show()
            // Upcoming and on-the-way jobs show the manager row with a working call button.
            OrderType.UPCOMING, OrderType.ON_THE_WAY -> {
                holder.vManagerContainer.show()
                holder.tvManagerName.text = managerName
                holder.imgCall.onClick {
                    call()
                }
            }
            // In-progress jobs also wire accept and decline, on top of the manager row.
            OrderType.IN_PROGRESS -> {
                holder.vManagerContainer.show()
                holder.tvManagerName.text = managerName
                holder.imgCall.onClick {
                    call()
                }
                holder.btnDecline.onClick {
                    decline()
                }
                holder.btnAccept.onClick {
                    accept()
                }
                // The offer-extension panel appears only when `offerText` is non-null.
                offerText?.let {
                    holder.vOfferExtend.show()
                    holder.tvOfferReason.text = it
                }
            }
            OrderType.FINISH_SHIFT -> {
                holder.tvDuration.hide()
                holder.tvDateTime.hide()
                holder.btnRate.hide()
            }
            else -> holder.imgBadgeBackground.hide()
        }

    }

    /**
     * Each view is looked up by its layout id through the holder's `bind` delegate.
     */
    class Holder : KotlinEpoxyHolder() {
        val tvRestaurantName: MaterialTextView by bind(R.id.tvRestaurantName)
        val tvRatingValue: MaterialTextView by bind(R.id.tvRatingValue)
        val tvDuration: MaterialTextView by bind(R.id.tvDuration)
        val imgRating: AppCompatImageView by bind(R.id.imgRating)
        val tvDateTime: MaterialTextView by bind(R.id.tvDateTime)
        val tvStartDateTime: MaterialTextView by bind(R.id.tvStartDateTime)
        val tvEndDateTime: MaterialTextView by bind(R.id.tvEndDateTime)
        val tvManagerName: MaterialTextView by bind(R.id.tvManagerName)
        val imgBadgeBackground: AppCompatImageView by bind(R.id.imgBadgeBackground)
        val imgCall: AppCompatImageView by bind(R.id.imgCall)
        val vManagerContainer: View by bind(R.id.vManagerContainer)
        val vOfferExtend: View by bind(R.id.vOfferExtend)
        val btnDecline: MaterialButton by bind(R.id.btnDecline)
        val btnAccept: MaterialButton by bind(R.id.btnAccept)
        val tvOfferReason: MaterialTextView by bind(R.id.tvOfferReason)
        val btnRate: MaterialButton by bind(R.id.btnRate)
    }

}
