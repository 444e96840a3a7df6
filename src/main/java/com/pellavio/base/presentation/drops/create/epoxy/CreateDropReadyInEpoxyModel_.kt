/*
 * Concrete Epoxy model for CreateDropReadyInEpoxyModel, written in the shape of the models Epoxy generates: chained
 * setters for its attributes and listeners, and equals and hashCode over them so that Epoxy can
 * tell a changed row from an unchanged one. An attribute not set yet counts as null.
 */
package com.pellavio.base.presentation.drops.create.epoxy

import android.view.View
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyViewHolder
import com.airbnb.epoxy.GeneratedModel
import com.airbnb.epoxy.OnModelBoundListener
import com.airbnb.epoxy.OnModelUnboundListener
import com.airbnb.epoxy.OnModelVisibilityChangedListener
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener

/**
 * Carries the ready-in row's text and click plus up to four lifecycle listeners, and Epoxy diffs
 * it by equals and hashCode. Setters announce each mutation, addTo lets Epoxy remember the state,
 * and the two bind hooks check that nothing changed since.
 */
open class CreateDropReadyInEpoxyModel_ : CreateDropReadyInEpoxyModel(), GeneratedModel<CreateDropReadyInEpoxyModel.Holder>, CreateDropReadyInEpoxyModelBuilder {

    /**
     * Starts null and is set only through onBind. Like the other three listener fields, it enters
     * equality only as a present-or-absent flag, so a new listener of the same kind does not count
     * as a change.
     */
    private var onModelBoundListener_epoxyGeneratedModel: OnModelBoundListener<CreateDropReadyInEpoxyModel_, CreateDropReadyInEpoxyModel.Holder>? = null

    private var onModelUnboundListener_epoxyGeneratedModel: OnModelUnboundListener<CreateDropReadyInEpoxyModel_, CreateDropReadyInEpoxyModel.Holder>? = null

    private var onModelVisibilityStateChangedListener_epoxyGeneratedModel: OnModelVisibilityStateChangedListener<CreateDropReadyInEpoxyModel_, CreateDropReadyInEpoxyModel.Holder>? = null

    private var onModelVisibilityChangedListener_epoxyGeneratedModel: OnModelVisibilityChangedListener<CreateDropReadyInEpoxyModel_, CreateDropReadyInEpoxyModel.Holder>? = null

    /**
     * The base adds the model first, then addWithDebugValidation registers it so that later state
     * checks have something to compare against.
     */
    override fun addTo(controller: EpoxyController) {
        super.addTo(controller)
        addWithDebugValidation(controller)
    }

    /**
     * Compares the model's state at bind time with its state when added. A setter called in
     * between surfaces here as an error with this message.
     */
    override fun handlePreBind(holder: EpoxyViewHolder, objectToBind: CreateDropReadyInEpoxyModel.Holder, position: Int) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position)
    }

    /**
     * Calling the listener before the check means a listener that alters the model mid-bind is
     * reported with the second message.
     */
    override fun handlePostBind(objectToBind: CreateDropReadyInEpoxyModel.Holder, position: Int) {
        onModelBoundListener_epoxyGeneratedModel?.onModelBound(this, objectToBind, position)
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position)
    }

    override fun onBind(listener: OnModelBoundListener<CreateDropReadyInEpoxyModel_, CreateDropReadyInEpoxyModel.Holder>?): CreateDropReadyInEpoxyModel_ {
        // onMutation runs before the field changes so that Epoxy can reject edits to a model
        // already handed to a controller.
        onMutation()
        onModelBoundListener_epoxyGeneratedModel = listener
        return this
    }

    /**
     * The listener is told only after the base unbind has finished with the holder.
     */
    override fun unbind(objectToUnbind: CreateDropReadyInEpoxyModel.Holder) {
        super.unbind(objectToUnbind)
        onModelUnboundListener_epoxyGeneratedModel?.onModelUnbound(this, objectToUnbind)
    }

    override fun onUnbind(listener: OnModelUnboundListener<CreateDropReadyInEpoxyModel_, CreateDropReadyInEpoxyModel.Holder>?): CreateDropReadyInEpoxyModel_ {
        onMutation()
        onModelUnboundListener_epoxyGeneratedModel = listener
        return this
    }

    /**
     * The listener gets the new visibility state before the base model sees it, the opposite order
     * to unbind.
     */
    override fun onVisibilityStateChanged(visibilityState: Int, objectToBind: CreateDropReadyInEpoxyModel.Holder) {
        onModelVisibilityStateChangedListener_epoxyGeneratedModel?.onVisibilityStateChanged(this, objectToBind, visibilityState)
        super.onVisibilityStateChanged(visibilityState, objectToBind)
    }

    override fun onVisibilityStateChanged(listener: OnModelVisibilityStateChangedListener<CreateDropReadyInEpoxyModel_, CreateDropReadyInEpoxyModel.Holder>?): CreateDropReadyInEpoxyModel_ {
        onMutation()
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener
        return this
    }

    override fun onVisibilityChanged(
        percentVisibleHeight: Float, percentVisibleWidth: Float, visibleHeight: Int, visibleWidth: Int, objectToBind: CreateDropReadyInEpoxyModel.Holder
    ) {
        onModelVisibilityChangedListener_epoxyGeneratedModel?.onVisibilityChanged(this, objectToBind, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth)
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, objectToBind)
    }

    override fun onVisibilityChanged(listener: OnModelVisibilityChangedListener<CreateDropReadyInEpoxyModel_, CreateDropReadyInEpoxyModel.Holder>?): CreateDropReadyInEpoxyModel_ {
        onMutation()
        onModelVisibilityChangedListener_epoxyGeneratedModel = listener
        return this
    }

    override fun textValue(textValue: CharSequence?): CreateDropReadyInEpoxyModel_ {
        onMutation()
        this.textValue = textValue
        return this
    }

    fun textValue(): CharSequence? = this.textValue

    /**
     * click is a function value compared by identity. A fresh lambda on each build makes two
     * otherwise equal models differ, and Epoxy then treats the row as changed.
     */
    override fun click(click: ((View) -> Unit)?): CreateDropReadyInEpoxyModel_ {
        onMutation()
        this.click = click
        return this
    }

    fun click(): ((View) -> Unit)? = this.click

    /**
     * This and the other id, layout, spanSizeOverride, show and hide overrides add nothing but the
     * narrower return type, so chains can reach textValue and click afterwards.
     */
    override fun id(id: Long): CreateDropReadyInEpoxyModel_ {
        super.id(id)
        return this
    }

    override fun id(vararg ids: Number?): CreateDropReadyInEpoxyModel_ {
        super.id(*ids)
        return this
    }

    override fun id(id1: Long, id2: Long): CreateDropReadyInEpoxyModel_ {
        super.id(id1, id2)
        return this
    }

    override fun id(key: CharSequence?): CreateDropReadyInEpoxyModel_ {
        super.id(key)
        return this
    }

    override fun id(key: CharSequence?, vararg otherKeys: CharSequence?): CreateDropReadyInEpoxyModel_ {
        super.id(key, *otherKeys)
        return this
    }

    override fun id(key: CharSequence?, id: Long): CreateDropReadyInEpoxyModel_ {
        super.id(key, id)
        return this
    }

    override fun layout(layoutRes: Int): CreateDropReadyInEpoxyModel_ {
        super.layout(layoutRes)
        return this
    }

    override fun spanSizeOverride(spanSizeCallback: EpoxyModel.SpanSizeOverrideCallback?): CreateDropReadyInEpoxyModel_ {
        super.spanSizeOverride(spanSizeCallback)
        return this
    }

    override fun show(): CreateDropReadyInEpoxyModel_ {
        super.show()
        return this
    }

    override fun show(show: Boolean): CreateDropReadyInEpoxyModel_ {
        super.show(show)
        return this
    }

    override fun hide(): CreateDropReadyInEpoxyModel_ {
        super.hide()
        return this
    }

    /**
     * Ignores parent and builds a new Holder on every call.
     */
    override fun createNewHolder(parent: android.view.ViewParent): CreateDropReadyInEpoxyModel.Holder = CreateDropReadyInEpoxyModel.Holder()

    /**
     * Both attributes here are nullable, so reset clears the four listeners and both attributes
     * before the base reset runs.
     */
    override fun reset(): CreateDropReadyInEpoxyModel_ {
        onModelBoundListener_epoxyGeneratedModel = null
        onModelUnboundListener_epoxyGeneratedModel = null
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null
        onModelVisibilityChangedListener_epoxyGeneratedModel = null
        textValue = null
        click = null
        super.reset()
        return this
    }

    // Reads an attribute for equals and hashCode; one never set counts as null.
    private fun attributes(): List<Any?> = listOf(
        onModelBoundListener_epoxyGeneratedModel != null,
        onModelUnboundListener_epoxyGeneratedModel != null,
        onModelVisibilityStateChangedListener_epoxyGeneratedModel != null,
        onModelVisibilityChangedListener_epoxyGeneratedModel != null,
        set { textValue },
        set { click }
    )

    /**
     * Evaluates the read in place; if it throws UninitializedPropertyAccessException, the
     * attribute counts as null, so a never-assigned value compares equal to another never-assigned
     * one.
     */
    private inline fun set(read: () -> Any?): Any? =
        try {
            read()
        } catch (e: UninitializedPropertyAccessException) {
            null
        }

    /**
     * Equality needs the same instance, or the same type with a true base equals and matching
     * attribute lists. For example, textValue "10 min" with the same click instance on both sides
     * matches, while a separately created lambda does not.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is CreateDropReadyInEpoxyModel_ || !super.equals(other)) return false
        return attributes() == other.attributes()
    }

    /**
     * With a base hash of 2 and a list hash of 40, this gives 31 × 2 + 40 = 102. A null item in
     * the list adds 0, and overflow wraps.
     */
    override fun hashCode(): Int = 31 * super.hashCode() + attributes().hashCode()

    /**
     * Skips the four listener flags with drop(4) and prints the attribute values, comma-separated,
     * before the base model's text.
     */
    override fun toString(): String = "CreateDropReadyInEpoxyModel_{" + attributes().drop(4).joinToString() + "}" + super.toString()
}
