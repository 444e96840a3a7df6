/*
 * Concrete Epoxy model for SubmitButtonModel, written in the shape of the models Epoxy generates: chained
 * setters for its attributes and listeners, and equals and hashCode over them so that Epoxy can
 * tell a changed row from an unchanged one. An attribute not set yet counts as null.
 */
package com.pellavio.driver.presentation.onboarding.epoxy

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
 * Turns SubmitButtonModel into a usable Epoxy row that carries no attributes of its own. Its
 * builder setters store only the four lifecycle listeners, each after onMutation, and the id,
 * layout, span and visibility calls pass through to EpoxyModel. Bind, unbind and visibility events
 * are forwarded to whichever listener is set. Equality therefore depends on EpoxyModel's state
 * plus four flags for which listeners exist, and the hash recorded in addTo is checked before and
 * after every bind.
 */
open class SubmitButtonModel_ : SubmitButtonModel(), GeneratedModel<SubmitButtonModel.Holder>, SubmitButtonModelBuilder {

    /**
     * Stored as nullable; equals looks only at whether it is set, not at which listener it is.
     */
    private var onModelBoundListener_epoxyGeneratedModel: OnModelBoundListener<SubmitButtonModel_, SubmitButtonModel.Holder>? = null

    private var onModelUnboundListener_epoxyGeneratedModel: OnModelUnboundListener<SubmitButtonModel_, SubmitButtonModel.Holder>? = null

    private var onModelVisibilityStateChangedListener_epoxyGeneratedModel: OnModelVisibilityStateChangedListener<SubmitButtonModel_, SubmitButtonModel.Holder>? = null

    private var onModelVisibilityChangedListener_epoxyGeneratedModel: OnModelVisibilityChangedListener<SubmitButtonModel_, SubmitButtonModel.Holder>? = null

    /**
     * After the base add, debug validation records the hash that the two bind hooks later compare
     * against.
     */
    override fun addTo(controller: EpoxyController) {
        super.addTo(controller)
        addWithDebugValidation(controller)
    }

    /**
     * A hash that differs from the addTo baseline here means the model was changed between being
     * added and being bound.
     */
    override fun handlePreBind(holder: EpoxyViewHolder, objectToBind: SubmitButtonModel.Holder, position: Int) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position)
    }

    /**
     * The bound listener runs first, so any change it makes to the model is caught by the check
     * that follows.
     */
    override fun handlePostBind(objectToBind: SubmitButtonModel.Holder, position: Int) {
        onModelBoundListener_epoxyGeneratedModel?.onModelBound(this, objectToBind, position)
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position)
    }

    override fun onBind(listener: OnModelBoundListener<SubmitButtonModel_, SubmitButtonModel.Holder>?): SubmitButtonModel_ {
        // Calls onMutation before storing, so Epoxy can flag a change to a model it already holds.
        onMutation()
        onModelBoundListener_epoxyGeneratedModel = listener
        return this
    }

    /**
     * The unbound listener is told only after the base unbind has finished with the holder.
     */
    override fun unbind(objectToUnbind: SubmitButtonModel.Holder) {
        super.unbind(objectToUnbind)
        onModelUnboundListener_epoxyGeneratedModel?.onModelUnbound(this, objectToUnbind)
    }

    override fun onUnbind(listener: OnModelUnboundListener<SubmitButtonModel_, SubmitButtonModel.Holder>?): SubmitButtonModel_ {
        onMutation()
        onModelUnboundListener_epoxyGeneratedModel = listener
        return this
    }

    /**
     * The listener sees the new visibility state before the base model does.
     */
    override fun onVisibilityStateChanged(visibilityState: Int, objectToBind: SubmitButtonModel.Holder) {
        onModelVisibilityStateChangedListener_epoxyGeneratedModel?.onVisibilityStateChanged(this, objectToBind, visibilityState)
        super.onVisibilityStateChanged(visibilityState, objectToBind)
    }

    override fun onVisibilityStateChanged(listener: OnModelVisibilityStateChangedListener<SubmitButtonModel_, SubmitButtonModel.Holder>?): SubmitButtonModel_ {
        onMutation()
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener
        return this
    }

    override fun onVisibilityChanged(
        percentVisibleHeight: Float, percentVisibleWidth: Float, visibleHeight: Int, visibleWidth: Int, objectToBind: SubmitButtonModel.Holder
    ) {
        // Passes both percentages and both pixel sizes unchanged to the listener, then to the
        // base.
        onModelVisibilityChangedListener_epoxyGeneratedModel?.onVisibilityChanged(this, objectToBind, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth)
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, objectToBind)
    }

    override fun onVisibilityChanged(listener: OnModelVisibilityChangedListener<SubmitButtonModel_, SubmitButtonModel.Holder>?): SubmitButtonModel_ {
        onMutation()
        onModelVisibilityChangedListener_epoxyGeneratedModel = listener
        return this
    }

    /**
     * The id, layout, span and visibility overrides only delegate to EpoxyModel and narrow the
     * return type to this class for chaining.
     */
    override fun id(id: Long): SubmitButtonModel_ {
        super.id(id)
        return this
    }

    override fun id(vararg ids: Number?): SubmitButtonModel_ {
        super.id(*ids)
        return this
    }

    override fun id(id1: Long, id2: Long): SubmitButtonModel_ {
        super.id(id1, id2)
        return this
    }

    override fun id(key: CharSequence?): SubmitButtonModel_ {
        super.id(key)
        return this
    }

    override fun id(key: CharSequence?, vararg otherKeys: CharSequence?): SubmitButtonModel_ {
        super.id(key, *otherKeys)
        return this
    }

    override fun id(key: CharSequence?, id: Long): SubmitButtonModel_ {
        super.id(key, id)
        return this
    }

    override fun layout(layoutRes: Int): SubmitButtonModel_ {
        super.layout(layoutRes)
        return this
    }

    override fun spanSizeOverride(spanSizeCallback: EpoxyModel.SpanSizeOverrideCallback?): SubmitButtonModel_ {
        super.spanSizeOverride(spanSizeCallback)
        return this
    }

    override fun show(): SubmitButtonModel_ {
        super.show()
        return this
    }

    override fun show(show: Boolean): SubmitButtonModel_ {
        super.show(show)
        return this
    }

    override fun hide(): SubmitButtonModel_ {
        super.hide()
        return this
    }

    /**
     * Ignores the parent; every new view gets a new, empty Holder.
     */
    override fun createNewHolder(parent: android.view.ViewParent): SubmitButtonModel.Holder = SubmitButtonModel.Holder()

    /**
     * The layout used unless a layout call replaces it.
     */
    override fun getDefaultLayout(): Int = R.layout.holder_submit_button

    /**
     * Drops all four listeners before the base reset runs.
     */
    override fun reset(): SubmitButtonModel_ {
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
        onModelVisibilityChangedListener_epoxyGeneratedModel != null
    )

    private inline fun set(read: () -> Any?): Any? =
        try {
            read()
        } catch (e: UninitializedPropertyAccessException) {
            null
        }

    /**
     * Returns true for the same instance; otherwise the other must be this class or a subclass,
     * equal in EpoxyModel's own state, with the same pattern of set listeners.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is SubmitButtonModel_ || !super.equals(other)) return false
        return attributes() == other.attributes()
    }

    /**
     * Combines the base hash with the list hash; a base of 2 and a list hash of 1 give 31 * 2 + 1
     * = 63.
     */
    override fun hashCode(): Int = 31 * super.hashCode() + attributes().hashCode()

    /**
     * The attribute list holds exactly the four listener flags, so drop(4) leaves it empty and the
     * braces print with nothing between them.
     */
    override fun toString(): String = "SubmitButtonModel_{" + attributes().drop(4).joinToString() + "}" + super.toString()
}
