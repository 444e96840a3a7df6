/*
 * Concrete Epoxy model for DeliveryPriceEpoxyModel, written in the shape of the models Epoxy generates: chained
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
 * Every chained setter calls onMutation before it stores a value and then returns the model, so
 * Epoxy can catch an edit made after the model joined a controller. addTo records the model for
 * Epoxy's debug validation. The pre-bind and post-bind hooks then compare the model's hashCode
 * with the recorded one, so only what attributes() includes is checked. The four listener fields
 * live only here and are called from the matching bind, unbind and visibility callbacks. equals,
 * hashCode and toString all read the list that attributes() builds, where each listener counts
 * only as present or absent.
 */
open class DeliveryPriceEpoxyModel_ : DeliveryPriceEpoxyModel(), GeneratedModel<DeliveryPriceEpoxyModel.Holder>, DeliveryPriceEpoxyModelBuilder {

    /**
     * Held only on this model; equals sees just whether it is set, so giving the same row a new
     * listener object does not make the model unequal.
     */
    private var onModelBoundListener_epoxyGeneratedModel: OnModelBoundListener<DeliveryPriceEpoxyModel_, DeliveryPriceEpoxyModel.Holder>? = null

    private var onModelUnboundListener_epoxyGeneratedModel: OnModelUnboundListener<DeliveryPriceEpoxyModel_, DeliveryPriceEpoxyModel.Holder>? = null

    private var onModelVisibilityStateChangedListener_epoxyGeneratedModel: OnModelVisibilityStateChangedListener<DeliveryPriceEpoxyModel_, DeliveryPriceEpoxyModel.Holder>? = null

    private var onModelVisibilityChangedListener_epoxyGeneratedModel: OnModelVisibilityChangedListener<DeliveryPriceEpoxyModel_, DeliveryPriceEpoxyModel.Holder>? = null

    override fun addTo(controller: EpoxyController) {
        super.addTo(controller)
        // Runs once the model is in the controller, so Epoxy can record the state that
        // handlePreBind and handlePostBind later check against.
        addWithDebugValidation(controller)
    }

    override fun handlePreBind(holder: EpoxyViewHolder, objectToBind: DeliveryPriceEpoxyModel.Holder, position: Int) {
        // Fails through Epoxy if a setter changed the model after addTo, for example if price went
        // from "12.50" to "13.00" once the model was added.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position)
    }

    override fun handlePostBind(objectToBind: DeliveryPriceEpoxyModel.Holder, position: Int) {
        // The listener runs before the check below, so an edit it makes to the model during
        // binding is caught as well.
        onModelBoundListener_epoxyGeneratedModel?.onModelBound(this, objectToBind, position)
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position)
    }

    override fun onBind(listener: OnModelBoundListener<DeliveryPriceEpoxyModel_, DeliveryPriceEpoxyModel.Holder>?): DeliveryPriceEpoxyModel_ {
        onMutation()
        onModelBoundListener_epoxyGeneratedModel = listener
        return this
    }

    override fun unbind(objectToUnbind: DeliveryPriceEpoxyModel.Holder) {
        super.unbind(objectToUnbind)
        // The listener is told only after the base unbind has run.
        onModelUnboundListener_epoxyGeneratedModel?.onModelUnbound(this, objectToUnbind)
    }

    override fun onUnbind(listener: OnModelUnboundListener<DeliveryPriceEpoxyModel_, DeliveryPriceEpoxyModel.Holder>?): DeliveryPriceEpoxyModel_ {
        onMutation()
        onModelUnboundListener_epoxyGeneratedModel = listener
        return this
    }

    override fun onVisibilityStateChanged(visibilityState: Int, objectToBind: DeliveryPriceEpoxyModel.Holder) {
        // Here the listener hears the new state before the base model handles it, the reverse of
        // the order in unbind.
        onModelVisibilityStateChangedListener_epoxyGeneratedModel?.onVisibilityStateChanged(this, objectToBind, visibilityState)
        super.onVisibilityStateChanged(visibilityState, objectToBind)
    }

    override fun onVisibilityStateChanged(listener: OnModelVisibilityStateChangedListener<DeliveryPriceEpoxyModel_, DeliveryPriceEpoxyModel.Holder>?): DeliveryPriceEpoxyModel_ {
        onMutation()
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener
        return this
    }

    override fun onVisibilityChanged(
        percentVisibleHeight: Float, percentVisibleWidth: Float, visibleHeight: Int, visibleWidth: Int, objectToBind: DeliveryPriceEpoxyModel.Holder
    ) {
        onModelVisibilityChangedListener_epoxyGeneratedModel?.onVisibilityChanged(this, objectToBind, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth)
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, objectToBind)
    }

    override fun onVisibilityChanged(listener: OnModelVisibilityChangedListener<DeliveryPriceEpoxyModel_, DeliveryPriceEpoxyModel.Holder>?): DeliveryPriceEpoxyModel_ {
        onMutation()
        onModelVisibilityChangedListener_epoxyGeneratedModel = listener
        return this
    }

    override fun price(price: String): DeliveryPriceEpoxyModel_ {
        // onMutation comes before the assignment, so a late edit is flagged before the field is
        // overwritten.
        onMutation()
        this.price = price
        return this
    }

    fun price(): String = this.price

    override fun currencySymbol(currencySymbol: String): DeliveryPriceEpoxyModel_ {
        onMutation()
        this.currencySymbol = currencySymbol
        return this
    }

    fun currencySymbol(): String = this.currencySymbol

    override fun id(id: Long): DeliveryPriceEpoxyModel_ {
        // Each id overload forwards to Epoxy and returns the concrete type, so a chain such as
        // id(7).price("12.50") keeps its setters.
        super.id(id)
        return this
    }

    override fun id(vararg ids: Number?): DeliveryPriceEpoxyModel_ {
        super.id(*ids)
        return this
    }

    override fun id(id1: Long, id2: Long): DeliveryPriceEpoxyModel_ {
        super.id(id1, id2)
        return this
    }

    override fun id(key: CharSequence?): DeliveryPriceEpoxyModel_ {
        super.id(key)
        return this
    }

    override fun id(key: CharSequence?, vararg otherKeys: CharSequence?): DeliveryPriceEpoxyModel_ {
        super.id(key, *otherKeys)
        return this
    }

    override fun id(key: CharSequence?, id: Long): DeliveryPriceEpoxyModel_ {
        super.id(key, id)
        return this
    }

    override fun layout(layoutRes: Int): DeliveryPriceEpoxyModel_ {
        super.layout(layoutRes)
        return this
    }

    override fun spanSizeOverride(spanSizeCallback: EpoxyModel.SpanSizeOverrideCallback?): DeliveryPriceEpoxyModel_ {
        super.spanSizeOverride(spanSizeCallback)
        return this
    }

    override fun show(): DeliveryPriceEpoxyModel_ {
        super.show()
        return this
    }

    override fun show(show: Boolean): DeliveryPriceEpoxyModel_ {
        super.show(show)
        return this
    }

    override fun hide(): DeliveryPriceEpoxyModel_ {
        super.hide()
        return this
    }

    /**
     * The parent is not used; each call yields a new, empty holder.
     */
    override fun createNewHolder(parent: android.view.ViewParent): DeliveryPriceEpoxyModel.Holder = DeliveryPriceEpoxyModel.Holder()

    override fun reset(): DeliveryPriceEpoxyModel_ {
        // Listeners are dropped before the base reset, so a reused model fires none of the old
        // callbacks.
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
        set { price },
        set { currencySymbol }
    )

    /**
     * Because it is inline, the read runs inside this try, and reading a property that was never
     * assigned throws UninitializedPropertyAccessException, which becomes null here. That lets
     * equals and hashCode run on a model that is only partly built.
     */
    private inline fun set(read: () -> Any?): Any? =
        try {
            read()
        } catch (e: UninitializedPropertyAccessException) {
            null
        }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        // The other model must be this exact class and the base Epoxy fields must match; the two
        // lists are then compared element by element, for example [false, false, false, false,
        // "12.50", "$"] on each side.
        if (other !is DeliveryPriceEpoxyModel_ || !super.equals(other)) return false
        return attributes() == other.attributes()
    }

    /**
     * Mixes the base hash with the list's hash, so a change to price, currencySymbol or to whether
     * a listener is set changes the result that the bind-time checks compare.
     */
    override fun hashCode(): Int = 31 * super.hashCode() + attributes().hashCode()

    /**
     * drop(4) removes the four listener flags, so price "12.50" and currencySymbol "$" print as
     * DeliveryPriceEpoxyModel_{12.50, $}, followed by the base model's text.
     */
    override fun toString(): String = "DeliveryPriceEpoxyModel_{" + attributes().drop(4).joinToString() + "}" + super.toString()
}
