/*
 * Concrete Epoxy model for HeaderDeliveryDetailEpoxyModel, written in the shape of the models Epoxy generates: chained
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
 * Holds the header row's restaurantName, managerName, ratingValue and call function. Every setter
 * runs onMutation before it stores and returns the model. addTo registers the model for Epoxy's
 * debug validation, and the bind hooks compare hashCode with that baseline. The four listeners are
 * held here and called from the bind, unbind and visibility callbacks, where they count only as
 * set or unset. call, by contrast, takes part in equality through the function object's own
 * equals.
 */
open class HeaderDeliveryDetailEpoxyModel_ : HeaderDeliveryDetailEpoxyModel(), GeneratedModel<HeaderDeliveryDetailEpoxyModel.Holder>, HeaderDeliveryDetailEpoxyModelBuilder {

    /**
     * Stored but reduced to a set-or-unset flag in attributes(), so swapping one listener for
     * another keeps the model equal.
     */
    private var onModelBoundListener_epoxyGeneratedModel: OnModelBoundListener<HeaderDeliveryDetailEpoxyModel_, HeaderDeliveryDetailEpoxyModel.Holder>? = null

    private var onModelUnboundListener_epoxyGeneratedModel: OnModelUnboundListener<HeaderDeliveryDetailEpoxyModel_, HeaderDeliveryDetailEpoxyModel.Holder>? = null

    private var onModelVisibilityStateChangedListener_epoxyGeneratedModel: OnModelVisibilityStateChangedListener<HeaderDeliveryDetailEpoxyModel_, HeaderDeliveryDetailEpoxyModel.Holder>? = null

    private var onModelVisibilityChangedListener_epoxyGeneratedModel: OnModelVisibilityChangedListener<HeaderDeliveryDetailEpoxyModel_, HeaderDeliveryDetailEpoxyModel.Holder>? = null

    override fun addTo(controller: EpoxyController) {
        super.addTo(controller)
        // Lets Epoxy record this model's state once it is added, which the pre-bind and post-bind
        // checks use.
        addWithDebugValidation(controller)
    }

    override fun handlePreBind(holder: EpoxyViewHolder, objectToBind: HeaderDeliveryDetailEpoxyModel.Holder, position: Int) {
        // Fails through Epoxy if a setter, such as ratingValue(4.5) changed to ratingValue(4.0),
        // ran after addTo.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position)
    }

    override fun handlePostBind(objectToBind: HeaderDeliveryDetailEpoxyModel.Holder, position: Int) {
        // With the listener ahead of the check, an edit it makes during binding is caught too.
        onModelBoundListener_epoxyGeneratedModel?.onModelBound(this, objectToBind, position)
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position)
    }

    override fun onBind(listener: OnModelBoundListener<HeaderDeliveryDetailEpoxyModel_, HeaderDeliveryDetailEpoxyModel.Holder>?): HeaderDeliveryDetailEpoxyModel_ {
        onMutation()
        onModelBoundListener_epoxyGeneratedModel = listener
        return this
    }

    override fun unbind(objectToUnbind: HeaderDeliveryDetailEpoxyModel.Holder) {
        super.unbind(objectToUnbind)
        // The listener runs after the base unbind has completed.
        onModelUnboundListener_epoxyGeneratedModel?.onModelUnbound(this, objectToUnbind)
    }

    override fun onUnbind(listener: OnModelUnboundListener<HeaderDeliveryDetailEpoxyModel_, HeaderDeliveryDetailEpoxyModel.Holder>?): HeaderDeliveryDetailEpoxyModel_ {
        onMutation()
        onModelUnboundListener_epoxyGeneratedModel = listener
        return this
    }

    override fun onVisibilityStateChanged(visibilityState: Int, objectToBind: HeaderDeliveryDetailEpoxyModel.Holder) {
        // The listener is told before the base model reacts to the new state.
        onModelVisibilityStateChangedListener_epoxyGeneratedModel?.onVisibilityStateChanged(this, objectToBind, visibilityState)
        super.onVisibilityStateChanged(visibilityState, objectToBind)
    }

    override fun onVisibilityStateChanged(listener: OnModelVisibilityStateChangedListener<HeaderDeliveryDetailEpoxyModel_, HeaderDeliveryDetailEpoxyModel.Holder>?): HeaderDeliveryDetailEpoxyModel_ {
        onMutation()
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener
        return this
    }

    override fun onVisibilityChanged(
        percentVisibleHeight: Float, percentVisibleWidth: Float, visibleHeight: Int, visibleWidth: Int, objectToBind: HeaderDeliveryDetailEpoxyModel.Holder
    ) {
        onModelVisibilityChangedListener_epoxyGeneratedModel?.onVisibilityChanged(this, objectToBind, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth)
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, objectToBind)
    }

    override fun onVisibilityChanged(listener: OnModelVisibilityChangedListener<HeaderDeliveryDetailEpoxyModel_, HeaderDeliveryDetailEpoxyModel.Holder>?): HeaderDeliveryDetailEpoxyModel_ {
        onMutation()
        onModelVisibilityChangedListener_epoxyGeneratedModel = listener
        return this
    }

    override fun restaurantName(restaurantName: String): HeaderDeliveryDetailEpoxyModel_ {
        // onMutation precedes the assignment, so a late edit is flagged before the field is
        // overwritten.
        onMutation()
        this.restaurantName = restaurantName
        return this
    }

    fun restaurantName(): String = this.restaurantName

    override fun managerName(managerName: String): HeaderDeliveryDetailEpoxyModel_ {
        onMutation()
        this.managerName = managerName
        return this
    }

    fun managerName(): String = this.managerName

    /**
     * Null is allowed and is stored as it is; in equals it matches another null or an unset value.
     */
    override fun ratingValue(ratingValue: Double?): HeaderDeliveryDetailEpoxyModel_ {
        onMutation()
        this.ratingValue = ratingValue
        return this
    }

    fun ratingValue(): Double? = this.ratingValue

    /**
     * The function is only stored, not run; because it takes part in equals, a function object
     * that is not equal to the previous one makes the model unequal.
     */
    override fun call(call: () -> Unit): HeaderDeliveryDetailEpoxyModel_ {
        onMutation()
        this.call = call
        return this
    }

    /**
     * Returns the stored function without running it.
     */
    fun call(): () -> Unit = this.call

    override fun id(id: Long): HeaderDeliveryDetailEpoxyModel_ {
        // Each id overload forwards to Epoxy and keeps the concrete type for chaining.
        super.id(id)
        return this
    }

    override fun id(vararg ids: Number?): HeaderDeliveryDetailEpoxyModel_ {
        super.id(*ids)
        return this
    }

    override fun id(id1: Long, id2: Long): HeaderDeliveryDetailEpoxyModel_ {
        super.id(id1, id2)
        return this
    }

    override fun id(key: CharSequence?): HeaderDeliveryDetailEpoxyModel_ {
        super.id(key)
        return this
    }

    override fun id(key: CharSequence?, vararg otherKeys: CharSequence?): HeaderDeliveryDetailEpoxyModel_ {
        super.id(key, *otherKeys)
        return this
    }

    override fun id(key: CharSequence?, id: Long): HeaderDeliveryDetailEpoxyModel_ {
        super.id(key, id)
        return this
    }

    override fun layout(layoutRes: Int): HeaderDeliveryDetailEpoxyModel_ {
        super.layout(layoutRes)
        return this
    }

    override fun spanSizeOverride(spanSizeCallback: EpoxyModel.SpanSizeOverrideCallback?): HeaderDeliveryDetailEpoxyModel_ {
        super.spanSizeOverride(spanSizeCallback)
        return this
    }

    override fun show(): HeaderDeliveryDetailEpoxyModel_ {
        super.show()
        return this
    }

    override fun show(show: Boolean): HeaderDeliveryDetailEpoxyModel_ {
        super.show(show)
        return this
    }

    override fun hide(): HeaderDeliveryDetailEpoxyModel_ {
        super.hide()
        return this
    }

    /**
     * parent is not used; each row gets a new holder.
     */
    override fun createNewHolder(parent: android.view.ViewParent): HeaderDeliveryDetailEpoxyModel.Holder = HeaderDeliveryDetailEpoxyModel.Holder()

    override fun reset(): HeaderDeliveryDetailEpoxyModel_ {
        onModelBoundListener_epoxyGeneratedModel = null
        onModelUnboundListener_epoxyGeneratedModel = null
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null
        onModelVisibilityChangedListener_epoxyGeneratedModel = null
        // ratingValue is nullable and goes back to null along with the listeners; restaurantName,
        // managerName and call keep their last values.
        ratingValue = null
        super.reset()
        return this
    }

    // Reads an attribute for equals and hashCode; one never set counts as null.
    private fun attributes(): List<Any?> = listOf(
        onModelBoundListener_epoxyGeneratedModel != null,
        onModelUnboundListener_epoxyGeneratedModel != null,
        onModelVisibilityStateChangedListener_epoxyGeneratedModel != null,
        onModelVisibilityChangedListener_epoxyGeneratedModel != null,
        set { restaurantName },
        set { managerName },
        set { ratingValue },
        set { call }
    )

    /**
     * Inline, so each read runs inside the try, and an attribute read before it is assigned throws
     * UninitializedPropertyAccessException, which becomes null.
     */
    private inline fun set(read: () -> Any?): Any? =
        try {
            read()
        } catch (e: UninitializedPropertyAccessException) {
            null
        }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        // For example, two models with "Cafe", "Manager" and 4.5 but call function objects that
        // are not equal compare unequal, while differing listener objects would not.
        if (other !is HeaderDeliveryDetailEpoxyModel_ || !super.equals(other)) return false
        return attributes() == other.attributes()
    }

    /**
     * A change to any of the four data attributes, or to whether a listener is set, changes this
     * hash, which the bind-time checks compare.
     */
    override fun hashCode(): Int = 31 * super.hashCode() + attributes().hashCode()

    /**
     * The four listener flags are dropped, so the text reads like
     * HeaderDeliveryDetailEpoxyModel_{Cafe, Manager, 4.5, <call's toString>}, followed by the base
     * model's text.
     */
    override fun toString(): String = "HeaderDeliveryDetailEpoxyModel_{" + attributes().drop(4).joinToString() + "}" + super.toString()
}
