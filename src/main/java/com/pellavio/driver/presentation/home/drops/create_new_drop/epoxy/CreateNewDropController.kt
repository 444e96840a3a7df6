/*
 * Extends the shared create-drop list with an active shift section. setData stores the drop and
 * the shift and asks for a rebuild. buildModels then adds the base models first, followed by a
 * title and one filled-in shift card when a shift exists.
 */
package com.pellavio.driver.presentation.home.drops.create_new_drop.epoxy

import android.content.Context
import com.pellavio.base.extensions.platform.getTime
import com.pellavio.base.presentation.drops.create.epoxy.BaseCreateNewDropController
import com.pellavio.base.utils.toLocalFormat
import com.pellavio.base.utils.toPrice
import com.pellavio.driver.R
import extensions.platform.getDateWithFormat
import feature.request.drops.CreateDropRequest
import feature.response.jobs.driver_jobs_list.ActiveJobResponse

class CreateNewDropController(
  context: Context
) : BaseCreateNewDropController(context) {

  private var activeShift: ActiveJobResponse? = null

  override fun buildModels() {
    super.buildModels()
    activeShift?.let { activeShift ->
      activeShiftTitle {
        // A fixed id keeps the single title stable across rebuilds.
        id(13)
      }
      activeShift {
        // The id comes from the shift's hash, so a changed shift gets a new model identity.
        id(activeShift.hashCode())
        restaurantName(activeShift.restaurant.title)
        duration(context.getTime(activeShift.duration.toLocalFormat()))
        dateTime(
          activeShift
            .orderStartTime
            .toLocalFormat()
            .getDateWithFormat("hh:mm aa  dd MMM. yyyy")
        )
        startDateMillis(activeShift.orderStartTime.toLocalFormat())
        distance(
          context.getString(
            R.string.estimation_distance,
            activeShift.estimationDistance,
            context.getTime(
              (activeShift.estimationDeliveryTime ?: 0).toLocalFormat()
            )
          )
        )
        ratingValue(activeShift.restaurant.restaurantRating)
        dropPrice(
          context.getString(
            R.string.approx_drops_price_value,
            context.getString(R.string.currencySymbol),
            activeShift.dropPrice.toPrice()
          )
        )
        bonus(activeShift.bonus)
        transport(activeShift.transport)
        // Always passed as true for this card.
        isWithdraw(true)
        activeShift.type?.let { type(it) }
      }
    }
  }


  fun setData(
    drop: CreateDropRequest?,
    activeShift: ActiveJobResponse? = null
  ) {
    // A null drop leaves the earlier drop in place, but activeShift is always overwritten, so
    // passing null removes the shift section on the next build.
    drop?.let { createDrop = it }
    this.activeShift = activeShift
    requestModelBuild()
  }

}
