/*
 * Shows one transport option on a job card in an Epoxy list: an icon, an hourly price and an
 * approximate value. The order type decides the colours, the background and whether a tap is
 * handled. Epoxy sets the attributes first, and then bind copies them onto the views that the
 * Holder finds by id. Every lateinit attribute must be set before bind runs, or reading it throws.
 * Only NEW orders get a selectable look and a tap handler; the other types clear the background.
 * makeOtherTextSize runs last, after the value text and its colour are in place.
 */
package com.pellavio.driver.presentation.home.jobs.list.epoxy

import android.view.View
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.google.android.material.textview.MaterialTextView
import com.pellavio.base.extensions.platform.makeOtherTextSize
import com.pellavio.base.extensions.platform.onClick
import com.pellavio.base.utils.KotlinEpoxyHolder
import com.pellavio.driver.R
import feature.OrderType

/**
 * Abstract because Epoxy's annotation processor generates the concrete model, with builder setters
 * for each EpoxyAttribute field.
 */
@EpoxyModelClass(layout = R.layout.item_transport)
abstract class JobTransportEpoxyModel : EpoxyModelWithHolder<JobTransportEpoxyModel.Holder>() {

    /**
     * Picks which branch of the when in bind styles the item; the default is NEW.
     */
    @EpoxyAttribute
    open var type: OrderType = OrderType.NEW

    /**
     * Passed straight to setImageResource on every bind.
     */
    @EpoxyAttribute
    @DrawableRes
    open var iconRes: Int = 0

    @EpoxyAttribute
    lateinit var pricePerHour: String

    @EpoxyAttribute
    lateinit var approxValue: String

    @EpoxyAttribute
    lateinit var currencySymbol: String

    /**
     * In NEW orders this switches the value colour and the background, and it triggers the click
     * callback during bind.
     */
    @EpoxyAttribute
    open var isChecked: Boolean = false

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    lateinit var click: () -> Unit

    /**
     * A dimension resource id used for both side margins; null leaves the item's layout params as
     * they are.
     */
    @EpoxyAttribute
    open var marginRes: Int? = null


    override fun bind(holder: Holder) {
        super.bind(holder)


        // The cast requires that the item view is a direct child of a RecyclerView; start and end
        // both get the same pixel offset.
        marginRes?.let {
            holder.itemView.layoutParams = (holder.itemView.layoutParams as RecyclerView.LayoutParams).apply {
                marginStart = holder.itemView.context.resources.getDimensionPixelOffset(it)
                marginEnd = holder.itemView.context.resources.getDimensionPixelOffset(it)
            }
        }
        holder.imgTransport.setImageResource(iconRes)
        holder.tvPricePerHour.text = pricePerHour
        holder.tvApproxValue.text = approxValue

        when (type) {
            OrderType.NEW -> {
                // Checked items show the value in the primary colour, and unchecked ones in brand
                // black.
                holder.tvApproxValue.setTextColor(
                        ContextCompat.getColor(
                                holder.tvApproxValue.context,
                                if (isChecked) {
                                    R.color.colorPrimary
                                } else {
                                    R.color.brand_black
                                }
                        )
                )
                // A checked transport is reported right away when it is bound
                if (isChecked) {
                    click()
                }
                holder.itemView.setBackgroundResource(
                        if (isChecked) {
                            R.drawable.bg_driver_selected_transport
                        } else {
                            R.drawable.bg_driver_not_selected_transport
                        }
                )
                // Only NEW items get a tap handler in this method, so a tap on them runs the same
                // click callback.
                holder.itemView.onClick {
                    click()
                }
            }
            // A finished shift swaps the label above the value for the past-shift text and keeps
            // the value in brand black.
            OrderType.FINISH_SHIFT -> {
                holder.itemView.background = null
                holder.itemView.setOnClickListener(null)
                holder.tvApprox.text = holder.tvApproxValue.context.getString(R.string.past_shift)
                holder.tvApproxValue.setTextColor(ContextCompat.getColor(holder.tvApproxValue.context, R.color.brand_black))
            }
            else -> {
                holder.itemView.background = null
                holder.itemView.setOnClickListener(null)
                holder.tvApproxValue.setTextColor(ContextCompat.getColor(holder.tvApproxValue.context, R.color.brand_black))
            }
        }

        holder.tvApproxValue.makeOtherTextSize(currencySymbol)

    }

    /**
     * Each view property is looked up by its id in the item layout through the holder's bind
     * delegate.
     */
    class Holder : KotlinEpoxyHolder() {
        val itemView by bind<View>(R.id.itemView)
        val imgTransport by bind<AppCompatImageView>(R.id.imgTransport)
        val tvPricePerHour by bind<MaterialTextView>(R.id.tvPricePerHour)
        val tvApprox by bind<MaterialTextView>(R.id.tvApprox)
        val tvApproxValue by bind<MaterialTextView>(R.id.tvApproxValue)
    }
}
