/*
 * Shows a waiting delivery order in a dialog and lets the driver accept or decline it before a
 * countdown runs out. Callers chain create, setData, setAcceptAction and setRejectAction before
 * showing it. onViewCreated then fills the views, wires the buttons and starts the timer, or closes
 * the dialog if no order was set. Each tick relabels the accept button with the whole seconds left, and when
 * the countdown ends the order is rejected. isRejected carries an expiry that happened while the
 * dialog was not resumed over to onResume, and every exit goes through dismiss, which cancels the
 * timer.
 */
package com.pellavio.driver.presentation.home.drops.active.by_delivery.dialogs

import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.lifecycle.Lifecycle
import com.pellavio.base.extensions.platform.manageVisibility
import com.pellavio.base.extensions.platform.onClick
import com.pellavio.base.utils.toFormatPriceString
import com.pellavio.base.utils.toLocalFormat
import com.pellavio.base.utils.toRoundedPrice
import com.pellavio.driver.R
import com.pellavio.driver.core.platform.BaseFragmentDialog
import extensions.platform.getDateWithFormat
import feature.response.delivery_orders.DeliveryOrderDetailsWaiting
import feature.response.delivery_orders.ReadyIn
import kotlinx.android.synthetic.main.dialog_delivery_order_waiting.*
import java.util.concurrent.TimeUnit

class OrderDetailsWaitingDialog : BaseFragmentDialog() {
    private var order: DeliveryOrderDetailsWaiting? = null
    /**
     * Length of the countdown; a value of zero or less makes initTimer close the dialog at once
     * without calling either action.
     */
    private var millisInFuture: Long = 0L
    /**
     * Set only by the timer's onFinish and read in onResume, so an expiry is never lost while the
     * dialog is paused.
     */
    private var isRejected = false
    private var timer: CountDownTimer? = null
    override val layoutRes: Int = R.layout.dialog_delivery_order_waiting

    /**
     * Both callbacks receive the order id; until they are set, they do nothing.
     */
    private var acceptAction: (Int) -> Unit = {}
    private var rejectAction: (Int) -> Unit = {}

    fun setAcceptAction(listener: (Int) -> Unit): OrderDetailsWaitingDialog {
        this.acceptAction = listener
        return this
    }

    fun setRejectAction(listener: (Int) -> Unit): OrderDetailsWaitingDialog {
        this.rejectAction = listener
        return this
    }

    fun setData(
        order: DeliveryOrderDetailsWaiting,
        millisInFuture: Long
    ): OrderDetailsWaitingDialog {
        this.order = order
        this.millisInFuture = millisInFuture
        return this
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When setData was not called, as in a dialog the system restores after a configuration
        // change, the dialog closes at once; the screen offers the waiting order again on resume.
        order?.let { order ->
            initUi(order)
            initListeners(order.id)
            initTimer(order)
        } ?: dismiss()
    }

    override fun onResume() {
        super.onResume()
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        // The timer may have run out while the dialog was not resumed
        if (isRejected) {
            order?.let {
                reject(it.id)
            }
        }
    }

    private fun initUi(order: DeliveryOrderDetailsWaiting) {
        tvRestaurantName.text = order.restaurantName
        tvRestaurantDistanceAndTime.text = getString(
            R.string.destination_and_time,
            order.distanceRestaurantDriver.distance,
            order.distanceRestaurantDriver.duration
        )
        // A missing restaurant address shows as an empty line.
        tvRestaurantAddress.text = order.restaurantAddress?.getFormatAddressString() ?: ""
        tvDeliveryAddress.text = order.address
        val readyIn = order.readyIn
        readyIn?.let {
            tvCollectAtTitle.text =
                if (it == ReadyIn.ASAP) getString(R.string.collect_title) else getString(R.string.collect_at_title)
            tvCollectAtValue.text =
                getCollectAtValue(order.createdAt.toLocalFormat(), it)
        }
        tvOrderDistanceAndTimeValue.text = getString(
            R.string.destination_and_time,
            order.distanceRestaurantDelivery.distance,
            order.distanceRestaurantDelivery.duration
        )
        tvTotalEarningsValue.text =
            "${getString(R.string.currencySymbol)}${(order.deliveryPrice.toFormatPriceString())}"
        layoutBonus.manageVisibility(order.bonus != null)
        tvOrderBonusAmount.text =
            "${getString(R.string.currencySymbol)}${(order.bonus.toRoundedPrice())}"
    }

    private fun getCollectAtValue(createAtInMillis: Long, readyIn: ReadyIn): String {
        return when (readyIn) {
            // ASAP shows the fixed label found at ReadyIn.index(ASAP) in the string array, not a
            // clock time.
            ReadyIn.ASAP -> resources.getStringArray(R.array.ready_in_value)[ReadyIn.index(
                readyIn
            )]
            else -> {
                // Adds the lead time to the creation time and formats it on a 12-hour clock; for
                // example, if minutesInMillis is 1,800,000, an order created at 1:50 PM shows
                // "01:50 PM" plus 30 minutes, which is "02:20 PM".
                val collectionInMillis = readyIn.minutesInMillis
                (createAtInMillis + collectionInMillis).getDateWithFormat("hh:mm aa")
            }
        }
    }

    private fun initListeners(orderId: Int) {
        btnAccept.onClick {
            accept(orderId)
        }
        btnDecline.onClick {
            reject(orderId)
        }
    }

    private fun accept(orderId: Int) {
        acceptAction(orderId)
        dismiss()
    }

    private fun reject(orderId: Int) {
        rejectAction(orderId)
        dismiss()
    }

    private fun initTimer(order: DeliveryOrderDetailsWaiting) {
        // Cancels any earlier timer first, so repeated view creation never leaves two countdowns
        // running.
        clearTimer()
        if (millisInFuture > 0) {
            // Labels the button straight away instead of waiting for the first tick.
            updateAcceptButton(millisInFuture)
            timer = object : CountDownTimer(millisInFuture, INTERVAL) {
                override fun onTick(millisUntilFinished: Long) {
                    this@OrderDetailsWaitingDialog.lifecycle.currentState.let {
                        // Ticks that arrive while the dialog is not resumed are skipped; the next
                        // resumed tick brings the label up to date.
                        if (it.isAtLeast(Lifecycle.State.RESUMED))
                            updateAcceptButton(millisUntilFinished)
                    }
                }

                override fun onFinish() {
                    // The flag is set before the lifecycle check, so a paused dialog still rejects
                    // the order in onResume.
                    isRejected = true
                    lifecycle.currentState.let {
                        if (it.isAtLeast(Lifecycle.State.RESUMED))
                            reject(order.id)
                    }
                }
            }
            timer?.start()
        } else {
            dismiss()
        }
    }

    /**
     * Truncates toward zero: 4,999 ms gives 4 seconds.
     */
    private fun toSeconds(millis: Long): Long = TimeUnit.MILLISECONDS.toSeconds(millis)

    private fun updateAcceptButton(millis: Long) {
        btnAccept.text = getString(R.string.accept_seconds_left, toSeconds(millis))
    }

    /**
     * Cancelling here stops onFinish from rejecting an order after it has been accepted or
     * declined.
     */
    override fun dismiss() {
        clearTimer()
        super.dismiss()
    }

    private fun clearTimer() {
        timer?.cancel()
        timer = null
    }

    companion object {
        const val TAG = "OrderDetailsWaitingDialog"
        private const val INTERVAL = 1000L
        fun create(): OrderDetailsWaitingDialog = OrderDetailsWaitingDialog()
    }
}
