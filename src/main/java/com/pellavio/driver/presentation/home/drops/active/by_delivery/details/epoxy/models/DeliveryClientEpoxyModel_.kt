/*
 * Concrete Epoxy model for DeliveryClientEpoxyModel, written in the shape of the models Epoxy generates: chained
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
import com.pellavio.driver.R

/**
 * Extends DeliveryClientEpoxyModel, where the attributes live. It adds Epoxy's generated-model
 * hooks and the builder's chained setters, and it keeps only the four listener fields itself.
 */
open class DeliveryClientEpoxyModel_ : DeliveryClientEpoxyModel(), GeneratedModel<DeliveryClientEpoxyModel.Holder>, DeliveryClientEpoxyModelBuilder {

    /**
     * Each listener field stays null until its setter runs or reset clears it. equals looks only
     * at whether each listener is set.
     */
    private var onModelBoundListener_epoxyGeneratedModel: OnModelBoundListener<DeliveryClientEpoxyModel_, DeliveryClientEpoxyModel.Holder>? = null

    private var onModelUnboundListener_epoxyGeneratedModel: OnModelUnboundListener<DeliveryClientEpoxyModel_, DeliveryClientEpoxyModel.Holder>? = null

    private var onModelVisibilityStateChangedListener_epoxyGeneratedModel: OnModelVisibilityStateChangedListener<DeliveryClientEpoxyModel_, DeliveryClientEpoxyModel.Holder>? = null

    private var onModelVisibilityChangedListener_epoxyGeneratedModel: OnModelVisibilityChangedListener<DeliveryClientEpoxyModel_, DeliveryClientEpoxyModel.Holder>? = null

    override fun addTo(controller: EpoxyController) {
        super.addTo(controller)
        // After super.addTo adds the model, addWithDebugValidation lets Epoxy check later that the
        // model did not change after being added.
        addWithDebugValidation(controller)
    }

    override fun handlePreBind(holder: EpoxyViewHolder, objectToBind: DeliveryClientEpoxyModel.Holder, position: Int) {
        // Runs before binding and throws with this message if any setter changed the model between
        // being added and now.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position)
    }

    override fun handlePostBind(objectToBind: DeliveryClientEpoxyModel.Holder, position: Int) {
        // The bound listener runs before the second check, so a listener that changes the model
        // during bind is caught by that check.
        onModelBoundListener_epoxyGeneratedModel?.onModelBound(this, objectToBind, position)
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position)
    }

    override fun onBind(listener: OnModelBoundListener<DeliveryClientEpoxyModel_, DeliveryClientEpoxyModel.Holder>?): DeliveryClientEpoxyModel_ {
        // onMutation lets Epoxy reject changes to a model already added to a controller. Every
        // attribute and listener setter here calls it before writing.
        onMutation()
        onModelBoundListener_epoxyGeneratedModel = listener
        return this
    }

    override fun unbind(objectToUnbind: DeliveryClientEpoxyModel.Holder) {
        super.unbind(objectToUnbind)
        // The unbound listener runs only after the base class's unbind has returned.
        onModelUnboundListener_epoxyGeneratedModel?.onModelUnbound(this, objectToUnbind)
    }

    override fun onUnbind(listener: OnModelUnboundListener<DeliveryClientEpoxyModel_, DeliveryClientEpoxyModel.Holder>?): DeliveryClientEpoxyModel_ {
        onMutation()
        onModelUnboundListener_epoxyGeneratedModel = listener
        return this
    }

    override fun onVisibilityStateChanged(visibilityState: Int, objectToBind: DeliveryClientEpoxyModel.Holder) {
        // Unlike unbind, the listener runs first here and the base class second.
        onModelVisibilityStateChangedListener_epoxyGeneratedModel?.onVisibilityStateChanged(this, objectToBind, visibilityState)
        super.onVisibilityStateChanged(visibilityState, objectToBind)
    }

    override fun onVisibilityStateChanged(listener: OnModelVisibilityStateChangedListener<DeliveryClientEpoxyModel_, DeliveryClientEpoxyModel.Holder>?): DeliveryClientEpoxyModel_ {
        onMutation()
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener
        return this
    }

    override fun onVisibilityChanged(
        percentVisibleHeight: Float, percentVisibleWidth: Float, visibleHeight: Int, visibleWidth: Int, objectToBind: DeliveryClientEpoxyModel.Holder
    ) {
        // Same order as the visibility-state callback: the listener first, then the base class.
        onModelVisibilityChangedListener_epoxyGeneratedModel?.onVisibilityChanged(this, objectToBind, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth)
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, objectToBind)
    }

    override fun onVisibilityChanged(listener: OnModelVisibilityChangedListener<DeliveryClientEpoxyModel_, DeliveryClientEpoxyModel.Holder>?): DeliveryClientEpoxyModel_ {
        onMutation()
        onModelVisibilityChangedListener_epoxyGeneratedModel = listener
        return this
    }

    override fun amountPaymentType(amountPaymentType: String): DeliveryClientEpoxyModel_ {
        onMutation()
        // The field belongs to DeliveryClientEpoxyModel. This setter only adds the mutation check
        // and returns this for chaining.
        this.amountPaymentType = amountPaymentType
        return this
    }

    /**
     * Reads the field directly, so an unset attribute is not turned into null here the way
     * attributes() does it.
     */
    fun amountPaymentType(): String = this.amountPaymentType

    override fun phone(phone: String): DeliveryClientEpoxyModel_ {
        onMutation()
        this.phone = phone
        return this
    }

    fun phone(): String = this.phone

    override fun flatNumber(flatNumber: String): DeliveryClientEpoxyModel_ {
        onMutation()
        this.flatNumber = flatNumber
        return this
    }

    fun flatNumber(): String = this.flatNumber

    override fun memo(memo: String): DeliveryClientEpoxyModel_ {
        onMutation()
        this.memo = memo
        return this
    }

    fun memo(): String = this.memo

    override fun callAction(callAction: () -> Unit): DeliveryClientEpoxyModel_ {
        onMutation()
        // The function is stored as is and compared by its own equals in attributes().
        this.callAction = callAction
        return this
    }

    fun callAction(): () -> Unit = this.callAction

    /**
     * The id, show and hide overloads forward to EpoxyModel and narrow the return type, so a chain
     * can go on to the attribute setters.
     */
    override fun id(id: Long): DeliveryClientEpoxyModel_ {
        super.id(id)
        return this
    }

    override fun id(vararg ids: Number?): DeliveryClientEpoxyModel_ {
        super.id(*ids)
        return this
    }

    override fun id(id1: Long, id2: Long): DeliveryClientEpoxyModel_ {
        super.id(id1, id2)
        return this
    }

    override fun id(key: CharSequence?): DeliveryClientEpoxyModel_ {
        super.id(key)
        return this
    }

    override fun id(key: CharSequence?, vararg otherKeys: CharSequence?): DeliveryClientEpoxyModel_ {
        super.id(key, *otherKeys)
        return this
    }

    override fun id(key: CharSequence?, id: Long): DeliveryClientEpoxyModel_ {
        super.id(key, id)
        return this
    }

    override fun layout(layoutRes: Int): DeliveryClientEpoxyModel_ {
        super.layout(layoutRes)
        return this
    }

    override fun spanSizeOverride(spanSizeCallback: EpoxyModel.SpanSizeOverrideCallback?): DeliveryClientEpoxyModel_ {
        super.spanSizeOverride(spanSizeCallback)
        return this
    }

    override fun show(): DeliveryClientEpoxyModel_ {
        super.show()
        return this
    }

    override fun show(show: Boolean): DeliveryClientEpoxyModel_ {
        super.show(show)
        return this
    }

    override fun hide(): DeliveryClientEpoxyModel_ {
        super.hide()
        return this
    }

    /**
     * parent is not used. Each call builds a fresh holder.
     */
    override fun createNewHolder(parent: android.view.ViewParent): DeliveryClientEpoxyModel.Holder = DeliveryClientEpoxyModel.Holder()

    /**
     * Used whenever layout() was not called on this model.
     */
    override fun getDefaultLayout(): Int = R.layout.item_delivery_client

    /**
     * Clears the four listeners, then calls super.reset. The text attributes and callAction are
     * not touched here.
     */
    override fun reset(): DeliveryClientEpoxyModel_ {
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
        set { amountPaymentType },
        set { phone },
        set { flatNumber },
        set { memo },
        set { callAction }
    )

    /**
     * Inline, so read runs in place. Catching UninitializedPropertyAccessException turns an unset
     * attribute into null. For example, two models that never had phone set both give null and
     * stay equal in that slot.
     */
    private inline fun set(read: () -> Any?): Any? =
        try {
            read()
        } catch (e: UninitializedPropertyAccessException) {
            null
        }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        // super.equals first compares the base model's own state. The list comparison that follows
        // is positional: with the same text, a model with an onBind listener gives true in slot
        // one where one without gives false, so the two are not equal. Swapping one listener for
        // another changes nothing.
        if (other !is DeliveryClientEpoxyModel_ || !super.equals(other)) return false
        return attributes() == other.attributes()
    }

    /**
     * Built from the same list as equals, so equal models hash alike. For example, a super hash of
     * 7 and a list hash of 100 give 317.
     */
    override fun hashCode(): Int = 31 * super.hashCode() + attributes().hashCode()

    /**
     * drop(4) leaves out the four listener flags and prints only the five attributes in
     * declaration order, unset ones as null.
     */
    override fun toString(): String = "DeliveryClientEpoxyModel_{" + attributes().drop(4).joinToString() + "}" + super.toString()
}
