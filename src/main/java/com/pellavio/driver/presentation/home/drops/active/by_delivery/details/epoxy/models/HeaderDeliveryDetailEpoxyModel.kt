/*
 * Binds the header of the delivery details list: restaurant name, manager name, an optional rating
 * and a call button. The list owner supplies the texts and a call callback as model attributes.
 * bind writes them into the views that Holder finds by id, and a tap on the call icon runs the
 * callback.
 */
package com.pellavio.driver.presentation.home.drops.active.by_delivery.details.epoxy.models

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.google.android.material.textview.MaterialTextView
import com.pellavio.base.extensions.platform.hide
import com.pellavio.base.extensions.platform.onClick
import com.pellavio.base.utils.KotlinEpoxyHolder
import com.pellavio.driver.R

@EpoxyModelClass
abstract class HeaderDeliveryDetailEpoxyModel :
    EpoxyModelWithHolder<HeaderDeliveryDetailEpoxyModel.Holder>() {

    @EpoxyAttribute
    lateinit var restaurantName: String

    @EpoxyAttribute
    lateinit var managerName: String

    @EpoxyAttribute
    open var ratingValue: Double? = null

    /**
     * Runs on every tap of the call icon, and like the two lateinit names above it must be set
     * before bind.
     */
    @EpoxyAttribute
    lateinit var call: () -> Unit

    override fun getDefaultLayout(): Int = R.layout.item_header_delivery_detail

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.tvRestaurantName.text = restaurantName
        // Without a rating, both the value and its icon are hidden
        ratingValue?.let {
            // The Double is passed to the rating_formatter string resource as its format argument,
            // so that resource decides how precisely the rating is shown.
            holder.tvRatingValue.visibility = View.VISIBLE
            holder.imgRating.visibility = View.VISIBLE
            holder.tvRatingValue.text =
                holder.tvRatingValue.context.getString(R.string.rating_formatter, ratingValue)
        } ?: run {
            holder.tvRatingValue.hide()
            holder.imgRating.hide()
        }
        holder.tvManagerName.text = managerName
        holder.imgCall.onClick { call.invoke() }
    }

    class Holder : KotlinEpoxyHolder() {
        val tvRestaurantName by bind<MaterialTextView>(R.id.tvRestaurantName)
        val tvRatingValue by bind<MaterialTextView>(R.id.tvRatingValue)
        val imgRating by bind<AppCompatImageView>(R.id.imgRating)
        val tvManagerName by bind<MaterialTextView>(R.id.tvManagerName)
        val imgCall by bind<AppCompatImageView>(R.id.imgCall)
    }
}
