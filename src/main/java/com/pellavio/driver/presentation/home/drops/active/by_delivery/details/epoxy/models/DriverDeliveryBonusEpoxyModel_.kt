/*
 * Concrete Epoxy model for DriverDeliveryBonusEpoxyModel, written in the shape of the models Epoxy generates: chained
 * setters for its attributes and listeners, and equals and hashCode over them so that Epoxy can
 * tell a changed row from an unchanged one. An attribute not set yet counts as null.
 */
package com.pellavio.driver.presentation.home.drops.active.by_delivery.details.epoxy.models

import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyViewHolder
import com.airbnb.epoxy.GeneratedModel
import com.airbnb.epoxy.OnModelBoundListener
import com.airbnb.epoxy.OnModelUnboundListener
import com.airbnb.epoxy.OnModelVisibilityChangedListener
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener

/**
 * Every setter calls onMutation, stores its value and returns the model, so one chain builds the
 * whole row. addTo registers the model with Epoxy's debug validation. The bind hooks then compare
 * hashCode against that baseline, and hashCode is built from attributes(). The four listener
 * fields are kept here and called from the bind, unbind and visibility callbacks. bonusValue is
 * the only data attribute and may be null, which reset() restores.
 */
open class DriverDeliveryBonusEpoxyModel_ : DriverDeliveryBonusEpoxyModel(), GeneratedModel<DriverDeliveryBonusEpoxyModel.Holder>, DriverDeliveryBonusEpoxyModelBuilder {

    /**
     * equals sees only whether this is set, so a fresh listener object for the same row leaves the
     * model equal.
     */
    private var onModelBoundListener_epoxyGeneratedModel: OnModelBoundListener<DriverDeliveryBonusEpoxyModel_, DriverDeliveryBonusEpoxyModel.Holder>? = null

    private var onModelUnboundListener_epoxyGeneratedModel: OnModelUnboundListener<DriverDeliveryBonusEpoxyModel_, DriverDeliveryBonusEpoxyModel.Holder>? = null

    private var onModelVisibilityStateChangedListener_epoxyGeneratedModel: OnModelVisibilityStateChangedListener<DriverDeliveryBonusEpoxyModel_, DriverDeliveryBonusEpoxyModel.Holder>? = null

    private var onModelVisibilityChangedListener_epoxyGeneratedModel: OnModelVisibilityChangedListener<DriverDeliveryBonusEpoxyModel_, DriverDeliveryBonusEpoxyModel.Holder>? = null

    override fun addTo(controller: EpoxyController) {
        super.addTo(controller)
        // Gives Epoxy the state to record once the model is in the controller, which the two bind
        // hooks validate against.
        addWithDebugValidation(controller)
    }

    override fun handlePreBind(holder: EpoxyViewHolder, objectToBind: DriverDeliveryBonusEpoxyModel.Holder, position: Int) {
        // Fails through Epoxy if, for example, bonusValue changed from "5" to "7" between addTo
        // and binding.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position)
    }

    override fun handlePostBind(objectToBind: DriverDeliveryBonusEpoxyModel.Holder, position: Int) {
        // Calling the listener first lets the check below also catch a change the listener makes
        // while binding.
        onModelBoundListener_epoxyGeneratedModel?.onModelBound(this, objectToBind, position)
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position)
    }

    override fun onBind(listener: OnModelBoundListener<DriverDeliveryBonusEpoxyModel_, DriverDeliveryBonusEpoxyModel.Holder>?): DriverDeliveryBonusEpoxyModel_ {
        onMutation()
        onModelBoundListener_epoxyGeneratedModel = listener
        return this
    }

    override fun unbind(objectToUnbind: DriverDeliveryBonusEpoxyModel.Holder) {
        super.unbind(objectToUnbind)
        // The listener runs only after the base unbind has finished.
        onModelUnboundListener_epoxyGeneratedModel?.onModelUnbound(this, objectToUnbind)
    }

    override fun onUnbind(listener: OnModelUnboundListener<DriverDeliveryBonusEpoxyModel_, DriverDeliveryBonusEpoxyModel.Holder>?): DriverDeliveryBonusEpoxyModel_ {
        onMutation()
        onModelUnboundListener_epoxyGeneratedModel = listener
        return this
    }

    override fun onVisibilityStateChanged(visibilityState: Int, objectToBind: DriverDeliveryBonusEpoxyModel.Holder) {
        // The listener is told of the new state before the base model handles it.
        onModelVisibilityStateChangedListener_epoxyGeneratedModel?.onVisibilityStateChanged(this, objectToBind, visibilityState)
        super.onVisibilityStateChanged(visibilityState, objectToBind)
    }

    override fun onVisibilityStateChanged(listener: OnModelVisibilityStateChangedListener<DriverDeliveryBonusEpoxyModel_, DriverDeliveryBonusEpoxyModel.Holder>?): DriverDeliveryBonusEpoxyModel_ {
        onMutation()
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener
        return this
    }

    override fun onVisibilityChanged(
        percentVisibleHeight: Float, percentVisibleWidth: Float, visibleHeight: Int, visibleWidth: Int, objectToBind: DriverDeliveryBonusEpoxyModel.Holder
    ) {
        onModelVisibilityChangedListener_epoxyGeneratedModel?.onVisibilityChanged(this, objectToBind, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth)
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, objectToBind)
    }

    override fun onVisibilityChanged(listener: OnModelVisibilityChangedListener<DriverDeliveryBonusEpoxyModel_, DriverDeliveryBonusEpoxyModel.Holder>?): DriverDeliveryBonusEpoxyModel_ {
        onMutation()
        onModelVisibilityChangedListener_epoxyGeneratedModel = listener
        return this
    }

    override fun bonusValue(bonusValue: String?): DriverDeliveryBonusEpoxyModel_ {
        // onMutation runs before the field changes; null is accepted and kept as it is.
        onMutation()
        this.bonusValue = bonusValue
        return this
    }

    fun bonusValue(): String? = this.bonusValue

    override fun id(id: Long): DriverDeliveryBonusEpoxyModel_ {
        // The id overloads only forward to Epoxy and keep the concrete return type for chaining.
        super.id(id)
        return this
    }

    override fun id(vararg ids: Number?): DriverDeliveryBonusEpoxyModel_ {
        super.id(*ids)
        return this
    }

    override fun id(id1: Long, id2: Long): DriverDeliveryBonusEpoxyModel_ {
        super.id(id1, id2)
        return this
    }

    override fun id(key: CharSequence?): DriverDeliveryBonusEpoxyModel_ {
        super.id(key)
        return this
    }

    override fun id(key: CharSequence?, vararg otherKeys: CharSequence?): DriverDeliveryBonusEpoxyModel_ {
        super.id(key, *otherKeys)
        return this
    }

    override fun id(key: CharSequence?, id: Long): DriverDeliveryBonusEpoxyModel_ {
        super.id(key, id)
        return this
    }

    override fun layout(layoutRes: Int): DriverDeliveryBonusEpoxyModel_ {
        super.layout(layoutRes)
        return this
    }

    override fun spanSizeOverride(spanSizeCallback: EpoxyModel.SpanSizeOverrideCallback?): DriverDeliveryBonusEpoxyModel_ {
        super.spanSizeOverride(spanSizeCallback)
        return this
    }

    override fun show(): DriverDeliveryBonusEpoxyModel_ {
        super.show()
        return this
    }

    override fun show(show: Boolean): DriverDeliveryBonusEpoxyModel_ {
        super.show(show)
        return this
    }

    override fun hide(): DriverDeliveryBonusEpoxyModel_ {
        super.hide()
        return this
    }

    /**
     * The parent is ignored; every row gets a new holder.
     */
    override fun createNewHolder(parent: android.view.ViewParent): DriverDeliveryBonusEpoxyModel.Holder = DriverDeliveryBonusEpoxyModel.Holder()

    override fun reset(): DriverDeliveryBonusEpoxyModel_ {
        onModelBoundListener_epoxyGeneratedModel = null
        onModelUnboundListener_epoxyGeneratedModel = null
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null
        onModelVisibilityChangedListener_epoxyGeneratedModel = null
        // Being nullable, bonusValue can go back to null here, along with the listeners, before
        // the base reset runs.
        bonusValue = null
        super.reset()
        return this
    }

    // Reads an attribute for equals and hashCode; one never set counts as null.
    private fun attributes(): List<Any?> = listOf(
        onModelBoundListener_epoxyGeneratedModel != null,
        onModelUnboundListener_epoxyGeneratedModel != null,
        onModelVisibilityStateChangedListener_epoxyGeneratedModel != null,
        onModelVisibilityChangedListener_epoxyGeneratedModel != null,
        set { bonusValue }
    )

    /**
     * Inline, so the read happens inside this try, and a property read before it is assigned
     * throws UninitializedPropertyAccessException, which turns into null here.
     */
    private inline fun set(read: () -> Any?): Any? =
        try {
            read()
        } catch (e: UninitializedPropertyAccessException) {
            null
        }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        // A model whose bonusValue is null and one that was never given a bonusValue both
        // contribute null, so if everything else matches they are equal.
        if (other !is DriverDeliveryBonusEpoxyModel_ || !super.equals(other)) return false
        return attributes() == other.attributes()
    }

    /**
     * Any change to bonusValue or to whether a listener is set changes this hash, which is what
     * the bind-time validation compares.
     */
    override fun hashCode(): Int = 31 * super.hashCode() + attributes().hashCode()

    /**
     * Skips the four listener flags, so a null bonusValue prints as
     * DriverDeliveryBonusEpoxyModel_{null}, followed by the base model's text.
     */
    override fun toString(): String = "DriverDeliveryBonusEpoxyModel_{" + attributes().drop(4).joinToString() + "}" + super.toString()
}
