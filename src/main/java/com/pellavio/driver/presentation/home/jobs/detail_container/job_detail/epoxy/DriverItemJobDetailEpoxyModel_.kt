/*
 * Concrete Epoxy model for DriverItemJobDetailEpoxyModel, written in the shape of the models Epoxy generates: chained
 * setters for its attributes and listeners, and equals and hashCode over them so that Epoxy can
 * tell a changed row from an unchanged one. An attribute not set yet counts as null.
 */
package com.pellavio.driver.presentation.home.jobs.detail_container.job_detail.epoxy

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
 * Inherits manager and callAction from DriverItemJobDetailEpoxyModel and adds the four optional
 * lifecycle listeners. Each setter returns this typed as the concrete model, so DSL calls chain.
 */
open class DriverItemJobDetailEpoxyModel_ : DriverItemJobDetailEpoxyModel(), GeneratedModel<DriverItemJobDetailEpoxyModel.Holder>, DriverItemJobDetailEpoxyModelBuilder {

    /**
     * Null means no listener. equals looks only at whether each listener is set, not at which one.
     */
    private var onModelBoundListener_epoxyGeneratedModel: OnModelBoundListener<DriverItemJobDetailEpoxyModel_, DriverItemJobDetailEpoxyModel.Holder>? = null

    private var onModelUnboundListener_epoxyGeneratedModel: OnModelUnboundListener<DriverItemJobDetailEpoxyModel_, DriverItemJobDetailEpoxyModel.Holder>? = null

    private var onModelVisibilityStateChangedListener_epoxyGeneratedModel: OnModelVisibilityStateChangedListener<DriverItemJobDetailEpoxyModel_, DriverItemJobDetailEpoxyModel.Holder>? = null

    private var onModelVisibilityChangedListener_epoxyGeneratedModel: OnModelVisibilityChangedListener<DriverItemJobDetailEpoxyModel_, DriverItemJobDetailEpoxyModel.Holder>? = null

    /**
     * super.addTo registers the model first, and addWithDebugValidation then records its state for
     * the pre-bind and post-bind checks.
     */
    override fun addTo(controller: EpoxyController) {
        super.addTo(controller)
        addWithDebugValidation(controller)
    }

    /**
     * Runs before binding and reports a model changed after it was added; the position goes into
     * the error.
     */
    override fun handlePreBind(holder: EpoxyViewHolder, objectToBind: DriverItemJobDetailEpoxyModel.Holder, position: Int) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position)
    }

    /**
     * The bound listener runs before the check, so a listener that mutates the model fails the
     * "changed during the bind call" validation.
     */
    override fun handlePostBind(objectToBind: DriverItemJobDetailEpoxyModel.Holder, position: Int) {
        onModelBoundListener_epoxyGeneratedModel?.onModelBound(this, objectToBind, position)
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position)
    }

    /**
     * onMutation runs before the field is written, so Epoxy's mutation check sees the change
     * before it happens. Every setter below follows the same order.
     */
    override fun onBind(listener: OnModelBoundListener<DriverItemJobDetailEpoxyModel_, DriverItemJobDetailEpoxyModel.Holder>?): DriverItemJobDetailEpoxyModel_ {
        onMutation()
        onModelBoundListener_epoxyGeneratedModel = listener
        return this
    }

    /**
     * Base unbind runs first, then the listener, so the listener sees the holder already unbound
     * by the parent.
     */
    override fun unbind(objectToUnbind: DriverItemJobDetailEpoxyModel.Holder) {
        super.unbind(objectToUnbind)
        onModelUnboundListener_epoxyGeneratedModel?.onModelUnbound(this, objectToUnbind)
    }

    override fun onUnbind(listener: OnModelUnboundListener<DriverItemJobDetailEpoxyModel_, DriverItemJobDetailEpoxyModel.Holder>?): DriverItemJobDetailEpoxyModel_ {
        onMutation()
        onModelUnboundListener_epoxyGeneratedModel = listener
        return this
    }

    /**
     * The listener is told before the base class handles the new state. The unbind order is the
     * reverse.
     */
    override fun onVisibilityStateChanged(visibilityState: Int, objectToBind: DriverItemJobDetailEpoxyModel.Holder) {
        onModelVisibilityStateChangedListener_epoxyGeneratedModel?.onVisibilityStateChanged(this, objectToBind, visibilityState)
        super.onVisibilityStateChanged(visibilityState, objectToBind)
    }

    override fun onVisibilityStateChanged(listener: OnModelVisibilityStateChangedListener<DriverItemJobDetailEpoxyModel_, DriverItemJobDetailEpoxyModel.Holder>?): DriverItemJobDetailEpoxyModel_ {
        onMutation()
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener
        return this
    }

    override fun onVisibilityChanged(
        percentVisibleHeight: Float, percentVisibleWidth: Float, visibleHeight: Int, visibleWidth: Int, objectToBind: DriverItemJobDetailEpoxyModel.Holder
    ) {
        // Listener first, then the base class, as with the visibility-state callback.
        onModelVisibilityChangedListener_epoxyGeneratedModel?.onVisibilityChanged(this, objectToBind, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth)
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, objectToBind)
    }

    override fun onVisibilityChanged(listener: OnModelVisibilityChangedListener<DriverItemJobDetailEpoxyModel_, DriverItemJobDetailEpoxyModel.Holder>?): DriverItemJobDetailEpoxyModel_ {
        onMutation()
        onModelVisibilityChangedListener_epoxyGeneratedModel = listener
        return this
    }

    /**
     * The Kotlin setter takes a non-null String, so a null manager cannot be set through this
     * path.
     */
    override fun manager(manager: String): DriverItemJobDetailEpoxyModel_ {
        onMutation()
        this.manager = manager
        return this
    }

    /**
     * Unlike attributes(), this getter has no fallback for a value that was never set.
     */
    fun manager(): String = this.manager

    /**
     * equals compares the lambda with its own equals, so a new lambda built on each model build
     * can make the row count as changed.
     */
    override fun callAction(callAction: () -> Unit): DriverItemJobDetailEpoxyModel_ {
        onMutation()
        this.callAction = callAction
        return this
    }

    fun callAction(): () -> Unit = this.callAction

    /**
     * Each id overload delegates to EpoxyModel and only narrows the return type for chaining. Two
     * models with different ids already differ in super.equals.
     */
    override fun id(id: Long): DriverItemJobDetailEpoxyModel_ {
        super.id(id)
        return this
    }

    override fun id(vararg ids: Number?): DriverItemJobDetailEpoxyModel_ {
        super.id(*ids)
        return this
    }

    override fun id(id1: Long, id2: Long): DriverItemJobDetailEpoxyModel_ {
        super.id(id1, id2)
        return this
    }

    override fun id(key: CharSequence?): DriverItemJobDetailEpoxyModel_ {
        super.id(key)
        return this
    }

    override fun id(key: CharSequence?, vararg otherKeys: CharSequence?): DriverItemJobDetailEpoxyModel_ {
        super.id(key, *otherKeys)
        return this
    }

    override fun id(key: CharSequence?, id: Long): DriverItemJobDetailEpoxyModel_ {
        super.id(key, id)
        return this
    }

    /**
     * Overrides the layout from getDefaultLayout for this instance only.
     */
    override fun layout(layoutRes: Int): DriverItemJobDetailEpoxyModel_ {
        super.layout(layoutRes)
        return this
    }

    override fun spanSizeOverride(spanSizeCallback: EpoxyModel.SpanSizeOverrideCallback?): DriverItemJobDetailEpoxyModel_ {
        super.spanSizeOverride(spanSizeCallback)
        return this
    }

    /**
     * show, show(Boolean) and hide only change visibility in EpoxyModel and return this for
     * chaining.
     */
    override fun show(): DriverItemJobDetailEpoxyModel_ {
        super.show()
        return this
    }

    override fun show(show: Boolean): DriverItemJobDetailEpoxyModel_ {
        super.show(show)
        return this
    }

    override fun hide(): DriverItemJobDetailEpoxyModel_ {
        super.hide()
        return this
    }

    /**
     * The parent view is not used; each call returns a fresh Holder.
     */
    override fun createNewHolder(parent: android.view.ViewParent): DriverItemJobDetailEpoxyModel.Holder = DriverItemJobDetailEpoxyModel.Holder()

    /**
     * Used when layout() was never called.
     */
    override fun getDefaultLayout(): Int = R.layout.holder_driver_item_job_detail

    /**
     * Listeners are cleared before super.reset, and manager and callAction are left to the
     * parent's reset.
     */
    override fun reset(): DriverItemJobDetailEpoxyModel_ {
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
        set { manager },
        set { callAction }
    )

    /**
     * Inline, so the lambda reads the property in place, and only
     * UninitializedPropertyAccessException is caught; other exceptions still propagate.
     */
    private inline fun set(read: () -> Any?): Any? =
        try {
            read()
        } catch (e: UninitializedPropertyAccessException) {
            null
        }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        // super.equals covers the EpoxyModel state such as id and layout, so this only adds the
        // attributes of this model.
        if (other !is DriverItemJobDetailEpoxyModel_ || !super.equals(other)) return false
        // Example: two models with equal ids, manager "A" and the same callAction, one with an
        // onBind listener and one without, differ at the first element (true vs false) and are
        // unequal.
        return attributes() == other.attributes()
    }

    /**
     * Built from the same list equals compares, so equal models always hash equally.
     */
    override fun hashCode(): Int = 31 * super.hashCode() + attributes().hashCode()

    /**
     * drop(4) removes the four listener flags. With manager "A" the output starts
     * "DriverItemJobDetailEpoxyModel_{A, " followed by the lambda's toString, then the base
     * string.
     */
    override fun toString(): String = "DriverItemJobDetailEpoxyModel_{" + attributes().drop(4).joinToString() + "}" + super.toString()
}
