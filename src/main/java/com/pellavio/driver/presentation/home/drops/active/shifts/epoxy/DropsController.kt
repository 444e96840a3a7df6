/*
 * Turns each drop in the base controller's list into one DropItemEpoxyModel_ row. Each row gets
 * the drop's order number, payment text, address, contact details and timestamps. Every row action
 * is routed to the shared listener with the drop's id, phone or address. Missing text fields
 * become empty strings, and the collect-at line is added only when the drop has a readyIn value.
 */
package com.pellavio.driver.presentation.home.drops.active.shifts.epoxy

import android.content.Context

import com.pellavio.base.presentation.drops.active.epoxy.base.BaseDropsController
import com.pellavio.base.utils.toSafeFormatPriceString
import com.pellavio.base.utils.toLocalFormat
import com.pellavio.driver.R
import com.pellavio.driver.presentation.home.jobs.detail_container.drops_detail.epoxy.DropItemEpoxyModelBuilder
import com.pellavio.driver.presentation.home.jobs.detail_container.drops_detail.epoxy.DropItemEpoxyModel_

import extensions.platform.getDateWithFormat

import feature.request.drops.PaymentDropsType
import feature.response.delivery_orders.ReadyIn
import feature.response.drops.DropsItem

class DropsController(context: Context) : BaseDropsController<DropsItem>(context) {
    override fun buildModels() {
        // When the list is null no models are added, so the view shows no rows.
        list?.forEach { drop ->
            val model = DropItemEpoxyModel_()
            with(model as DropItemEpoxyModelBuilder) {
                id(drop.hashCode())
                orderNumber(drop.orderNumber)
                // The payment type value may be null; the amount is formatted with the context
                // before PaymentDropsType combines the two into one label.
                amountPaymentType(PaymentDropsType.valueWithPaymentAmount(drop.paymentType?.value, drop.paymentAmount.toSafeFormatPriceString(context)))
                address(drop.address ?: "")
                phone(drop.phone ?: "")
                status(drop.status)
                memo(drop.additionalInstructions ?: "")
                flatNumber(drop.flatNumber ?: "")
                callDriverAction { listener?.call(drop.phone ?: "") }
                // Calling falls back to an empty phone string, but navigation is skipped entirely
                // when the address is null, because the lambda returns early.
                distanceAction { listener?.navigate(drop.address ?: return@distanceAction) }
                changeState {
                    // The row supplies the chosen new state as it, and it is forwarded together
                    // with the drop id.
                    listener?.changeStatusDrop(drop.id, it)
                }
                deleteAction { listener?.delete(drop.id) }
                editAction { listener?.edit(drop.id) }
                completedTime(
                    context.getString(
                        R.string.complete_drop_at,
                        drop.updatedAt.toLocalFormat().getDateWithFormat("hh:mm aa  dd MMM. yyyy")
                    )
                )
                createdTime(drop.createdAt.toLocalFormat().getDateWithFormat("hh:mm aa  dd MMM. yyyy"))
                // Without readyIn the model's collectAt is never set, so it keeps its default.
                drop.readyIn?.let { collectAt(getCollectAtDescription(drop.createdAt.toLocalFormat(), it)) }

            }
            add(model)
        }
    }

    private fun getCollectAtDescription(createAtInMillis: Long, readyIn: ReadyIn): String =
        context.getString(R.string.collect_at_description,
            when (readyIn) {
                // ASAP has no clock time, so its label is taken from the ready_in_value array at
                // ReadyIn.index. Other values add minutesInMillis to the creation time; for
                // example, a 30-minute readyIn on a drop created at 12:00 gives 12:30.
                ReadyIn.ASAP -> context.resources.getStringArray(R.array.ready_in_value)[ReadyIn.index(readyIn)]
                else -> (createAtInMillis + readyIn.minutesInMillis).getDateWithFormat("hh:mm aa")
            }
        )
}
