/*
 * Turns a list of drops into Epoxy rows: an optional total row followed by one row per drop.
 * setData stores a sorted copy and asks for a rebuild, and buildModels then reads that stored
 * list. Every click goes to the optional Listener set through setListener; while none is set, taps
 * do nothing. The Context supplies the string resources and the price formatting.
 */
package com.pellavio.driver.presentation.home.jobs.detail_container.drops_detail.epoxy

import android.content.Context
import com.airbnb.epoxy.EpoxyController
import com.pellavio.base.utils.toLocalFormat
import com.pellavio.base.utils.toSafeFormatPriceString
import com.pellavio.driver.R
import extensions.platform.getDateWithFormat
import feature.request.drops.PaymentDropsType
import feature.response.drops.DropType
import feature.response.drops.DropsItem
import feature.response.jobs.driver_jobs_list.DropPriceInfo
import utils.toPrice

class ListDropsController(private val context: Context) : EpoxyController() {

    private var data: List<DropsItem> = listOf()
    private var listener: Listener? = null

    fun setData(data: List<DropsItem>) {
        // sortedBy is stable, so drops with the same status position keep their incoming order,
        // and the caller's list is left unchanged.
        this.data = data.sortedBy { it.status.position }
        requestModelBuild()
    }

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    override fun buildModels() {

        // With no drops there is no total row, and the list is empty.
        if (data.isNotEmpty()) {
            dropsTotal {
                id(DROPS_TOTAL_ID)
                dropsTotal(context.getString(R.string.approx_bold_path,
                    context.getString(R.string.currencySymbol),
                    // use payment amount for drop
                    data.sumOf { it.paymentAmount.toPrice() }
                ))
                // The sums are taken when the icon is tapped, from the list stored at that moment.
                // Drops whose payment type is none of the three, including null, count only in the
                // overall total. For example, cash 10 and card 5 give 10, 5, 0 and 15.
                clickInfo {
                    listener?.openDropsDetails(
                        DropPriceInfo(
                            data.filter { it.paymentType == PaymentDropsType.CASH }.sumOf { it.paymentAmount },
                            data.filter { it.paymentType == PaymentDropsType.CARD }.sumOf { it.paymentAmount },
                            data.filter { it.paymentType == PaymentDropsType.PAID }.sumOf { it.paymentAmount },
                            data.sumOf { it.paymentAmount }
                        )
                    )
                }
            }
        }

        data.forEach { drop ->

            dropItem {
                // The row id is the drop's hashCode, so it follows however DropsItem defines that.
                id(drop.hashCode())
                orderNumber(drop.orderNumber)

                amountPaymentType(PaymentDropsType.valueWithPaymentAmount(drop.paymentType?.value, drop.paymentAmount.toSafeFormatPriceString(context)))
                address(drop.address.orEmpty())
                phone(drop.phone.orEmpty())
                status(drop.status)
                memo(drop.additionalInstructions.orEmpty())
                flatNumber(drop.flatNumber.orEmpty())
                callDriverAction {
                    // A missing phone is passed on as an empty string.
                    listener?.callDriver(drop.phone.orEmpty())
                }
                distanceAction {
                    // Navigation fires only when the drop has an address; with a null address, the
                    // tap is ignored.
                    drop.address?.let {
                        listener?.navigate(it)
                    }
                }
                changeState { listener?.changeStatusDrop(drop.id, it) }
                deleteAction { listener?.deleteDrop(drop.id) }
                editAction { listener?.editDrop(drop.id) }
                createdTime(drop.createdAt.toLocalFormat().getDateWithFormat("hh:mm aa  dd MMM. yyyy"))
            }
        }
    }

    interface Listener {
        fun callDriver(phone: String)
        fun changeStatusDrop(id: Int, status: DropType)
        fun navigate(address: String)
        fun deleteDrop(id: Int)
        fun editDrop(id: Int)
        fun openDropsDetails(dropPriceInfo: DropPriceInfo)
    }

    companion object {
        private const val DROPS_TOTAL_ID = 213244252323
    }
}
