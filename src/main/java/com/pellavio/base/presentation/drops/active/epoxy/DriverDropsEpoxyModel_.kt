/*
 * Concrete Epoxy model for DriverDropsEpoxyModel, written in the shape of the models Epoxy generates: chained
 * setters for its attributes and listeners, and equals and hashCode over them so that Epoxy can
 * tell a changed row from an unchanged one. An attribute not set yet counts as null.
 */
package com.pellavio.base.presentation.drops.active.epoxy

import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyViewHolder
import com.airbnb.epoxy.GeneratedModel
import com.airbnb.epoxy.OnModelBoundListener
import com.airbnb.epoxy.OnModelUnboundListener
import com.airbnb.epoxy.OnModelVisibilityChangedListener
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener
import feature.response.Driver
import feature.response.drops.DropType

/**
 * Open, and its attributes are properties of DriverDropsEpoxyModel that this class only reads and
 * writes.
 */
open class DriverDropsEpoxyModel_ : DriverDropsEpoxyModel(), GeneratedModel<DriverDropsEpoxyModel.Holder>, DriverDropsEpoxyModelBuilder {

    /**
     * Listeners are compared only by whether they are set, so swapping one listener for another
     * leaves the model equal.
     */
    private var onModelBoundListener_epoxyGeneratedModel: OnModelBoundListener<DriverDropsEpoxyModel_, DriverDropsEpoxyModel.Holder>? = null

    private var onModelUnboundListener_epoxyGeneratedModel: OnModelUnboundListener<DriverDropsEpoxyModel_, DriverDropsEpoxyModel.Holder>? = null

    private var onModelVisibilityStateChangedListener_epoxyGeneratedModel: OnModelVisibilityStateChangedListener<DriverDropsEpoxyModel_, DriverDropsEpoxyModel.Holder>? = null

    private var onModelVisibilityChangedListener_epoxyGeneratedModel: OnModelVisibilityChangedListener<DriverDropsEpoxyModel_, DriverDropsEpoxyModel.Holder>? = null

    /**
     * addWithDebugValidation records the state at adding, for the checks in handlePreBind and
     * handlePostBind; no attribute is required here.
     */
    override fun addTo(controller: EpoxyController) {
        super.addTo(controller)
        addWithDebugValidation(controller)
    }

    override fun handlePreBind(holder: EpoxyViewHolder, objectToBind: DriverDropsEpoxyModel.Holder, position: Int) {
        // Throws, under Epoxy's debug validation, if a setter ran after addTo.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position)
    }

    override fun handlePostBind(objectToBind: DriverDropsEpoxyModel.Holder, position: Int) {
        // The bound listener runs before the check, so a listener that changes the model trips it.
        onModelBoundListener_epoxyGeneratedModel?.onModelBound(this, objectToBind, position)
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position)
    }

    override fun onBind(listener: OnModelBoundListener<DriverDropsEpoxyModel_, DriverDropsEpoxyModel.Holder>?): DriverDropsEpoxyModel_ {
        // Setting a listener counts as a mutation, even though only its presence enters equals.
        onMutation()
        onModelBoundListener_epoxyGeneratedModel = listener
        return this
    }

    override fun unbind(objectToUnbind: DriverDropsEpoxyModel.Holder) {
        // super.unbind runs first, then the listener; nothing in the holder is cleared here.
        super.unbind(objectToUnbind)
        onModelUnboundListener_epoxyGeneratedModel?.onModelUnbound(this, objectToUnbind)
    }

    override fun onUnbind(listener: OnModelUnboundListener<DriverDropsEpoxyModel_, DriverDropsEpoxyModel.Holder>?): DriverDropsEpoxyModel_ {
        onMutation()
        onModelUnboundListener_epoxyGeneratedModel = listener
        return this
    }

    override fun onVisibilityStateChanged(visibilityState: Int, objectToBind: DriverDropsEpoxyModel.Holder) {
        // The listener hears each visibility state before Epoxy's handling in super.
        onModelVisibilityStateChangedListener_epoxyGeneratedModel?.onVisibilityStateChanged(this, objectToBind, visibilityState)
        super.onVisibilityStateChanged(visibilityState, objectToBind)
    }

    override fun onVisibilityStateChanged(listener: OnModelVisibilityStateChangedListener<DriverDropsEpoxyModel_, DriverDropsEpoxyModel.Holder>?): DriverDropsEpoxyModel_ {
        onMutation()
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener
        return this
    }

    override fun onVisibilityChanged(
        percentVisibleHeight: Float, percentVisibleWidth: Float, visibleHeight: Int, visibleWidth: Int, objectToBind: DriverDropsEpoxyModel.Holder
    ) {
        onModelVisibilityChangedListener_epoxyGeneratedModel?.onVisibilityChanged(this, objectToBind, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth)
        // Same order as the state callback: the listener, then super.
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, objectToBind)
    }

    override fun onVisibilityChanged(listener: OnModelVisibilityChangedListener<DriverDropsEpoxyModel_, DriverDropsEpoxyModel.Holder>?): DriverDropsEpoxyModel_ {
        onMutation()
        onModelVisibilityChangedListener_epoxyGeneratedModel = listener
        return this
    }

    override fun status(status: DropType): DriverDropsEpoxyModel_ {
        // Each attribute setter calls onMutation first, then writes the parent's property and
        // returns this for chaining.
        onMutation()
        this.status = status
        return this
    }

    /**
     * Reads the property directly, without set(), so an exception from reading an attribute never
     * set is not caught here as it is in attributes().
     */
    fun status(): DropType = this.status

    /**
     * A null driver is a value of its own and also what reset() leaves behind.
     */
    override fun driver(driver: Driver?): DriverDropsEpoxyModel_ {
        onMutation()
        this.driver = driver
        return this
    }

    /**
     * Returns the driver as set, null included.
     */
    fun driver(): Driver? = this.driver

    override fun amountPaymentType(amountPaymentType: String): DriverDropsEpoxyModel_ {
        onMutation()
        this.amountPaymentType = amountPaymentType
        return this
    }

    fun amountPaymentType(): String = this.amountPaymentType

    override fun orderNumber(orderNumber: String?): DriverDropsEpoxyModel_ {
        onMutation()
        this.orderNumber = orderNumber
        return this
    }

    fun orderNumber(): String? = this.orderNumber

    override fun createdTime(createdTime: String): DriverDropsEpoxyModel_ {
        onMutation()
        this.createdTime = createdTime
        return this
    }

    fun createdTime(): String = this.createdTime

    override fun readyIn(readyIn: String?): DriverDropsEpoxyModel_ {
        onMutation()
        this.readyIn = readyIn
        return this
    }

    fun readyIn(): String? = this.readyIn

    override fun completedTime(completedTime: String): DriverDropsEpoxyModel_ {
        onMutation()
        this.completedTime = completedTime
        return this
    }

    fun completedTime(): String = this.completedTime

    override fun address(address: String): DriverDropsEpoxyModel_ {
        onMutation()
        this.address = address
        return this
    }

    fun address(): String = this.address

    override fun phone(phone: String): DriverDropsEpoxyModel_ {
        onMutation()
        this.phone = phone
        return this
    }

    fun phone(): String = this.phone

    override fun memo(memo: String): DriverDropsEpoxyModel_ {
        onMutation()
        this.memo = memo
        return this
    }

    fun memo(): String = this.memo

    override fun flatNumber(flatNumber: String): DriverDropsEpoxyModel_ {
        onMutation()
        this.flatNumber = flatNumber
        return this
    }

    fun flatNumber(): String = this.flatNumber

    /**
     * Action lambdas compare by the function object's equals, which for lambdas is identity; a row
     * built with a new lambda each time therefore differs from its previous model.
     */
    override fun deleteAction(deleteAction: () -> Unit): DriverDropsEpoxyModel_ {
        onMutation()
        this.deleteAction = deleteAction
        return this
    }

    fun deleteAction(): () -> Unit = this.deleteAction

    override fun editAction(editAction: () -> Unit): DriverDropsEpoxyModel_ {
        onMutation()
        this.editAction = editAction
        return this
    }

    fun editAction(): () -> Unit = this.editAction

    override fun callAction(callAction: () -> Unit): DriverDropsEpoxyModel_ {
        onMutation()
        this.callAction = callAction
        return this
    }

    fun callAction(): () -> Unit = this.callAction

    override fun callDriverAction(callDriverAction: () -> Unit): DriverDropsEpoxyModel_ {
        onMutation()
        this.callDriverAction = callDriverAction
        return this
    }

    fun callDriverAction(): () -> Unit = this.callDriverAction

    override fun distanceAction(distanceAction: () -> Unit): DriverDropsEpoxyModel_ {
        onMutation()
        this.distanceAction = distanceAction
        return this
    }

    fun distanceAction(): () -> Unit = this.distanceAction

    override fun trackAction(trackAction: () -> Unit): DriverDropsEpoxyModel_ {
        onMutation()
        this.trackAction = trackAction
        return this
    }

    fun trackAction(): () -> Unit = this.trackAction

    /**
     * The id, layout, span and show overloads only narrow the return type to this class.
     */
    override fun id(id: Long): DriverDropsEpoxyModel_ {
        super.id(id)
        return this
    }

    override fun id(vararg ids: Number?): DriverDropsEpoxyModel_ {
        // The spread passes the array on as varargs rather than as a single Number element.
        super.id(*ids)
        return this
    }

    override fun id(id1: Long, id2: Long): DriverDropsEpoxyModel_ {
        super.id(id1, id2)
        return this
    }

    override fun id(key: CharSequence?): DriverDropsEpoxyModel_ {
        super.id(key)
        return this
    }

    override fun id(key: CharSequence?, vararg otherKeys: CharSequence?): DriverDropsEpoxyModel_ {
        // otherKeys is spread so each key reaches the base model separately.
        super.id(key, *otherKeys)
        return this
    }

    override fun id(key: CharSequence?, id: Long): DriverDropsEpoxyModel_ {
        super.id(key, id)
        return this
    }

    override fun layout(layoutRes: Int): DriverDropsEpoxyModel_ {
        // The layout also sets the view type that the base model compares in equals.
        super.layout(layoutRes)
        return this
    }

    override fun spanSizeOverride(spanSizeCallback: EpoxyModel.SpanSizeOverrideCallback?): DriverDropsEpoxyModel_ {
        super.spanSizeOverride(spanSizeCallback)
        return this
    }

    override fun show(): DriverDropsEpoxyModel_ {
        super.show()
        return this
    }

    override fun show(show: Boolean): DriverDropsEpoxyModel_ {
        // show(false) hides the row; the shown state is part of the base model's equals.
        super.show(show)
        return this
    }

    override fun hide(): DriverDropsEpoxyModel_ {
        super.hide()
        return this
    }

    /**
     * Each view gets a new, empty Holder; parent is not used.
     */
    override fun createNewHolder(parent: android.view.ViewParent): DriverDropsEpoxyModel.Holder = DriverDropsEpoxyModel.Holder()

    override fun reset(): DriverDropsEpoxyModel_ {
        // Listeners and the three nullable attributes are cleared before super.reset(); the other
        // attributes are not touched in this method.
        onModelBoundListener_epoxyGeneratedModel = null
        onModelUnboundListener_epoxyGeneratedModel = null
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null
        onModelVisibilityChangedListener_epoxyGeneratedModel = null
        driver = null
        orderNumber = null
        readyIn = null
        super.reset()
        return this
    }

    // Reads an attribute for equals and hashCode; one never set counts as null.
    private fun attributes(): List<Any?> = listOf(
        onModelBoundListener_epoxyGeneratedModel != null,
        onModelUnboundListener_epoxyGeneratedModel != null,
        onModelVisibilityStateChangedListener_epoxyGeneratedModel != null,
        onModelVisibilityChangedListener_epoxyGeneratedModel != null,
        set { status },
        set { driver },
        set { amountPaymentType },
        set { orderNumber },
        set { createdTime },
        set { readyIn },
        set { completedTime },
        set { address },
        set { phone },
        set { memo },
        set { flatNumber },
        set { deleteAction },
        set { editAction },
        set { callAction },
        set { callDriverAction },
        set { distanceAction },
        set { trackAction }
    )

    /**
     * Inline, so the read lambda costs no object; only UninitializedPropertyAccessException is
     * caught, and any other exception from a read escapes.
     */
    private inline fun set(read: () -> Any?): Any? =
        try {
            read()
        } catch (e: UninitializedPropertyAccessException) {
            // A property that throws on read thus enters the list as null, just like a nullable
            // one set to null.
            null
        }

    override fun equals(other: Any?): Boolean {
        // The same instance is equal without building either list.
        if (other === this) return true
        // super.equals first covers the id and the base model's state; the `is` check lets a
        // subclass instance compare equal.
        if (other !is DriverDropsEpoxyModel_ || !super.equals(other)) return false
        // The lists compare element by element in a fixed order; for example two models differing
        // only in memo differ at index 13, after the four listener flags and nine other
        // attributes.
        return attributes() == other.attributes()
    }

    /**
     * Built from the same list as equals, so equal models hash alike; the list's hash mixes each
     * element's with 31.
     */
    override fun hashCode(): Int = 31 * super.hashCode() + attributes().hashCode()

    /**
     * drop(4) skips the four listener flags, so the text starts with status; an unset attribute
     * prints as null.
     */
    override fun toString(): String = "DriverDropsEpoxyModel_{" + attributes().drop(4).joinToString() + "}" + super.toString()
}
