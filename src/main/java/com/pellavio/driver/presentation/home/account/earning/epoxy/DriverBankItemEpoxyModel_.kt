/*
 * Concrete Epoxy model for DriverBankItemEpoxyModel, written in the shape of the models Epoxy generates: chained
 * setters for its attributes and listeners, and equals and hashCode over them so that Epoxy can
 * tell a changed row from an unchanged one. An attribute not set yet counts as null.
 */
package com.pellavio.driver.presentation.home.account.earning.epoxy

import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyViewHolder
import com.airbnb.epoxy.GeneratedModel
import com.airbnb.epoxy.OnModelBoundListener
import com.airbnb.epoxy.OnModelUnboundListener
import com.airbnb.epoxy.OnModelVisibilityChangedListener
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener
import com.pellavio.driver.R

/**
 * Row model holding the bank-account text, the default flag, a click action and up to four
 * lifecycle listeners, all reported through equals and hashCode so that Epoxy's diffing and debug
 * checks can spot a changed row. Every setter returns this, so builder chains keep the concrete
 * type.
 */
open class DriverBankItemEpoxyModel_ : DriverBankItemEpoxyModel(), GeneratedModel<DriverBankItemEpoxyModel.Holder>, DriverBankItemEpoxyModelBuilder {

    /**
     * The four listener fields enter equals and hashCode only as set or not set, never by
     * identity.
     */
    private var onModelBoundListener_epoxyGeneratedModel: OnModelBoundListener<DriverBankItemEpoxyModel_, DriverBankItemEpoxyModel.Holder>? = null

    private var onModelUnboundListener_epoxyGeneratedModel: OnModelUnboundListener<DriverBankItemEpoxyModel_, DriverBankItemEpoxyModel.Holder>? = null

    private var onModelVisibilityStateChangedListener_epoxyGeneratedModel: OnModelVisibilityStateChangedListener<DriverBankItemEpoxyModel_, DriverBankItemEpoxyModel.Holder>? = null

    private var onModelVisibilityChangedListener_epoxyGeneratedModel: OnModelVisibilityChangedListener<DriverBankItemEpoxyModel_, DriverBankItemEpoxyModel.Holder>? = null

    /**
     * After the base addTo, addWithDebugValidation records the model's state for the later
     * validateStateHasNotChangedSinceAdded checks. For those checks to see a change, hashCode has
     * to cover every attribute.
     */
    override fun addTo(controller: EpoxyController) {
        super.addTo(controller)
        addWithDebugValidation(controller)
    }

    /**
     * Runs just before binding and fails if the hashCode differs from the one recorded at addTo,
     * which means an attribute changed in between.
     */
    override fun handlePreBind(holder: EpoxyViewHolder, objectToBind: DriverBankItemEpoxyModel.Holder, position: Int) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position)
    }

    /**
     * The bound listener runs before the check, so a listener that changes an attribute during
     * bind is caught as well.
     */
    override fun handlePostBind(objectToBind: DriverBankItemEpoxyModel.Holder, position: Int) {
        onModelBoundListener_epoxyGeneratedModel?.onModelBound(this, objectToBind, position)
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position)
    }

    /**
     * Like every attribute setter here, this calls onMutation before writing, so the Epoxy base
     * model can refuse a change after the model was added to a controller with validation on.
     */
    override fun onBind(listener: OnModelBoundListener<DriverBankItemEpoxyModel_, DriverBankItemEpoxyModel.Holder>?): DriverBankItemEpoxyModel_ {
        onMutation()
        onModelBoundListener_epoxyGeneratedModel = listener
        return this
    }

    /**
     * The base unbind runs first, then the unbound listener, if any, gets this model and the
     * holder.
     */
    override fun unbind(objectToUnbind: DriverBankItemEpoxyModel.Holder) {
        super.unbind(objectToUnbind)
        onModelUnboundListener_epoxyGeneratedModel?.onModelUnbound(this, objectToUnbind)
    }

    override fun onUnbind(listener: OnModelUnboundListener<DriverBankItemEpoxyModel_, DriverBankItemEpoxyModel.Holder>?): DriverBankItemEpoxyModel_ {
        onMutation()
        onModelUnboundListener_epoxyGeneratedModel = listener
        return this
    }

    /**
     * Gives the listener the new state before the base class handles it. With no listener, only
     * the base call runs.
     */
    override fun onVisibilityStateChanged(visibilityState: Int, objectToBind: DriverBankItemEpoxyModel.Holder) {
        onModelVisibilityStateChangedListener_epoxyGeneratedModel?.onVisibilityStateChanged(this, objectToBind, visibilityState)
        super.onVisibilityStateChanged(visibilityState, objectToBind)
    }

    override fun onVisibilityStateChanged(listener: OnModelVisibilityStateChangedListener<DriverBankItemEpoxyModel_, DriverBankItemEpoxyModel.Holder>?): DriverBankItemEpoxyModel_ {
        onMutation()
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener
        return this
    }

    /**
     * Same order as above: first the listener, with the visible percentages and pixel sizes, then
     * the base class.
     */
    override fun onVisibilityChanged(
        percentVisibleHeight: Float, percentVisibleWidth: Float, visibleHeight: Int, visibleWidth: Int, objectToBind: DriverBankItemEpoxyModel.Holder
    ) {
        onModelVisibilityChangedListener_epoxyGeneratedModel?.onVisibilityChanged(this, objectToBind, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth)
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, objectToBind)
    }

    override fun onVisibilityChanged(listener: OnModelVisibilityChangedListener<DriverBankItemEpoxyModel_, DriverBankItemEpoxyModel.Holder>?): DriverBankItemEpoxyModel_ {
        onMutation()
        onModelVisibilityChangedListener_epoxyGeneratedModel = listener
        return this
    }

    /**
     * Changing bankAccount, isDefault or click after addTo changes hashCode, so the debug checks
     * fail.
     */
    override fun bankAccount(bankAccount: String): DriverBankItemEpoxyModel_ {
        onMutation()
        this.bankAccount = bankAccount
        return this
    }

    fun bankAccount(): String = this.bankAccount

    override fun isDefault(isDefault: Boolean): DriverBankItemEpoxyModel_ {
        onMutation()
        this.isDefault = isDefault
        return this
    }

    /**
     * Kotlin lambdas compare by identity. A fresh lambda on each build makes this row unequal to
     * the previous one, so Epoxy rebinds it.
     */
    override fun click(click: () -> Unit): DriverBankItemEpoxyModel_ {
        onMutation()
        this.click = click
        return this
    }

    fun click(): () -> Unit = this.click

    /**
     * The id overloads only delegate to the base model and return this for chaining.
     */
    override fun id(id: Long): DriverBankItemEpoxyModel_ {
        super.id(id)
        return this
    }

    override fun id(vararg ids: Number?): DriverBankItemEpoxyModel_ {
        super.id(*ids)
        return this
    }

    override fun id(id1: Long, id2: Long): DriverBankItemEpoxyModel_ {
        super.id(id1, id2)
        return this
    }

    override fun id(key: CharSequence?): DriverBankItemEpoxyModel_ {
        super.id(key)
        return this
    }

    override fun id(key: CharSequence?, vararg otherKeys: CharSequence?): DriverBankItemEpoxyModel_ {
        super.id(key, *otherKeys)
        return this
    }

    override fun id(key: CharSequence?, id: Long): DriverBankItemEpoxyModel_ {
        super.id(key, id)
        return this
    }

    override fun layout(layoutRes: Int): DriverBankItemEpoxyModel_ {
        super.layout(layoutRes)
        return this
    }

    override fun spanSizeOverride(spanSizeCallback: EpoxyModel.SpanSizeOverrideCallback?): DriverBankItemEpoxyModel_ {
        super.spanSizeOverride(spanSizeCallback)
        return this
    }

    override fun show(): DriverBankItemEpoxyModel_ {
        super.show()
        return this
    }

    override fun show(show: Boolean): DriverBankItemEpoxyModel_ {
        super.show(show)
        return this
    }

    override fun hide(): DriverBankItemEpoxyModel_ {
        super.hide()
        return this
    }

    override fun createNewHolder(parent: android.view.ViewParent): DriverBankItemEpoxyModel.Holder = DriverBankItemEpoxyModel.Holder()

    /**
     * Used when layout() was never called on the model.
     */
    override fun getDefaultLayout(): Int = R.layout.item_driver_stripe

    /**
     * Clears the four listeners before the base reset, so afterwards all four listener flags in
     * attributes() are false.
     */
    override fun reset(): DriverBankItemEpoxyModel_ {
        onModelBoundListener_epoxyGeneratedModel = null
        onModelUnboundListener_epoxyGeneratedModel = null
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null
        onModelVisibilityChangedListener_epoxyGeneratedModel = null
        super.reset()
        return this
    }

    // Reads an attribute for equals and hashCode; one never set counts as null.
    private fun attributes(): List<Any?> = listOf(
        onModelBoundListener_epoxyGeneratedModel != null,
        onModelUnboundListener_epoxyGeneratedModel != null,
        onModelVisibilityStateChangedListener_epoxyGeneratedModel != null,
        onModelVisibilityChangedListener_epoxyGeneratedModel != null,
        set { bankAccount },
        set { isDefault },
        set { click }
    )

    /**
     * Only UninitializedPropertyAccessException becomes null. Any other exception from the read
     * passes on to equals, hashCode or toString.
     */
    private inline fun set(read: () -> Any?): Any? =
        try {
            read()
        } catch (e: UninitializedPropertyAccessException) {
            null
        }

    /**
     * True only for the same class with matching base fields and equal attribute lists. For
     * example, two rows with bankAccount "1234", isDefault false and the same click instance are
     * equal, but two rows with separate click lambdas are not.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is DriverBankItemEpoxyModel_ || !super.equals(other)) return false
        return attributes() == other.attributes()
    }

    /**
     * Mixes the base hash with the list hash. For example, flipping isDefault from false to true
     * changes the list hash, which the pre-bind check then reports.
     */
    override fun hashCode(): Int = 31 * super.hashCode() + attributes().hashCode()

    /**
     * drop(4) skips the listener flags, so only bankAccount, isDefault and click appear inside the
     * braces, followed by the base toString.
     */
    override fun toString(): String = "DriverBankItemEpoxyModel_{" + attributes().drop(4).joinToString() + "}" + super.toString()
}
