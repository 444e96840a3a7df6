/*
 * Renders one drop row in an Epoxy list: text fields come from the model's properties, and the
 * drop's DropType status decides which actions are shown and clickable. Whoever builds the list
 * sets the properties before bind runs. Holder supplies the view references that bind reads on
 * every bind. Status moves NEW to IN_PROGRESS to DONE through the changeState callback, which the
 * two state buttons invoke.
 */
package com.pellavio.driver.presentation.home.jobs.detail_container.drops_detail.epoxy

import android.view.View
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import com.pellavio.base.extensions.platform.manageVisibility
import com.pellavio.base.extensions.platform.onClick
import com.pellavio.base.extensions.platform.removeClick
import com.pellavio.base.utils.KotlinEpoxyHolder
import com.pellavio.driver.R
import feature.response.drops.DropType

abstract class DropItemEpoxyModel : EpoxyModelWithHolder<DropItemEpoxyModel.Holder>() {

    /**
     * All lateinit properties must be assigned before bind; reading an unset one throws
     * UninitializedPropertyAccessException.
     */
    lateinit var amountPaymentType: String
    lateinit var address: String
    lateinit var phone: String
    lateinit var status: DropType
    lateinit var memo: String
    lateinit var changeState: (DropType) -> Unit
    lateinit var callDriverAction: () -> Unit
    lateinit var distanceAction: () -> Unit
    lateinit var editAction: () -> Unit
    lateinit var deleteAction: () -> Unit
    lateinit var flatNumber: String
    lateinit var createdTime: String
    /**
     * These three may stay null, and bind assigns them to their views' text as they are.
     */
    var orderNumber: String? = null
    var collectAt: String? = null
    var completedTime: String? = null

    override fun bind(holder: Holder) = holder.run {
        super.bind(this)
        tvAmountPaymentType.text = amountPaymentType
        tvAddress.text = address
        tvPhoneNumber.text = phone

        // The memo row shows when either memo or flat number is present, so it is hidden exactly
        // when the text below would be empty.
        vMemo.manageVisibility(memo.isNotEmpty() || flatNumber.isNotEmpty())
        vPhone.manageVisibility(phone.isNotEmpty())
        vDirections.manageVisibility(address.isNotEmpty())

        // The combined case must come first; for memo "Ring bell" and an empty flat number, only
        // the memo_drops_only branch matches.
        tvMemo.text = when {
            memo.isNotEmpty() && flatNumber.isNotEmpty() ->
                tvMemo.context.getString(
                    R.string.memo_drops,
                    memo,
                    flatNumber,
                )
            flatNumber.isNotEmpty() ->
                tvMemo.context.getString(
                    R.string.memo_drops_flat,
                    flatNumber,
                )
            memo.isNotEmpty() ->
                tvMemo.context.getString(
                    R.string.memo_drops_only,
                    memo,
                )
            else -> ""
        }

        tvOrderCreated.text = createdTime
        tvOrderNumber.text = orderNumber
        tvCollectAt.text = collectAt
        // isNullOrBlank also hides the row when collectAt holds only whitespace.
        vCollectAt.manageVisibility(!collectAt.isNullOrBlank())

        val isNewState = (status == DropType.NEW)

        tvDistanceBlur.onClick { distanceAction.invoke() }
        tvCallBlur.onClick { callDriverAction.invoke() }
        // DONE rows get an overlay with their own distance and call links, each shown only when
        // its address or phone is non-empty.
        vBlur.manageVisibility(status == DropType.DONE)
        tvDistanceBlur.manageVisibility((status == DropType.DONE && address.isNotEmpty()))
        tvCallBlur.manageVisibility((status == DropType.DONE && phone.isNotEmpty()))
        btnChangeState.manageVisibility(status == DropType.IN_PROGRESS)
        btnChangeStateBordered.manageVisibility(isNewState)

        // Epoxy rebinds reused views, so each branch either sets or removes the listeners;
        // otherwise a DONE row could keep handlers bound for an earlier row.
        when {
            isNewState || status == DropType.IN_PROGRESS -> {
                tvDistance.onClick { distanceAction.invoke() }
                tvCall.onClick { callDriverAction.invoke() }
            }
            else -> {
                tvDistance.removeClick()
                tvCall.removeClick()
            }
        }

        when {
            // Delete and edit are offered only while the drop is NEW.
            isNewState -> {
                tvDelete.onClick { deleteAction.invoke() }
                tvEdit.onClick { editAction.invoke() }
            }
            else -> {
                tvDelete.removeClick()
                tvEdit.removeClick()
            }
        }

        tvDelete.manageVisibility(isNewState)
        tvEdit.manageVisibility(isNewState)

        tvCompletedTime.manageVisibility(status == DropType.DONE)
        tvCompletedTime.text = completedTime

        // Both listeners are always set, but only one button is visible per state: the bordered
        // one (NEW) requests IN_PROGRESS and the filled one (IN_PROGRESS) requests DONE.
        btnChangeStateBordered.onClick { changeState.invoke(DropType.IN_PROGRESS) }
        btnChangeState.onClick { changeState.invoke(DropType.DONE) }
    }

    /**
     * Each property is a bind delegate from KotlinEpoxyHolder keyed by a layout id, so that id
     * must exist in the row layout.
     */
    class Holder : KotlinEpoxyHolder() {
        val tvAmountPaymentType by bind<MaterialTextView>(R.id.tvAmountPaymentType)
        val tvDelete by bind<MaterialTextView>(R.id.tvDelete)
        val tvEdit by bind<MaterialTextView>(R.id.tvEdit)
        val tvAddress by bind<MaterialTextView>(R.id.tvAddress)
        val tvPhoneNumber by bind<MaterialTextView>(R.id.tvPhoneNumber)
        val tvMemo by bind<MaterialTextView>(R.id.tvMemo)
        val tvDistance by bind<MaterialTextView>(R.id.tvDistance)
        val tvCall by bind<MaterialTextView>(R.id.tvCall)
        val btnChangeState by bind<MaterialButton>(R.id.btnChangeState)
        val btnChangeStateBordered by bind<MaterialButton>(R.id.btnChangeStateBordered)
        val vBlur by bind<View>(R.id.vBlur)
        val vDirections by bind<View>(R.id.vDirections)
        val vPhone by bind<View>(R.id.vPhone)
        val vMemo by bind<View>(R.id.vMemo)
        val tvCallBlur by bind<MaterialTextView>(R.id.tvCallBlur)
        val tvDistanceBlur by bind<MaterialTextView>(R.id.tvDistanceBlur)
        val tvCompletedTime by bind<MaterialTextView>(R.id.tvCompletedTime)
        val tvOrderCreated by bind<MaterialTextView>(R.id.tvOrderCreatedValue)
        val tvOrderNumber by bind<MaterialTextView>(R.id.tvOrderNumberValue)
        val tvCollectAt by bind<MaterialTextView>(R.id.tvCollectAt)
        val vCollectAt by bind<View>(R.id.vCollectAt)
    }
}
