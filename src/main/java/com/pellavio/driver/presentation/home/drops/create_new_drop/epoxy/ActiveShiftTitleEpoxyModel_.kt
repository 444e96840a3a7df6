/*
 * Concrete Epoxy model for ActiveShiftTitleEpoxyModel, written in the shape of the models Epoxy generates: chained
 * setters for its attributes and listeners, and equals and hashCode over them so that Epoxy can
 * tell a changed row from an unchanged one. An attribute not set yet counts as null.
 */
package com.pellavio.driver.presentation.home.drops.create_new_drop.epoxy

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
 * A title row with no attributes of its own: only the four listener fields are added to the base
 * model. Equality and hash cover the base model's state plus one presence flag per listener, so
 * any two titles with the same base state and the same listeners present compare equal and Epoxy
 * treats the row as unchanged.
 */
open class ActiveShiftTitleEpoxyModel_ : ActiveShiftTitleEpoxyModel(), GeneratedModel<ActiveShiftTitleEpoxyModel.Holder>, ActiveShiftTitleEpoxyModelBuilder {

    /**
     * Called after each bind from handlePostBind, with the adapter position.
     */
    private var onModelBoundListener_epoxyGeneratedModel: OnModelBoundListener<ActiveShiftTitleEpoxyModel_, ActiveShiftTitleEpoxyModel.Holder>? = null

    /**
     * Called from unbind after the base model unbinds.
     */
    private var onModelUnboundListener_epoxyGeneratedModel: OnModelUnboundListener<ActiveShiftTitleEpoxyModel_, ActiveShiftTitleEpoxyModel.Holder>? = null

    /**
     * Told of a new visibility state before the base model.
     */
    private var onModelVisibilityStateChangedListener_epoxyGeneratedModel: OnModelVisibilityStateChangedListener<ActiveShiftTitleEpoxyModel_, ActiveShiftTitleEpoxyModel.Holder>? = null

    /**
     * Told of visible percentages and sizes before the base model.
     */
    private var onModelVisibilityChangedListener_epoxyGeneratedModel: OnModelVisibilityChangedListener<ActiveShiftTitleEpoxyModel_, ActiveShiftTitleEpoxyModel.Holder>? = null

    /**
     * The base add comes first; addWithDebugValidation then stores the hash code the two validate
     * calls compare against. Since the attribute list here holds only listener flags, among this
     * class's own fields only setting or clearing a listener after adding changes it.
     */
    override fun addTo(controller: EpoxyController) {
        super.addTo(controller)
        addWithDebugValidation(controller)
    }

    override fun handlePreBind(holder: EpoxyViewHolder, objectToBind: ActiveShiftTitleEpoxyModel.Holder, position: Int) {
        // Example: a title added with no bound listener that then gets onBind(listener) flips flag
        // 0 from false to true, so this check throws before bind.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position)
    }

    override fun handlePostBind(objectToBind: ActiveShiftTitleEpoxyModel.Holder, position: Int) {
        // Listener before the check, so a listener that edits the model fails with the during-bind
        // message.
        onModelBoundListener_epoxyGeneratedModel?.onModelBound(this, objectToBind, position)
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position)
    }

    override fun onBind(listener: OnModelBoundListener<ActiveShiftTitleEpoxyModel_, ActiveShiftTitleEpoxyModel.Holder>?): ActiveShiftTitleEpoxyModel_ {
        // null clears; swapping one listener for another keeps equality because only presence is
        // compared.
        onMutation()
        onModelBoundListener_epoxyGeneratedModel = listener
        return this
    }

    override fun unbind(objectToUnbind: ActiveShiftTitleEpoxyModel.Holder) {
        // Listener after the base unbind.
        super.unbind(objectToUnbind)
        onModelUnboundListener_epoxyGeneratedModel?.onModelUnbound(this, objectToUnbind)
    }

    override fun onUnbind(listener: OnModelUnboundListener<ActiveShiftTitleEpoxyModel_, ActiveShiftTitleEpoxyModel.Holder>?): ActiveShiftTitleEpoxyModel_ {
        onMutation()
        onModelUnboundListener_epoxyGeneratedModel = listener
        return this
    }

    override fun onVisibilityStateChanged(visibilityState: Int, objectToBind: ActiveShiftTitleEpoxyModel.Holder) {
        // Listener first, then the base model; onVisibilityChanged below keeps the same order.
        onModelVisibilityStateChangedListener_epoxyGeneratedModel?.onVisibilityStateChanged(this, objectToBind, visibilityState)
        super.onVisibilityStateChanged(visibilityState, objectToBind)
    }

    override fun onVisibilityStateChanged(listener: OnModelVisibilityStateChangedListener<ActiveShiftTitleEpoxyModel_, ActiveShiftTitleEpoxyModel.Holder>?): ActiveShiftTitleEpoxyModel_ {
        onMutation()
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener
        return this
    }

    override fun onVisibilityChanged(
        percentVisibleHeight: Float, percentVisibleWidth: Float, visibleHeight: Int, visibleWidth: Int, objectToBind: ActiveShiftTitleEpoxyModel.Holder
    ) {
        onModelVisibilityChangedListener_epoxyGeneratedModel?.onVisibilityChanged(this, objectToBind, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth)
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, objectToBind)
    }

    override fun onVisibilityChanged(listener: OnModelVisibilityChangedListener<ActiveShiftTitleEpoxyModel_, ActiveShiftTitleEpoxyModel.Holder>?): ActiveShiftTitleEpoxyModel_ {
        onMutation()
        onModelVisibilityChangedListener_epoxyGeneratedModel = listener
        return this
    }

    /**
     * These overloads and the layout, span, show and hide ones below only forward to the base and
     * narrow the return type for chaining.
     */
    override fun id(id: Long): ActiveShiftTitleEpoxyModel_ {
        super.id(id)
        return this
    }

    override fun id(vararg ids: Number?): ActiveShiftTitleEpoxyModel_ {
        super.id(*ids)
        return this
    }

    override fun id(id1: Long, id2: Long): ActiveShiftTitleEpoxyModel_ {
        super.id(id1, id2)
        return this
    }

    override fun id(key: CharSequence?): ActiveShiftTitleEpoxyModel_ {
        super.id(key)
        return this
    }

    override fun id(key: CharSequence?, vararg otherKeys: CharSequence?): ActiveShiftTitleEpoxyModel_ {
        super.id(key, *otherKeys)
        return this
    }

    override fun id(key: CharSequence?, id: Long): ActiveShiftTitleEpoxyModel_ {
        super.id(key, id)
        return this
    }

    /**
     * A resource set here replaces getDefaultLayout.
     */
    override fun layout(layoutRes: Int): ActiveShiftTitleEpoxyModel_ {
        super.layout(layoutRes)
        return this
    }

    override fun spanSizeOverride(spanSizeCallback: EpoxyModel.SpanSizeOverrideCallback?): ActiveShiftTitleEpoxyModel_ {
        super.spanSizeOverride(spanSizeCallback)
        return this
    }

    override fun show(): ActiveShiftTitleEpoxyModel_ {
        super.show()
        return this
    }

    override fun show(show: Boolean): ActiveShiftTitleEpoxyModel_ {
        super.show(show)
        return this
    }

    override fun hide(): ActiveShiftTitleEpoxyModel_ {
        super.hide()
        return this
    }

    /**
     * Fresh empty holder per view; parent is not read.
     */
    override fun createNewHolder(parent: android.view.ViewParent): ActiveShiftTitleEpoxyModel.Holder = ActiveShiftTitleEpoxyModel.Holder()

    /**
     * Used whenever layout() has not set another resource.
     */
    override fun getDefaultLayout(): Int = R.layout.active_shift_title_epoxy_model

    override fun reset(): ActiveShiftTitleEpoxyModel_ {
        // Only the listener fields are cleared before the base reset; this class holds no other
        // state to clear.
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

    /**
     * Returns what read gives, or null when the read throws UninitializedPropertyAccessException;
     * other exceptions propagate.
     */
    private inline fun set(read: () -> Any?): Any? =
        try {
            read()
        } catch (e: UninitializedPropertyAccessException) {
            null
        }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        // A different class, or a base model whose own equals fails, is unequal before the flags
        // are compared.
        if (other !is ActiveShiftTitleEpoxyModel_ || !super.equals(other)) return false
        // Compares the four listener-presence flags in order.
        return attributes() == other.attributes()
    }

    /**
     * Example: if super.hashCode() is 3 and the flag list hashes to 40, the result is 31 * 3 + 40
     * = 133.
     */
    override fun hashCode(): Int = 31 * super.hashCode() + attributes().hashCode()

    /**
     * drop(4) removes all four entries, so the braces are always empty: the text is
     * "ActiveShiftTitleEpoxyModel_{}" followed by the base model's toString.
     */
    override fun toString(): String = "ActiveShiftTitleEpoxyModel_{" + attributes().drop(4).joinToString() + "}" + super.toString()
}
