/*
 * Builds an Epoxy form for creating a drop and keeps every entered value in one mutable
 * CreateDropRequest. Each field's resultValue callback writes back into that request, and
 * buildModels reads from it to fill the fields. The public setters change the request or a flag
 * and then call requestModelBuild so the form redraws with the new values. The shouldFillManually
 * flag picks between a single tappable address row and a street-and-number plus zip pair. getData
 * hands out that same request object, not a copy.
 */
package com.pellavio.base.presentation.drops.create.epoxy

import android.content.Context
import android.text.InputType
import android.util.Log
import android.view.View
import android.view.inputmethod.EditorInfo
import com.airbnb.epoxy.EpoxyController
import com.pellavio.base.R
import com.pellavio.base.entity.typless.ExtractedDocumentModel
import com.pellavio.base.utils.toServerPrice
import com.pellavio.base.view.CurrencyInputFilter
import feature.entity.auth.AddressDetailEntity
import feature.request.drops.CreateDropRequest
import feature.request.drops.PaymentDropsType
import feature.response.delivery_orders.ReadyIn

abstract class BaseCreateNewDropController(protected val context: Context) : EpoxyController() {
    /**
     * The single request instance that field callbacks, public setters and subclasses all mutate,
     * so edits from any of them are visible to the others.
     */
    protected var createDrop: CreateDropRequest = CreateDropRequest()
    protected var clickListener: Listener? = null
    /**
     * True shows one tappable address row; false shows the street-and-number and zip rows, which
     * setExtractedDoc and setAddress fill.
     */
    protected var shouldFillManually = true
    /**
     * Open so a subclass can swap the payment amount hint, for example to one not marked as
     * required.
     */
    open val priceModelHintRes = R.string.payment_amount_hint_required
    /**
     * Nothing in buildModels here reads this flag; it is protected for subclasses, and
     * setIsEditMode changes it and triggers a rebuild.
     */
    protected var isEditMode = false
    /**
     * Rows are emitted in a fixed order, each with an id from the companion constants so Epoxy can
     * match rows between rebuilds.
     */
    override fun buildModels() {
        createNewDropTextFieldEpoxyModel {
            id(PHONE)
            hint(context.getString(R.string.contact_phone))
            startIcon(R.drawable.ic_phone)
            inputType(InputType.TYPE_CLASS_PHONE)
            imeOption(EditorInfo.IME_ACTION_DONE)
            textValue(createDrop.phone)
            maxLength(12)
            resultValue {
                Log.d(TAG, "PHONE:resultValue->$it")
                createDrop.phone = it
            }
        }

        if (shouldFillManually) {
            createNewDropTextFieldEpoxyModel {
                id(LOCATION)
                hint(context.getString(R.string.address_title))
                startIcon(R.drawable.ic_pin_sign_up)
                endIcon(R.drawable.ic_arrow_next)
                // Typing is disabled and resultValue does nothing, so the address changes only
                // through setAddress after the listener's address screen returns.
                enabled(false)
                inputType(InputType.TYPE_CLASS_TEXT)
                resultValue {

                }
                textValue(createDrop.address)
                click {
                    clickListener?.openAddressScreen(createDrop.address)
                }
            }
        } else {
            createNewDropTextFieldEpoxyModel {
                id(STREET_AND_NUMBER)
                hint(context.getString(R.string.street_name_and_number))
                // Disabled like the single address row; the value comes only from setExtractedDoc
                // or setAddress.
                enabled(false)
                inputType(InputType.TYPE_CLASS_TEXT)
                isMultiLines(true)
                imeOption(EditorInfo.IME_ACTION_DONE)
                padding(context.resources.getDimensionPixelOffset(R.dimen.mid))
                verticalPadding(context.resources.getDimensionPixelOffset(R.dimen.standard))
                textValue(createDrop.typlessStreetAndNumber)
                resultValue {

                }
                click {
                    // Passes the joined street and zip as the search text, or null when both are
                    // blank.
                    clickListener?.openAddressScreen(getTyplessAddress())
                }
            }
            createNewDropTextFieldEpoxyModel {
                id(ZIP)
                hint(context.getString(R.string.zip))
                inputType(InputType.TYPE_CLASS_TEXT)
                isMultiLines(false)
                imeOption(EditorInfo.IME_ACTION_DONE)
                padding(context.resources.getDimensionPixelOffset(R.dimen.mid))
                enabled(false)
                verticalPadding(context.resources.getDimensionPixelOffset(R.dimen.standard))
                textValue(createDrop.typlessZip)
                resultValue {

                }
                click {
                    clickListener?.openAddressScreen(getTyplessAddress())
                }
            }
        }
        createNewDropTextFieldEpoxyModel {
            id(FLAT)
            hint(context.getString(R.string.flat_number))
            inputType(InputType.TYPE_CLASS_NUMBER)
            padding(context.resources.getDimensionPixelOffset(R.dimen.mid))
            imeOption(EditorInfo.IME_ACTION_DONE)
            verticalPadding(context.resources.getDimensionPixelOffset(R.dimen.standard))
            textValue(createDrop.flatNumber)
            resultValue {
                createDrop.flatNumber = it
            }
        }
        createNewDropTextFieldEpoxyModel {
            id(INSTRUCTION)
            hint(context.getString(R.string.addational_info_hint))
            inputType(InputType.TYPE_CLASS_TEXT)
            isMultiLines(true)
            imeOption(EditorInfo.IME_ACTION_DONE)
            padding(context.resources.getDimensionPixelOffset(R.dimen.mid))
            verticalPadding(context.resources.getDimensionPixelOffset(R.dimen.standard))
            textValue(createDrop.additionalInstructions)
            resultValue {
                createDrop.additionalInstructions = it
            }
        }
        createNewDropTextFieldEpoxyModel {
            id(MONEY)
            inputFilters(arrayOf(CurrencyInputFilter()))
            hint(context.getString(priceModelHintRes))
            startIcon(R.drawable.ic_money)
            imeOption(EditorInfo.IME_ACTION_DONE)
            inputType(EditorInfo.TYPE_CLASS_NUMBER or EditorInfo.TYPE_NUMBER_FLAG_DECIMAL)
            // A null amount gives null text, so the field shows its hint.
            textValue(createDrop.paymentAmount?.toString())
            resultValue {
                // A leading dot gets a zero in front; empty input clears the amount
                val value = it.let { if (it.startsWith(".")) "0$it" else it }.let { res ->
                    if (res.isNotEmpty()) res.toDouble() else null
                }
                // For example, ".5" becomes "0.5" and is stored as 0.5, while an emptied field
                // stores null.
                createDrop.paymentAmount = value
            }
        }
        createNewDropPaymentTypeEpoxyModel {
            id(PAYMENT_TYPE)
            listPayment(context.resources.getStringArray(R.array.payment_method_drop))
            // With no type chosen yet, the selector shows PAID, but the request's paymentType
            // stays null until the user changes the selection.
            valueSelected(createDrop.paymentType?.value ?: PaymentDropsType.PAID.value)
            changeValue {
                createDrop.paymentType = PaymentDropsType.value(it)
            }
        }
        createNewDropTextFieldEpoxyModel {
            id(ORDER_NUMBER)
            hint(context.getString(R.string.order_number))
            inputType(InputType.TYPE_CLASS_TEXT)
            isMultiLines(false)
            imeOption(EditorInfo.IME_ACTION_DONE)
            padding(context.resources.getDimensionPixelOffset(R.dimen.mid))
            enabled(true)
            verticalPadding(context.resources.getDimensionPixelOffset(R.dimen.standard))
            textValue(createDrop.orderNumber)
            resultValue {
                createDrop.orderNumber = it
            }
        }
    }

    fun setListener(listener: Listener) {
        this.clickListener = listener
    }


    /**
     * Copies the picked address into the request, converting lat and lng to Double, and then
     * redraws.
     */
    fun setAddress(address: AddressDetailEntity) {
        createDrop.address = address.primary
        createDrop.country = address.country
        createDrop.city = address.city
        createDrop.street = address.street
        createDrop.streetNumber = address.streetNumber
        createDrop.lat = address.lat.toDouble()
        createDrop.lng = address.lng.toDouble()
        // In extracted-document mode the street-and-number and zip rows also take the picked
        // address, so they match what was chosen.
        if (!shouldFillManually) {
            createDrop.typlessStreetAndNumber = address.primary
            createDrop.typlessZip = address.zip
        }
        this.requestModelBuild()
    }

    /**
     * Overwrites the street, zip and phone whatever the fill type is; the phone is trimmed of
     * surrounding spaces.
     */
    fun setExtractedDoc(extractedDoc: ExtractedDocumentModel) {
        createDrop.typlessStreetAndNumber = extractedDoc.address1
        createDrop.typlessZip = extractedDoc.zip
        createDrop.phone = extractedDoc.phoneNumber?.trim()
        // A total of exactly 0.0 keeps whatever amount was already entered; for example, 12.5
        // replaces it and 0.0 leaves it unchanged.
        if (extractedDoc.total != 0.0)
            createDrop.paymentAmount = extractedDoc.total
        requestModelBuild()
    }

    fun setFillType(shouldFillManually: Boolean) {
        this.shouldFillManually = shouldFillManually
        requestModelBuild()
    }

    fun setReadyIn(readyIn: ReadyIn) {
        createDrop.readyIn = readyIn
        requestModelBuild()
    }

    /**
     * Returns the live request, so later edits in the form still change the returned object.
     */
    fun getData() = createDrop

    /**
     * This class calls only openAddressScreen; the other callbacks are left for subclasses to use.
     */
    interface Listener {
        fun openAddressScreen(searchAddress: String?)
        fun onAddressCleared()
        fun openReadyInMenu(view: View, readyIn: ReadyIn?)
        fun onBonusClicked(bonus: Int?)
    }

    /**
     * Joins street-and-number and zip with a space and trims the result. For example, an empty
     * street with "1234" gives "1234", and two empty values give null.
     */
    protected fun getTyplessAddress(): String? {
        val result = "${createDrop.typlessStreetAndNumber.orEmpty()} ${createDrop.typlessZip.orEmpty()}".trim()
        return if (result.isBlank()) null else result
    }

    fun updateBonus(bonusValue: Int?) {
        // The bonus is converted with toServerPrice before it is stored, and then the form
        // redraws.
        createDrop.bonus = bonusValue.toServerPrice()
        requestModelBuild()
    }

    fun setIsEditMode(isEditMode: Boolean) {
        this.isEditMode = isEditMode
        requestModelBuild()
    }


    /**
     * The ids must stay distinct, because Epoxy uses them to tell rows apart within one build.
     */
    companion object {
        const val PHONE = 1
        const val LOCATION = 2
        const val STREET_AND_NUMBER = 3
        const val ZIP = 4
        const val FLAT = 5
        const val INSTRUCTION = 6
        const val MONEY = 7
        const val PAYMENT_TYPE = 8
        const val ORDER_NUMBER = 9
        const val ORDER_READY = 10
        const val ORDER_BONUS = 11
        const val AVAILABLE_TITLE = 12
        const val ACTIVE_ORDERS_TITLE = 13
        private const val TAG = "DropController"
    }
}
