/*
 * Compound view that inflates its layout, shows a delivery address, a ready-in time and a create
 * button, and forwards taps to a Listener. State lives in readyIn, searchAddress and
 * deliveryPrice. Each public setter stores its value and then refreshes the texts that depend on
 * it, so the host drives the view through setAddress, setDeliveryPrice and assignments to readyIn.
 * The create button reports the current selection, or asks the host to open the address screen
 * when no address is chosen.
 */
package com.pellavio.base.view

import android.content.Context
import android.text.SpannableString
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.pellavio.base.R
import com.pellavio.base.extensions.platform.getCompatColor
import com.pellavio.base.extensions.platform.manageVisibility
import com.pellavio.base.extensions.platform.onClick
import com.pellavio.base.utils.spanColor
import feature.entity.auth.AddressDetailEntity
import feature.response.delivery_orders.ReadyIn
import kotlinx.android.synthetic.main.view_create_drop.view.*

class CreateDropView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    // Implemented by the host; every click handler in this view calls one of these.
    interface Listener {
        fun openReadyInPopup(view: View)
        fun openAddressScreen(searchAddress: String?)
        fun createDropClicked(address: AddressDetailEntity?, readyIn: ReadyIn, deliveryPrice: Double?)
    }

    // The property initializer sets the field without running this setter, so initView calls
    // updateReadyInText itself to show the ASAP default.
    var readyIn: ReadyIn = ReadyIn.ASAP
        set(value) {
            field = value
            updateReadyInText()
        }

    // Changed only through setAddress, which also refreshes the address views and the button text.
    var searchAddress: AddressDetailEntity? = null
        private set

    // Set only by setDeliveryPrice and never cleared, so a price survives clearing and re-picking
    // the address.
    private var deliveryPrice: Double? = null

    // Must be assigned through setListener before the first tap, or any click handler throws
    // UninitializedPropertyAccessException.
    private lateinit var listener: Listener

    init {
        // Inflation comes first because initView and initListeners reach the child views it adds.
        LayoutInflater.from(context).inflate(R.layout.view_create_drop, this, true)
        initView()
        initListeners()
    }

    private fun initListeners() {
        tvOrderReadyIn.onClick {
            listener.openReadyInPopup(tvOrderReadyIn)
        }

        tvAddress.onClick {
            listener.openAddressScreen(searchAddress?.primary)
        }

        btnCreateDrop.onClick {
            // With no address the tap does not create anything and only opens the address screen
            // with a null search.
            onCreateCLicked(searchAddress != null)
        }

        imgClose.onClick {
            setAddress(null)
        }
    }

    private fun onCreateCLicked(isAddressSelected: Boolean) {
        if (isAddressSelected) {
            listener.createDropClicked(
                address = searchAddress,
                readyIn = readyIn,
                deliveryPrice = deliveryPrice
            )
        } else {
            listener.openAddressScreen(null)
        }
    }

    private fun initView() {
        tvAddress.hint = getAddressHint()
        updateReadyInText()
    }

    // Colors the trailing star of the address hint
    private fun getAddressHint(): CharSequence {
        val fullString = context.getString(R.string.hint_address_with_star)
        val spannable = SpannableString(fullString)
        val starSymbol = fullString.takeLast(1)

        return spannable.spanColor(
            fullString,
            starSymbol,
            context.getCompatColor(R.color.coral_red)
        )
    }

    private fun updateCreateButtonText() {
        // Shows the price only when both values are present. With price 12.5 and an address,
        // create_delivery_for is formatted with 12.5; after imgClose clears the address, the text
        // falls back to get_a_price.
        btnCreateDrop.text = if (deliveryPrice != null && searchAddress != null) {
            context.getString(R.string.create_delivery_for, deliveryPrice)
        } else {
            context.getString(R.string.get_a_price)
        }
    }

    private fun updateReadyInText() {
        tvOrderReadyIn.text = getReadyInDescription(readyIn)
    }

    private fun updateAddressViews() {
        tvAddress.text = searchAddress?.primary
        imgClose.manageVisibility(searchAddress != null)
    }

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    fun setDeliveryPrice(price: Double) {
        this.deliveryPrice = price
        updateCreateButtonText()
    }

    private fun getReadyInDescription(readyIn: ReadyIn): CharSequence {
        // The ready_in_value array is indexed by ReadyIn.index, so its entries must follow that
        // order. The chosen value is inserted into the description and passed to spanColor as the
        // substring to highlight.
        val readyInValue = context.resources.getStringArray(
            R.array.ready_in_value
        )[ReadyIn.index(readyIn)]

        val fullString = context.resources.getString(R.string.ready_in_description, readyInValue)

        val spannable = SpannableString(fullString)

        return spannable.spanColor(
            fullString,
            readyInValue,
            context.getCompatColor(R.color.coral_red)
        )
    }

    fun setAddress(address: AddressDetailEntity?) {
        this.searchAddress = address
        updateAddressViews()
        updateCreateButtonText()
    }
}
