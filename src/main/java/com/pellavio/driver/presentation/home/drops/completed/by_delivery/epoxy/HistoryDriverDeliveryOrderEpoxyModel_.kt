/*
 * Concrete Epoxy model for HistoryDriverDeliveryOrderEpoxyModel, written in the shape of the models Epoxy generates: chained
 * setters for its attributes and listeners, and equals and hashCode over them so that Epoxy can
 * tell a changed row from an unchanged one. An attribute not set yet counts as null.
 */
package com.pellavio.driver.presentation.home.drops.completed.by_delivery.epoxy

import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyViewHolder
import com.airbnb.epoxy.GeneratedModel
import com.airbnb.epoxy.OnModelBoundListener
import com.airbnb.epoxy.OnModelUnboundListener
import com.airbnb.epoxy.OnModelVisibilityChangedListener
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener
import com.pellavio.driver.R
import feature.response.delivery_orders.OrderStatus

/**
 * Setters store a value and return this so calls chain, and each first calls onMutation so that
 * Epoxy's debug validation can object to a change made after the model joined a controller.
 * Equality and hash cover the five row attributes plus one flag per listener saying whether it is
 * set, so two models with the same data and different listener objects compare equal.
 */
open class HistoryDriverDeliveryOrderEpoxyModel_ : HistoryDriverDeliveryOrderEpoxyModel(), GeneratedModel<HistoryDriverDeliveryOrderEpoxyModel.Holder>, HistoryDriverDeliveryOrderEpoxyModelBuilder {

    /**
     * Invoked from handlePostBind after every bind with this model, the holder and the adapter
     * position; while null, nothing is called.
     */
    private var onModelBoundListener_epoxyGeneratedModel: OnModelBoundListener<HistoryDriverDeliveryOrderEpoxyModel_, HistoryDriverDeliveryOrderEpoxyModel.Holder>? = null

    /**
     * Invoked from unbind once the base model has finished unbinding the holder.
     */
    private var onModelUnboundListener_epoxyGeneratedModel: OnModelUnboundListener<HistoryDriverDeliveryOrderEpoxyModel_, HistoryDriverDeliveryOrderEpoxyModel.Holder>? = null

    /**
     * Receives the new visibility state before the base model handles it.
     */
    private var onModelVisibilityStateChangedListener_epoxyGeneratedModel: OnModelVisibilityStateChangedListener<HistoryDriverDeliveryOrderEpoxyModel_, HistoryDriverDeliveryOrderEpoxyModel.Holder>? = null

    /**
     * Receives visible percentages and pixel sizes before the base model handles them.
     */
    private var onModelVisibilityChangedListener_epoxyGeneratedModel: OnModelVisibilityChangedListener<HistoryDriverDeliveryOrderEpoxyModel_, HistoryDriverDeliveryOrderEpoxyModel.Holder>? = null

    /**
     * The base call puts the model into the controller; addWithDebugValidation then records its
     * hash code at that moment, which both validate calls below compare with the current one.
     */
    override fun addTo(controller: EpoxyController) {
        super.addTo(controller)
        addWithDebugValidation(controller)
    }

    override fun handlePreBind(holder: EpoxyViewHolder, objectToBind: HistoryDriverDeliveryOrderEpoxyModel.Holder, position: Int) {
        // Example: restaurantName("A") is set, the model is added, then restaurantName("B") is
        // called; the attribute list and so hashCode change, and this check throws with the
        // message below before anything is bound.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position)
    }

    override fun handlePostBind(objectToBind: HistoryDriverDeliveryOrderEpoxyModel.Holder, position: Int) {
        // The bound listener runs before the check, so a listener that edits the model fails with
        // the during-bind message.
        onModelBoundListener_epoxyGeneratedModel?.onModelBound(this, objectToBind, position)
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position)
    }

    override fun onBind(listener: OnModelBoundListener<HistoryDriverDeliveryOrderEpoxyModel_, HistoryDriverDeliveryOrderEpoxyModel.Holder>?): HistoryDriverDeliveryOrderEpoxyModel_ {
        // Passing null removes the listener; because equality only looks at whether a listener is
        // present, replacing one listener with another keeps the model equal.
        onMutation()
        onModelBoundListener_epoxyGeneratedModel = listener
        return this
    }

    override fun unbind(objectToUnbind: HistoryDriverDeliveryOrderEpoxyModel.Holder) {
        // The base unbind runs first, so the listener sees a holder the base model has already
        // unbound.
        super.unbind(objectToUnbind)
        onModelUnboundListener_epoxyGeneratedModel?.onModelUnbound(this, objectToUnbind)
    }

    override fun onUnbind(listener: OnModelUnboundListener<HistoryDriverDeliveryOrderEpoxyModel_, HistoryDriverDeliveryOrderEpoxyModel.Holder>?): HistoryDriverDeliveryOrderEpoxyModel_ {
        onMutation()
        onModelUnboundListener_epoxyGeneratedModel = listener
        return this
    }

    override fun onVisibilityStateChanged(visibilityState: Int, objectToBind: HistoryDriverDeliveryOrderEpoxyModel.Holder) {
        // Listener first, then the base model; onVisibilityChanged below keeps the same order.
        onModelVisibilityStateChangedListener_epoxyGeneratedModel?.onVisibilityStateChanged(this, objectToBind, visibilityState)
        super.onVisibilityStateChanged(visibilityState, objectToBind)
    }

    override fun onVisibilityStateChanged(listener: OnModelVisibilityStateChangedListener<HistoryDriverDeliveryOrderEpoxyModel_, HistoryDriverDeliveryOrderEpoxyModel.Holder>?): HistoryDriverDeliveryOrderEpoxyModel_ {
        onMutation()
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener
        return this
    }

    override fun onVisibilityChanged(
        percentVisibleHeight: Float, percentVisibleWidth: Float, visibleHeight: Int, visibleWidth: Int, objectToBind: HistoryDriverDeliveryOrderEpoxyModel.Holder
    ) {
        onModelVisibilityChangedListener_epoxyGeneratedModel?.onVisibilityChanged(this, objectToBind, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth)
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, objectToBind)
    }

    override fun onVisibilityChanged(listener: OnModelVisibilityChangedListener<HistoryDriverDeliveryOrderEpoxyModel_, HistoryDriverDeliveryOrderEpoxyModel.Holder>?): HistoryDriverDeliveryOrderEpoxyModel_ {
        onMutation()
        onModelVisibilityChangedListener_epoxyGeneratedModel = listener
        return this
    }

    override fun restaurantName(restaurantName: String): HistoryDriverDeliveryOrderEpoxyModel_ {
        // Every row setter follows this pattern: onMutation, store, return this.
        onMutation()
        this.restaurantName = restaurantName
        return this
    }

    /**
     * This getter has no catch, so if the property was never assigned any
     * UninitializedPropertyAccessException reaches the caller, unlike the null that attributes()
     * gives.
     */
    fun restaurantName(): String = this.restaurantName

    override fun completedTime(completedTime: String): HistoryDriverDeliveryOrderEpoxyModel_ {
        onMutation()
        this.completedTime = completedTime
        return this
    }

    fun completedTime(): String = this.completedTime

    override fun deliveryPrice(deliveryPrice: String): HistoryDriverDeliveryOrderEpoxyModel_ {
        onMutation()
        this.deliveryPrice = deliveryPrice
        return this
    }

    fun deliveryPrice(): String = this.deliveryPrice

    override fun orderNumber(orderNumber: String): HistoryDriverDeliveryOrderEpoxyModel_ {
        onMutation()
        this.orderNumber = orderNumber
        return this
    }

    fun orderNumber(): String = this.orderNumber

    override fun status(status: OrderStatus): HistoryDriverDeliveryOrderEpoxyModel_ {
        onMutation()
        this.status = status
        return this
    }

    fun status(): OrderStatus = this.status

    /**
     * The id, layout, span, show and hide overrides below only call the base method and narrow the
     * return type so chains keep this class.
     */
    override fun id(id: Long): HistoryDriverDeliveryOrderEpoxyModel_ {
        super.id(id)
        return this
    }

    override fun id(vararg ids: Number?): HistoryDriverDeliveryOrderEpoxyModel_ {
        super.id(*ids)
        return this
    }

    override fun id(id1: Long, id2: Long): HistoryDriverDeliveryOrderEpoxyModel_ {
        super.id(id1, id2)
        return this
    }

    override fun id(key: CharSequence?): HistoryDriverDeliveryOrderEpoxyModel_ {
        super.id(key)
        return this
    }

    override fun id(key: CharSequence?, vararg otherKeys: CharSequence?): HistoryDriverDeliveryOrderEpoxyModel_ {
        super.id(key, *otherKeys)
        return this
    }

    override fun id(key: CharSequence?, id: Long): HistoryDriverDeliveryOrderEpoxyModel_ {
        super.id(key, id)
        return this
    }

    /**
     * A layout set here is used in place of getDefaultLayout for this model.
     */
    override fun layout(layoutRes: Int): HistoryDriverDeliveryOrderEpoxyModel_ {
        super.layout(layoutRes)
        return this
    }

    override fun spanSizeOverride(spanSizeCallback: EpoxyModel.SpanSizeOverrideCallback?): HistoryDriverDeliveryOrderEpoxyModel_ {
        super.spanSizeOverride(spanSizeCallback)
        return this
    }

    override fun show(): HistoryDriverDeliveryOrderEpoxyModel_ {
        super.show()
        return this
    }

    override fun show(show: Boolean): HistoryDriverDeliveryOrderEpoxyModel_ {
        super.show(show)
        return this
    }

    override fun hide(): HistoryDriverDeliveryOrderEpoxyModel_ {
        super.hide()
        return this
    }

    /**
     * A new empty holder per view; parent is not read.
     */
    override fun createNewHolder(parent: android.view.ViewParent): HistoryDriverDeliveryOrderEpoxyModel.Holder = HistoryDriverDeliveryOrderEpoxyModel.Holder()

    /**
     * Used whenever layout() has not set another resource.
     */
    override fun getDefaultLayout(): Int = R.layout.item_history_driver_delivery_order

    override fun reset(): HistoryDriverDeliveryOrderEpoxyModel_ {
        // Listener fields are cleared before the base reset; this override leaves the five row
        // attributes as they are.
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
        set { restaurantName },
        set { completedTime },
        set { deliveryPrice },
        set { orderNumber },
        set { status }
    )

    /**
     * Being inline, the lambda reads the property in place; only
     * UninitializedPropertyAccessException is mapped to null, and any other exception thrown by a
     * read still propagates.
     */
    private inline fun set(read: () -> Any?): Any? =
        try {
            read()
        } catch (e: UninitializedPropertyAccessException) {
            null
        }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        // A different class, or a base model whose own equals fails, is unequal before any
        // attribute is read.
        if (other !is HistoryDriverDeliveryOrderEpoxyModel_ || !super.equals(other)) return false
        // Lists compare element by element with equals, in the order attributes() builds them.
        return attributes() == other.attributes()
    }

    /**
     * Example: a base hash of 7 and an attribute-list hash of 100 give 31 * 7 + 100 = 317; the sum
     * may overflow and wrap, which still leaves equal models with equal hashes.
     */
    override fun hashCode(): Int = 31 * super.hashCode() + attributes().hashCode()

    /**
     * drop(4) leaves out the four listener flags, so only the five row attributes print, joined by
     * ", ", followed by the base text.
     */
    override fun toString(): String = "HistoryDriverDeliveryOrderEpoxyModel_{" + attributes().drop(4).joinToString() + "}" + super.toString()
}
