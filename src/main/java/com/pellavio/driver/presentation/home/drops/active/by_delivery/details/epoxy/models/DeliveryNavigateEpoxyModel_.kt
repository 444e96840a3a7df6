/*
 * Concrete Epoxy model for DeliveryNavigateEpoxyModel, written in the shape of the models Epoxy generates: chained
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
 * Extends DeliveryNavigateEpoxyModel, which holds the attributes. It adds Epoxy's generated-model
 * hooks and the builder's chained setters, and only the four listener fields are its own.
 */
open class DeliveryNavigateEpoxyModel_ : DeliveryNavigateEpoxyModel(), GeneratedModel<DeliveryNavigateEpoxyModel.Holder>, DeliveryNavigateEpoxyModelBuilder {

    /**
     * Null until set through onBind or cleared by reset. Equality looks only at whether the
     * listener is set.
     */
    private var onModelBoundListener_epoxyGeneratedModel: OnModelBoundListener<DeliveryNavigateEpoxyModel_, DeliveryNavigateEpoxyModel.Holder>? = null

    private var onModelUnboundListener_epoxyGeneratedModel: OnModelUnboundListener<DeliveryNavigateEpoxyModel_, DeliveryNavigateEpoxyModel.Holder>? = null

    private var onModelVisibilityStateChangedListener_epoxyGeneratedModel: OnModelVisibilityStateChangedListener<DeliveryNavigateEpoxyModel_, DeliveryNavigateEpoxyModel.Holder>? = null

    private var onModelVisibilityChangedListener_epoxyGeneratedModel: OnModelVisibilityChangedListener<DeliveryNavigateEpoxyModel_, DeliveryNavigateEpoxyModel.Holder>? = null

    override fun addTo(controller: EpoxyController) {
        super.addTo(controller)
        // super.addTo adds the model, then addWithDebugValidation lets Epoxy check later that
        // nothing changed after the add.
        addWithDebugValidation(controller)
    }

    override fun handlePreBind(holder: EpoxyViewHolder, objectToBind: DeliveryNavigateEpoxyModel.Holder, position: Int) {
        // Runs before binding and throws with this message if any setter ran after the model was
        // added.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position)
    }

    override fun handlePostBind(objectToBind: DeliveryNavigateEpoxyModel.Holder, position: Int) {
        // The bound listener runs before the check, so a change the listener makes during bind is
        // reported.
        onModelBoundListener_epoxyGeneratedModel?.onModelBound(this, objectToBind, position)
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position)
    }

    override fun onBind(listener: OnModelBoundListener<DeliveryNavigateEpoxyModel_, DeliveryNavigateEpoxyModel.Holder>?): DeliveryNavigateEpoxyModel_ {
        // Every setter calls onMutation before writing, which lets Epoxy refuse a change to a
        // model already added to a controller.
        onMutation()
        onModelBoundListener_epoxyGeneratedModel = listener
        return this
    }

    override fun unbind(objectToUnbind: DeliveryNavigateEpoxyModel.Holder) {
        super.unbind(objectToUnbind)
        // The unbound listener runs only after the base class's unbind has returned.
        onModelUnboundListener_epoxyGeneratedModel?.onModelUnbound(this, objectToUnbind)
    }

    override fun onUnbind(listener: OnModelUnboundListener<DeliveryNavigateEpoxyModel_, DeliveryNavigateEpoxyModel.Holder>?): DeliveryNavigateEpoxyModel_ {
        onMutation()
        onModelUnboundListener_epoxyGeneratedModel = listener
        return this
    }

    override fun onVisibilityStateChanged(visibilityState: Int, objectToBind: DeliveryNavigateEpoxyModel.Holder) {
        // Here the order is reversed: the listener first, then the base class.
        onModelVisibilityStateChangedListener_epoxyGeneratedModel?.onVisibilityStateChanged(this, objectToBind, visibilityState)
        super.onVisibilityStateChanged(visibilityState, objectToBind)
    }

    override fun onVisibilityStateChanged(listener: OnModelVisibilityStateChangedListener<DeliveryNavigateEpoxyModel_, DeliveryNavigateEpoxyModel.Holder>?): DeliveryNavigateEpoxyModel_ {
        onMutation()
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener
        return this
    }

    override fun onVisibilityChanged(
        percentVisibleHeight: Float, percentVisibleWidth: Float, visibleHeight: Int, visibleWidth: Int, objectToBind: DeliveryNavigateEpoxyModel.Holder
    ) {
        // Same order as the visibility-state callback: the listener before the base class.
        onModelVisibilityChangedListener_epoxyGeneratedModel?.onVisibilityChanged(this, objectToBind, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth)
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, objectToBind)
    }

    override fun onVisibilityChanged(listener: OnModelVisibilityChangedListener<DeliveryNavigateEpoxyModel_, DeliveryNavigateEpoxyModel.Holder>?): DeliveryNavigateEpoxyModel_ {
        onMutation()
        onModelVisibilityChangedListener_epoxyGeneratedModel = listener
        return this
    }

    override fun iconRes(iconRes: Int?): DeliveryNavigateEpoxyModel_ {
        onMutation()
        // iconRes is nullable, so null is a legal value, and reset also sets it back to null.
        this.iconRes = iconRes
        return this
    }

    fun iconRes(): Int? = this.iconRes

    override fun address(address: String): DeliveryNavigateEpoxyModel_ {
        // Non-null text stored on the base class. Before this setter runs, attributes() reads the
        // field as null.
        onMutation()
        this.address = address
        return this
    }

    /**
     * Reads the field directly, without the null mapping that attributes() applies to unset
     * values.
     */
    fun address(): String = this.address

    override fun navigationText(navigationText: String): DeliveryNavigateEpoxyModel_ {
        onMutation()
        this.navigationText = navigationText
        return this
    }

    fun navigationText(): String = this.navigationText

    override fun navigateClick(navigateClick: () -> Unit): DeliveryNavigateEpoxyModel_ {
        onMutation()
        // Stored as given. Equality then uses the function object's own equals, so a new function
        // object can count as a change.
        this.navigateClick = navigateClick
        return this
    }

    fun navigateClick(): () -> Unit = this.navigateClick

    /**
     * The id, show and hide overloads forward to EpoxyModel and narrow the return type, so a chain
     * can continue with the attribute setters.
     */
    override fun id(id: Long): DeliveryNavigateEpoxyModel_ {
        super.id(id)
        return this
    }

    override fun id(vararg ids: Number?): DeliveryNavigateEpoxyModel_ {
        super.id(*ids)
        return this
    }

    override fun id(id1: Long, id2: Long): DeliveryNavigateEpoxyModel_ {
        super.id(id1, id2)
        return this
    }

    override fun id(key: CharSequence?): DeliveryNavigateEpoxyModel_ {
        super.id(key)
        return this
    }

    override fun id(key: CharSequence?, vararg otherKeys: CharSequence?): DeliveryNavigateEpoxyModel_ {
        super.id(key, *otherKeys)
        return this
    }

    override fun id(key: CharSequence?, id: Long): DeliveryNavigateEpoxyModel_ {
        super.id(key, id)
        return this
    }

    override fun layout(layoutRes: Int): DeliveryNavigateEpoxyModel_ {
        super.layout(layoutRes)
        return this
    }

    override fun spanSizeOverride(spanSizeCallback: EpoxyModel.SpanSizeOverrideCallback?): DeliveryNavigateEpoxyModel_ {
        super.spanSizeOverride(spanSizeCallback)
        return this
    }

    override fun show(): DeliveryNavigateEpoxyModel_ {
        super.show()
        return this
    }

    override fun show(show: Boolean): DeliveryNavigateEpoxyModel_ {
        super.show(show)
        return this
    }

    override fun hide(): DeliveryNavigateEpoxyModel_ {
        super.hide()
        return this
    }

    /**
     * parent is not used. Each call returns a new holder.
     */
    override fun createNewHolder(parent: android.view.ViewParent): DeliveryNavigateEpoxyModel.Holder = DeliveryNavigateEpoxyModel.Holder()

    /**
     * Clears the listeners and iconRes, the one nullable attribute, then calls super.reset.
     * address, navigationText and navigateClick are not touched here.
     */
    override fun reset(): DeliveryNavigateEpoxyModel_ {
        onModelBoundListener_epoxyGeneratedModel = null
        onModelUnboundListener_epoxyGeneratedModel = null
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null
        onModelVisibilityChangedListener_epoxyGeneratedModel = null
        iconRes = null
        super.reset()
        return this
    }

    // Reads an attribute for equals and hashCode; one never set counts as null.
    private fun attributes(): List<Any?> = listOf(
        onModelBoundListener_epoxyGeneratedModel != null,
        onModelUnboundListener_epoxyGeneratedModel != null,
        onModelVisibilityStateChangedListener_epoxyGeneratedModel != null,
        onModelVisibilityChangedListener_epoxyGeneratedModel != null,
        set { iconRes },
        set { address },
        set { navigationText },
        set { navigateClick }
    )

    /**
     * Inline, so read runs in place. An UninitializedPropertyAccessException becomes null, so a
     * model with address unset compares equal, in that slot, to another with address unset.
     * iconRes is nullable, so for it null is a real value rather than a caught error.
     */
    private inline fun set(read: () -> Any?): Any? =
        try {
            read()
        } catch (e: UninitializedPropertyAccessException) {
            null
        }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        // super.equals compares the base model's state first. The list comparison is then
        // positional: one model with a visibility listener and one without differ in slot three.
        if (other !is DeliveryNavigateEpoxyModel_ || !super.equals(other)) return false
        return attributes() == other.attributes()
    }

    /**
     * Uses the same list as equals, so equal models hash alike. For example, a super hash of 2 and
     * a list hash of 50 give 112.
     */
    override fun hashCode(): Int = 31 * super.hashCode() + attributes().hashCode()

    /**
     * drop(4) skips the listener flags, so the output shows iconRes, address, navigationText and
     * navigateClick in that order.
     */
    override fun toString(): String = "DeliveryNavigateEpoxyModel_{" + attributes().drop(4).joinToString() + "}" + super.toString()
}
