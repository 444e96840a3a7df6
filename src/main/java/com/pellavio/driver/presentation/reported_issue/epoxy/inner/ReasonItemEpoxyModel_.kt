/*
 * Concrete Epoxy model for ReasonItemEpoxyModel, written in the shape of the models Epoxy generates: chained
 * setters for its attributes and listeners, and equals and hashCode over them so that Epoxy can
 * tell a changed row from an unchanged one. An attribute not set yet counts as null.
 */
package com.pellavio.driver.presentation.reported_issue.epoxy.inner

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
 * Each setter calls onMutation first and then returns this. Equality over attributes() decides
 * whether Epoxy treats a rebuilt row as changed and binds it again.
 */
open class ReasonItemEpoxyModel_ : ReasonItemEpoxyModel(), GeneratedModel<ReasonItemEpoxyModel.Holder>, ReasonItemEpoxyModelBuilder {

    /**
     * The four listener fields start as null, and reset() clears them again. Equality and hashing
     * see only whether each one is set, not which object it holds.
     */
    private var onModelBoundListener_epoxyGeneratedModel: OnModelBoundListener<ReasonItemEpoxyModel_, ReasonItemEpoxyModel.Holder>? = null

    private var onModelUnboundListener_epoxyGeneratedModel: OnModelUnboundListener<ReasonItemEpoxyModel_, ReasonItemEpoxyModel.Holder>? = null

    private var onModelVisibilityStateChangedListener_epoxyGeneratedModel: OnModelVisibilityStateChangedListener<ReasonItemEpoxyModel_, ReasonItemEpoxyModel.Holder>? = null

    private var onModelVisibilityChangedListener_epoxyGeneratedModel: OnModelVisibilityChangedListener<ReasonItemEpoxyModel_, ReasonItemEpoxyModel.Holder>? = null

    /**
     * Besides adding itself, the model lets Epoxy record its state at add time, so the checks in
     * the bind hooks can catch later changes.
     */
    override fun addTo(controller: EpoxyController) {
        super.addTo(controller)
        addWithDebugValidation(controller)
    }

    /**
     * Runs before the base bind. If the model's state no longer matches what was recorded when it
     * was added, Epoxy reports this message with the position.
     */
    override fun handlePreBind(holder: EpoxyViewHolder, objectToBind: ReasonItemEpoxyModel.Holder, position: Int) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position)
    }

    /**
     * The bound listener runs after the base bind, with the filled holder. The check after it
     * catches a model changed during the bind, including by that listener.
     */
    override fun handlePostBind(objectToBind: ReasonItemEpoxyModel.Holder, position: Int) {
        onModelBoundListener_epoxyGeneratedModel?.onModelBound(this, objectToBind, position)
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position)
    }

    /**
     * onMutation comes before the write so Epoxy can refuse a change to a model that is already
     * added to a controller. Every setter below keeps the same order.
     */
    override fun onBind(listener: OnModelBoundListener<ReasonItemEpoxyModel_, ReasonItemEpoxyModel.Holder>?): ReasonItemEpoxyModel_ {
        onMutation()
        onModelBoundListener_epoxyGeneratedModel = listener
        return this
    }

    /**
     * The base unbind runs first, and only then does the unbound listener receive the holder.
     */
    override fun unbind(objectToUnbind: ReasonItemEpoxyModel.Holder) {
        super.unbind(objectToUnbind)
        onModelUnboundListener_epoxyGeneratedModel?.onModelUnbound(this, objectToUnbind)
    }

    override fun onUnbind(listener: OnModelUnboundListener<ReasonItemEpoxyModel_, ReasonItemEpoxyModel.Holder>?): ReasonItemEpoxyModel_ {
        onMutation()
        onModelUnboundListener_epoxyGeneratedModel = listener
        return this
    }

    /**
     * The listener hears the new visibility state before the base model handles it.
     */
    override fun onVisibilityStateChanged(visibilityState: Int, objectToBind: ReasonItemEpoxyModel.Holder) {
        onModelVisibilityStateChangedListener_epoxyGeneratedModel?.onVisibilityStateChanged(this, objectToBind, visibilityState)
        super.onVisibilityStateChanged(visibilityState, objectToBind)
    }

    override fun onVisibilityStateChanged(listener: OnModelVisibilityStateChangedListener<ReasonItemEpoxyModel_, ReasonItemEpoxyModel.Holder>?): ReasonItemEpoxyModel_ {
        onMutation()
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener
        return this
    }

    /**
     * Sends the row's visible share and size in pixels to the listener first, then to the base
     * model.
     */
    override fun onVisibilityChanged(
        percentVisibleHeight: Float, percentVisibleWidth: Float, visibleHeight: Int, visibleWidth: Int, objectToBind: ReasonItemEpoxyModel.Holder
    ) {
        onModelVisibilityChangedListener_epoxyGeneratedModel?.onVisibilityChanged(this, objectToBind, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth)
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, objectToBind)
    }

    override fun onVisibilityChanged(listener: OnModelVisibilityChangedListener<ReasonItemEpoxyModel_, ReasonItemEpoxyModel.Holder>?): ReasonItemEpoxyModel_ {
        onMutation()
        onModelVisibilityChangedListener_epoxyGeneratedModel = listener
        return this
    }

    override fun reason(reason: String): ReasonItemEpoxyModel_ {
        onMutation()
        this.reason = reason
        return this
    }

    fun reason(): String = this.reason

    override fun isChecked(isChecked: Boolean): ReasonItemEpoxyModel_ {
        onMutation()
        this.isChecked = isChecked
        return this
    }

    override fun checked(checked: (Boolean) -> Unit): ReasonItemEpoxyModel_ {
        onMutation()
        this.checked = checked
        return this
    }

    fun checked(): (Boolean) -> Unit = this.checked

    /**
     * Each id overload only narrows the return type to this class, so the chain keeps access to
     * this model's setters. EpoxyModel computes the id itself.
     */
    override fun id(id: Long): ReasonItemEpoxyModel_ {
        super.id(id)
        return this
    }

    override fun id(vararg ids: Number?): ReasonItemEpoxyModel_ {
        super.id(*ids)
        return this
    }

    override fun id(id1: Long, id2: Long): ReasonItemEpoxyModel_ {
        super.id(id1, id2)
        return this
    }

    override fun id(key: CharSequence?): ReasonItemEpoxyModel_ {
        super.id(key)
        return this
    }

    override fun id(key: CharSequence?, vararg otherKeys: CharSequence?): ReasonItemEpoxyModel_ {
        super.id(key, *otherKeys)
        return this
    }

    override fun id(key: CharSequence?, id: Long): ReasonItemEpoxyModel_ {
        super.id(key, id)
        return this
    }

    override fun layout(layoutRes: Int): ReasonItemEpoxyModel_ {
        super.layout(layoutRes)
        return this
    }

    override fun spanSizeOverride(spanSizeCallback: EpoxyModel.SpanSizeOverrideCallback?): ReasonItemEpoxyModel_ {
        super.spanSizeOverride(spanSizeCallback)
        return this
    }

    /**
     * show, show(Boolean) and hide forward to EpoxyModel in the same way and return this.
     */
    override fun show(): ReasonItemEpoxyModel_ {
        super.show()
        return this
    }

    override fun show(show: Boolean): ReasonItemEpoxyModel_ {
        super.show(show)
        return this
    }

    override fun hide(): ReasonItemEpoxyModel_ {
        super.hide()
        return this
    }

    /**
     * Every view created for this model gets its own new Holder.
     */
    override fun createNewHolder(parent: android.view.ViewParent): ReasonItemEpoxyModel.Holder = ReasonItemEpoxyModel.Holder()

    /**
     * This layout is used unless layout() set a different one.
     */
    override fun getDefaultLayout(): Int = R.layout.item_reason

    /**
     * Clears the four listeners before the base reset, so none of them survives a reset.
     */
    override fun reset(): ReasonItemEpoxyModel_ {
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
        set { reason },
        set { isChecked },
        set { checked }
    )

    /**
     * Reads one attribute inside a try. A lateinit property that is not yet set throws
     * UninitializedPropertyAccessException, which becomes null here, so equals, hashCode and
     * toString still work on a half-built model.
     */
    private inline fun set(read: () -> Any?): Any? =
        try {
            read()
        } catch (e: UninitializedPropertyAccessException) {
            null
        }

    /**
     * Two models are equal only when their base fields match and all seven attribute values match
     * in order. For example, the same reason and checked state with an onBind listener on one
     * model and none on the other gives false.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ReasonItemEpoxyModel_ || !super.equals(other)) return false
        return attributes() == other.attributes()
    }

    /**
     * Uses the same list as equals, so equal models always hash alike. The factor 31 mixes the
     * base hash with the attribute hash.
     */
    override fun hashCode(): Int = 31 * super.hashCode() + attributes().hashCode()

    /**
     * drop(4) leaves out the four listener flags, so the text shows reason, isChecked and checked,
     * followed by the base model's text.
     */
    override fun toString(): String = "ReasonItemEpoxyModel_{" + attributes().drop(4).joinToString() + "}" + super.toString()
}
