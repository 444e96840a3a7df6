/*
 * Renders one delivery order as a card in an Epoxy list, and shows different parts of it depending
 * on the order's status. While picking up, it shows the restaurant block and a swipe button. While
 * in progress, it shows customer details and a finish button. When done, it shows the completion
 * time. The properties are assigned on the model before bind, which copies them into the Holder's
 * views. The click and swipe callbacks report actions back, and changeState carries the next
 * OrderStatus.
 */
package com.pellavio.driver.presentation.home.drops.active.by_delivery.epoxy

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import com.pellavio.base.extensions.platform.manageVisibility
import com.pellavio.base.extensions.platform.onClick
import com.pellavio.base.utils.KotlinEpoxyHolder
import com.pellavio.driver.R
import com.stfalcon.swipeablebutton.SwipeableButton
import feature.response.delivery_orders.OrderStatus

/**
 * Epoxy generates a concrete subclass of this abstract model, and that subclass is what the list
 * uses.
 */
@EpoxyModelClass
abstract class DriverDeliveryOrderEpoxyModel : EpoxyModelWithHolder<DriverDeliveryOrderEpoxyModel.Holder>() {

    /**
     * Every lateinit property read by bind must be assigned first, or bind throws
     * UninitializedPropertyAccessException.
     */
    lateinit var restaurantName: String
    lateinit var restaurantDistanceAndTime: String
    lateinit var restaurantAddress: String
    lateinit var distanceToRestaurantAction: () -> Unit

    /**
     * A null or blank order number hides tvOrderNumber.
     */
    var orderNumber: String? = null
    /**
     * When this is null, setImageResource is skipped and imgReadyIn keeps whatever image it
     * already has.
     */
    var collectAtIconRes: Int? = null
    var collectAtTitle: String? = null
    var collectAtValue: String? = null
    lateinit var distanceAndTime: String

    /**
     * These customer fields are read only when status is not PICKING_UP, since only that branch of
     * bind touches them.
     */
    lateinit var amountPaymentType: String
    lateinit var address: String
    lateinit var phone: String
    lateinit var memo: String
    lateinit var flatNumber: String

    lateinit var distanceToCustomerAction: () -> Unit
    lateinit var callAction: () -> Unit

    lateinit var deliveryPrice: String
    lateinit var changeState: (status: OrderStatus) -> Unit

    /**
     * A null or empty value hides the whole bonus view.
     */
    var bonusText: String? = null

    lateinit var status: OrderStatus
    /**
     * This is shown only when status is DONE.
     */
    var completedTime: String? = null

    lateinit var itemClickAction: () -> Unit

    override fun bind(holder: Holder) {
        super.bind(holder)

        with(holder) {
            tvRestaurantName.text = restaurantName
            tvRestaurantDistanceAndTime.text = restaurantDistanceAndTime
            tvRestaurantAddress.text = restaurantAddress
            tvDistanceToRestaurant.onClick {
                distanceToRestaurantAction.invoke()
            }

            // The Group shows or hides all the restaurant views together, and it shows them only
            // while picking up.
            gRestaurant.manageVisibility(status == OrderStatus.PICKING_UP)

            orderNumber?.let { tvOrderNumber.text = it }
            tvOrderNumber.manageVisibility(!orderNumber.isNullOrBlank())

            collectAtIconRes?.let { imgReadyIn.setImageResource(it) }
            tvCollectAtTitle.text = collectAtTitle
            tvCollectAtValue.text = collectAtValue
            tvOrderDistanceAndTimeValue.text = distanceAndTime

            // In the PICKING_UP state these views are skipped rather than filled.
            // clDetailsContainer is hidden in that state, so whatever they still hold is never
            // shown.
            if (status != OrderStatus.PICKING_UP) {
                tvAmountPaymentType.text = amountPaymentType
                tvAddress.text = address
                tvPhoneNumber.text = phone

                // The memo row appears when either the memo or the flat number is present. An
                // empty phone or address hides its own row.
                vMemo.manageVisibility(memo.isNotEmpty() || flatNumber.isNotEmpty())
                vPhone.manageVisibility(phone.isNotEmpty())
                vDirections.manageVisibility(address.isNotEmpty())

                // The format is chosen by which parts are present. For example, memo "ring twice"
                // with flat "12" uses memo_drops with both. Flat "12" alone uses memo_drops_flat.
                // Neither gives an empty text, and vMemo is hidden in that case anyway.
                tvMemo.text = if (memo.isNotEmpty() && flatNumber.isNotEmpty()) {
                    tvMemo.context.getString(R.string.memo_drops, memo, flatNumber)
                } else if (flatNumber.isNotEmpty()) {
                    tvMemo.context.getString(R.string.memo_drops_flat, flatNumber)
                } else if (memo.isNotEmpty()) {
                    tvMemo.context.getString(R.string.memo_drops_only, memo)
                } else {
                    ""
                }

                tvDistanceToCustomer.onClick {
                    distanceToCustomerAction.invoke()
                }

                tvCall.onClick {
                    callAction.invoke()
                }
            }

            // The customer details are shown for every status except PICKING_UP.
            clDetailsContainer.manageVisibility(status != OrderStatus.PICKING_UP)


            tvDeliveryPrice.text = deliveryPrice

            // Only one control shows per status: the swipe button for PICKING_UP, btnChangeState
            // for IN_PROGRESS, and tvCompletedTime for DONE. Any other status shows none of them.
            btnSwipeable.apply {
                manageVisibility(status == OrderStatus.PICKING_UP)
                setOnStateChanged { b ->
                    if (b) {
                        // A completed swipe is reset to unchecked first, so the button is ready
                        // again. Only then is IN_PROGRESS requested.
                        btnSwipeable.setCheckedAnimated(false)
                        changeState.invoke(OrderStatus.IN_PROGRESS)
                    }
                }
            }

            btnChangeState.apply {
                manageVisibility(status == OrderStatus.IN_PROGRESS)
                onClick {
                    // Pressing the button asks to move the order from IN_PROGRESS to DONE.
                    changeState.invoke(OrderStatus.DONE)
                }
            }

            tvCompletedTime.apply {
                manageVisibility(status == OrderStatus.DONE)
                text = completedTime
            }

            // A tap on the top of the card runs itemClickAction, whatever the status.
            cvTopContainer.onClick {
                itemClickAction.invoke()
            }

            vBonus.manageVisibility(!bonusText.isNullOrEmpty())
            tvBonus.text = bonusText

        }
    }

    /**
     * Every view id bound in Holder must exist in this layout.
     */
    override fun getDefaultLayout(): Int = R.layout.item_delivery_order

    /**
     * Each property gets its view by id through KotlinEpoxyHolder's bind delegate.
     */
    class Holder : KotlinEpoxyHolder() {
        val tvRestaurantName: MaterialTextView by bind(R.id.tvRestaurantName)
        val tvRestaurantDistanceAndTime: MaterialTextView by bind(R.id.tvRestaurantDistanceAndTime)
        val tvRestaurantAddress: MaterialTextView by bind(R.id.tvRestaurantAddress)
        val tvDistanceToRestaurant: MaterialTextView by bind(R.id.tvDistanceToRestaurant)
        val gRestaurant: Group by bind(R.id.gRestaurant)

        val tvOrderNumber: MaterialTextView by bind(R.id.tvOrderNumber)
        val imgReadyIn: AppCompatImageView by bind(R.id.imgReadyIn)
        val tvCollectAtTitle: MaterialTextView by bind(R.id.tvCollectAtTitle)
        val tvCollectAtValue: MaterialTextView by bind(R.id.tvCollectAtValue)
        val tvOrderDistanceAndTimeValue: MaterialTextView by bind(R.id.tvOrderDistanceAndTimeValue)

        val clDetailsContainer: ConstraintLayout by bind(R.id.clDetailsContainer)

        val tvAmountPaymentType: MaterialTextView by bind(R.id.tvAmountPaymentType)
        val tvAddress: MaterialTextView by bind(R.id.tvAddress)
        val tvPhoneNumber: MaterialTextView by bind(R.id.tvPhoneNumber)
        val tvMemo: MaterialTextView by bind(R.id.tvMemo)
        val tvDistanceToCustomer: MaterialTextView by bind(R.id.tvDistanceToCustomer)
        val tvCall: MaterialTextView by bind(R.id.tvCall)
        val vDirections: View by bind(R.id.vDirections)
        val vPhone: View by bind(R.id.vPhone)
        val vMemo: View by bind(R.id.vMemo)

        val tvDeliveryPrice: MaterialTextView by bind(R.id.tvDeliveryPrice)
        val btnChangeState: MaterialButton by bind(R.id.btnChangeState)
        val btnSwipeable: SwipeableButton by bind(R.id.btnSwipeable)

        val tvCompletedTime: MaterialTextView by bind(R.id.tvCompletedTime)

        val cvTopContainer: View by bind(R.id.cvTopContainer)

        val vBonus: View by bind(R.id.vBonus)
        val tvBonus: MaterialTextView by bind(R.id.tvBonus)
    }

}
