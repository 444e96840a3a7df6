/*
 * Displays one active shift card. bind copies preformatted strings from the Epoxy attributes into
 * text views, then hands the transport, bonus, withdraw flag and order type to a nested
 * JobsTransportController, which fills the inner list. Callers set the attributes before binding,
 * and every lateinit string must be set or bind throws.
 */
package com.pellavio.driver.presentation.home.drops.create_new_drop.epoxy

import android.annotation.SuppressLint
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.google.android.material.textview.MaterialTextView
import com.pellavio.base.extensions.platform.hide
import com.pellavio.base.utils.KotlinEpoxyHolder
import com.pellavio.driver.R
import com.pellavio.driver.presentation.home.jobs.list.epoxy.JobsTransportController
import feature.OrderType
import feature.response.jobs.driver_jobs_list.DriverTransport

@SuppressLint("NonConstantResourceId")
@EpoxyModelClass(layout = R.layout.active_shift_epoxy_model)
abstract class ActiveShiftEpoxyModel : EpoxyModelWithHolder<ActiveShiftEpoxyModel.Holder>() {

  /**
   * Replaced on every bind rather than reused, so each bind starts the inner list from a fresh
   * controller.
   */
  private lateinit var controller: JobsTransportController

  @EpoxyAttribute
  lateinit var restaurantName: String

  @EpoxyAttribute
  var ratingValue: Double? = null

  @EpoxyAttribute
  lateinit var duration: String

  @EpoxyAttribute
  lateinit var dateTime: String

  @EpoxyAttribute
  lateinit var distance: String

  @EpoxyAttribute
  var startDateMillis: Long = 0L

  @EpoxyAttribute
  lateinit var dropPrice: String

  @EpoxyAttribute
  var bonus: Int? = null

  @EpoxyAttribute
  var transport: DriverTransport? = null

  @EpoxyAttribute
  var type: OrderType = OrderType.NEW

  @EpoxyAttribute
  var isWithdraw = false

  override fun bind(holder: Holder) {
    super.bind(holder)
    holder.tvRestaurantName.text = restaurantName
    // Copied to a local so the null check can smart-cast it, because the mutable property itself
    // cannot be narrowed.
    val ratingValue = ratingValue
    if (ratingValue != null) {
      holder.tvRatingValue.text =
        holder.tvRatingValue.context.getString(R.string.rating_formatter, ratingValue)
      holder.tvRatingValue.visibility = View.VISIBLE
      holder.imgRating.visibility = View.VISIBLE
    } else {
      // Without a rating, both the value and its icon are hidden rather than left blank.
      holder.tvRatingValue.hide()
      holder.imgRating.hide()
    }

    holder.tvDuration.text = duration

    holder.tvDateTime.text = dateTime

    holder.tvDistance.text = distance

    holder.tvDropPrice.text = dropPrice

    controller = JobsTransportController(holder.rvTransport.context)

    holder.rvTransport.apply {
      // With no item animator, each rebind swaps the transport rows without change animations.
      itemAnimator = null
      adapter = controller.adapter
    }

    // The inner controller takes a Pair keyed by order type, and a null transport becomes an empty
    // list. For example, transport = null and bonus = 5 give (type, ([], 5, isWithdraw)).
    controller.setData(
      type to Triple(
        first = transport?.let { listOf(it) }.orEmpty(),
        second = bonus,
        third = isWithdraw
      )
    )

  }

  class Holder : KotlinEpoxyHolder() {
    val itemView by bind<View>(R.id.itemView)
    val tvRestaurantName by bind<MaterialTextView>(R.id.tvRestaurantName)
    val tvRatingValue by bind<MaterialTextView>(R.id.tvRatingValue)
    val imgRating by bind<AppCompatImageView>(R.id.imgRating)
    val tvDuration by bind<MaterialTextView>(R.id.tvDuration)
    val tvDateTime by bind<MaterialTextView>(R.id.tvDateTime)
    val tvDistance by bind<MaterialTextView>(R.id.tvDistance)
    val tvDropPrice by bind<MaterialTextView>(R.id.tvDropPrice)
    val rvTransport by bind<RecyclerView>(R.id.rvTransport)

  }
}
