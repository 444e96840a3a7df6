/*
 * Renders one drop card in an Epoxy list, showing the assigned driver, order times, customer
 * contact and memo, plus action buttons whose labels and visibility depend on the drop status.
 * Epoxy fills the attributes and then calls bind with a Holder whose views are found by id. The
 * click callbacks are plain lambdas supplied by the caller, so bind only forwards taps and the
 * screen decides what each action does. Status drives several things: whether the secondary button
 * tracks the driver or gives directions, the call label, and which of the status, delete, edit and
 * completed-time views appear.
 */
package com.pellavio.base.presentation.drops.active.epoxy

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.google.android.material.textview.MaterialTextView
import com.pellavio.base.R
import com.pellavio.base.extensions.platform.hide
import com.pellavio.base.extensions.platform.load
import com.pellavio.base.extensions.platform.manageVisibility
import com.pellavio.base.extensions.platform.onClick
import com.pellavio.base.extensions.platform.show
import com.pellavio.base.utils.KotlinEpoxyHolder
import feature.response.Driver
import feature.response.approximate_price_variable.TransportType
import feature.response.drops.DropType

@EpoxyModelClass
abstract class DriverDropsEpoxyModel : EpoxyModelWithHolder<DriverDropsEpoxyModel.Holder>() {

    /**
     * Only DONE, IN_PROGRESS and NEW change the status-dependent visibility in bind; any other
     * value leaves those views as they already were.
     */
    @EpoxyAttribute lateinit var status: DropType
    @EpoxyAttribute open var driver: Driver? = null
    /**
     * Every lateinit text attribute is read inside bind, so each must be set before the model is
     * bound, or UninitializedPropertyAccessException is thrown.
     */
    @EpoxyAttribute lateinit var amountPaymentType: String
    @EpoxyAttribute var orderNumber: String? = null
    @EpoxyAttribute lateinit var createdTime: String
    @EpoxyAttribute var readyIn: String? = null
    @EpoxyAttribute lateinit var completedTime: String
    @EpoxyAttribute lateinit var address: String
    @EpoxyAttribute lateinit var phone: String
    @EpoxyAttribute lateinit var memo: String
    @EpoxyAttribute lateinit var flatNumber: String
    /**
     * Each action lambda is read only when its view is tapped, so an unset one throws at tap time
     * rather than during bind.
     */
    @EpoxyAttribute lateinit var deleteAction: () -> Unit
    @EpoxyAttribute lateinit var editAction: () -> Unit
    @EpoxyAttribute lateinit var callAction: () -> Unit
    @EpoxyAttribute lateinit var callDriverAction: () -> Unit
    @EpoxyAttribute lateinit var distanceAction: () -> Unit
    @EpoxyAttribute lateinit var trackAction: () -> Unit

    override fun getDefaultLayout(): Int = R.layout.item_driver_drops

    override fun bind(holder: Holder) {
        super.bind(holder)

        with(holder) {
            // Joins the first name with the last-name initial, for example name "Anna" and
            // lastName "Smith" give "Anna S.".
            tvName.text = StringBuilder()
                .append(driver?.name)
                .append(' ')
                .append(driver?.lastName?.firstOrNull() ?: "")
                .append('.')
                .toString()
            imgAvatar.load(
                driver?.avatar?.fileName.toString(),
                R.drawable.ic_user
            )
            // A null driver, a missing transport or a type not listed here all fall back to the
            // bike icon.
            imgTransport.setImageResource(
                when (driver?.transport?.type) {
                    TransportType.BIKE -> R.drawable.ic_bike
                    TransportType.CAR -> R.drawable.ic_car
                    TransportType.SCOOTER -> R.drawable.ic_scooter
                    else -> R.drawable.ic_bike
                }
            )
            tvOrderCreated.text = createdTime
            tvOrderNumber.text = orderNumber
            tvReadyIn.text = readyIn
            // The ready-in row is shown only for non-null, non-blank text, so a value of "  "
            // hides it.
            vReadyIn.manageVisibility(!readyIn.isNullOrBlank())

            imgCall.onClick {
                callDriverAction.invoke()
            }

            // The label and the click branch test the same status, so an in-progress drop both
            // reads and acts as tracking, while every other status reads and acts as directions.
            tvDistance.text =
                tvCall.context.getString(if (status == DropType.IN_PROGRESS) R.string.track_driver else R.string.directions)
            tvDistance.onClick {
                if (status == DropType.IN_PROGRESS) trackAction.invoke()
                else distanceAction.invoke()
            }
            // Only a finished drop asks to call the customer; every other status uses the plain
            // call label.
            tvCall.text = tvCall.context.getString(
                when (status) {
                    DropType.DONE -> R.string.call_customer
                    else -> R.string.call
                }
            )
            tvCall.onClick {
                callAction.invoke()
            }
            tvDelete.onClick {
                deleteAction.invoke()
            }
            tvEdit.onClick {
                editAction.invoke()
            }
            // Only an explicit true selects required_value; both false and a null driver or
            // transport show not_provided.
            tvProvided.text = if (driver?.transport?.isProvided == true) {
                tvProvided.context.getString(R.string.required_value)
            } else {
                tvProvided.context.getString(R.string.not_provided)
            }
            // The run block yields Unit whenever a rating exists, so the elvis branch runs only
            // when the driver or rating is null and then shows the rising-talent label.
            driver?.rating?.run {
                tvRisingTalent.hide()
                tvRaring.text = "$this"
            }
                ?: tvRisingTalent.show()

            tvAmountPaymentType.text = amountPaymentType
            tvAddress.text = address
            tvPhoneNumber.text = phone

            // The memo block is visible when either part is non-empty, which matches the non-empty
            // branches that fill tvMemo below.
            vMemo.manageVisibility(memo.isNotEmpty() || flatNumber.isNotEmpty())
            vPhone.manageVisibility(phone.isNotEmpty())
            vDirections.manageVisibility(address.isNotEmpty())

            // The format is chosen by which parts are present. Memo "Gate code" with flat "12"
            // uses memo_drops with both arguments, a flat alone uses memo_drops_flat, a memo alone
            // uses memo_drops_only, and neither gives empty text inside the hidden block.
            tvMemo.text = when {
                memo.isNotEmpty() && flatNumber.isNotEmpty() -> tvMemo.context.getString(
                    R.string.memo_drops,
                    memo,
                    flatNumber
                )
                flatNumber.isNotEmpty() -> tvMemo.context.getString(
                    R.string.memo_drops_flat,
                    flatNumber
                )
                memo.isNotEmpty() -> tvMemo.context.getString(R.string.memo_drops_only, memo)
                else -> ""
            }

            // DONE shows the completion time and hides status, delete and edit. IN_PROGRESS shows
            // the on_my_way label with delete and edit, and NEW keeps delete and edit but hides
            // the status label.
            when (status) {
                DropType.DONE -> {
                    tvCompletedTime.text = completedTime

                    tvCompletedTime.show()

                    tvStatus.hide()
                    tvDelete.hide()
                    tvEdit.hide()
                }
                DropType.IN_PROGRESS -> {
                    tvStatus.text = tvStatus.context.getString(R.string.on_my_way)

                    tvCompletedTime.hide()
                    tvStatus.show()
                    tvDelete.show()
                    tvEdit.show()
                }
                DropType.NEW -> {
                    tvCompletedTime.hide()
                    tvStatus.hide()
                    tvDelete.show()
                    tvEdit.show()
                }
                else -> {}
            }
        }
    }

    /**
     * Each property resolves its view from item_driver_drops by the given id. A few property names
     * differ from their ids, for example tvOrderCreated uses tvOrderCreatedValue, so the ids must
     * stay in step with the layout.
     */
    class Holder : KotlinEpoxyHolder() {
        val tvName by bind<MaterialTextView>(R.id.tvName)
        val imgTransport by bind<AppCompatImageView>(R.id.imgTransport)
        val imgAvatar by bind<AppCompatImageView>(R.id.imgAvatar)
        val imgCall by bind<AppCompatImageView>(R.id.imgCall)
        val tvRaring by bind<MaterialTextView>(R.id.tvRaring)
        val tvProvided by bind<MaterialTextView>(R.id.tvProvided)
        val tvRisingTalent by bind<MaterialTextView>(R.id.tvRisingTalent)
        val tvAmountPaymentType by bind<MaterialTextView>(R.id.tvAmountPaymentType)
        val tvAddress by bind<MaterialTextView>(R.id.tvAddress)
        val tvPhoneNumber by bind<MaterialTextView>(R.id.tvPhoneNumber)
        val tvMemo by bind<MaterialTextView>(R.id.tvMemo)
        val tvStatus by bind<MaterialTextView>(R.id.tvStatus)
        val tvDelete by bind<MaterialTextView>(R.id.tvDelete)
        val tvCompletedTime by bind<MaterialTextView>(R.id.tvCompletedTime)
        val tvEdit by bind<MaterialTextView>(R.id.tvEdit)
        val tvDistance by bind<MaterialTextView>(R.id.tvDistance)
        val tvCall by bind<MaterialTextView>(R.id.tvCall)
        val vDirections by bind<View>(R.id.vDirections)
        val vPhone by bind<View>(R.id.vPhone)
        val vMemo by bind<View>(R.id.vMemo)
        val tvOrderCreated by bind<MaterialTextView>(R.id.tvOrderCreatedValue)
        val tvOrderNumber by bind<MaterialTextView>(R.id.tvOrderNumberValue)
        val tvReadyIn by bind<MaterialTextView>(R.id.tvReadyIn)
        val vReadyIn by bind<View>(R.id.vReadyIn)
    }
}
