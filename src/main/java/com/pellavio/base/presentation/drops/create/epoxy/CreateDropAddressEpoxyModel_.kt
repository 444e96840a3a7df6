/*
 * Concrete Epoxy model for CreateDropAddressEpoxyModel, written in the shape of the models Epoxy generates: chained
 * setters for its attributes and listeners, and equals and hashCode over them so that Epoxy can
 * tell a changed row from an unchanged one. An attribute not set yet counts as null.
 */
package com.pellavio.base.presentation.drops.create.epoxy

import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyViewHolder
import com.airbnb.epoxy.GeneratedModel
import com.airbnb.epoxy.OnModelBoundListener
import com.airbnb.epoxy.OnModelUnboundListener
import com.airbnb.epoxy.OnModelVisibilityChangedListener
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener

/**
 * Carries the address row's attributes and up to four lifecycle listeners, and Epoxy diffs it
 * through equals and hashCode. Each setter announces the mutation first. addTo lets Epoxy remember
 * the state, and the pre-bind and post-bind checks compare against it.
 */
open class CreateDropAddressEpoxyModel_ : CreateDropAddressEpoxyModel(), GeneratedModel<CreateDropAddressEpoxyModel.Holder>, CreateDropAddressEpoxyModelBuilder {

    /**
     * The four listener fields start null and are reachable only through the chained setters.
     * equals and hashCode see each one only as set or unset, so swapping one set listener for
     * another leaves the model equal.
     */
    private var onModelBoundListener_epoxyGeneratedModel: OnModelBoundListener<CreateDropAddressEpoxyModel_, CreateDropAddressEpoxyModel.Holder>? = null

    private var onModelUnboundListener_epoxyGeneratedModel: OnModelUnboundListener<CreateDropAddressEpoxyModel_, CreateDropAddressEpoxyModel.Holder>? = null

    private var onModelVisibilityStateChangedListener_epoxyGeneratedModel: OnModelVisibilityStateChangedListener<CreateDropAddressEpoxyModel_, CreateDropAddressEpoxyModel.Holder>? = null

    private var onModelVisibilityChangedListener_epoxyGeneratedModel: OnModelVisibilityChangedListener<CreateDropAddressEpoxyModel_, CreateDropAddressEpoxyModel.Holder>? = null

    /**
     * After the base adds the model, addWithDebugValidation records it with the controller, so the
     * later validateStateHasNotChangedSinceAdded calls have a state to compare against.
     */
    override fun addTo(controller: EpoxyController) {
        super.addTo(controller)
        addWithDebugValidation(controller)
    }

    /**
     * The model's current hash is checked against the one taken when it was added. A setter call
     * in between raises an error carrying this message.
     */
    override fun handlePreBind(holder: EpoxyViewHolder, objectToBind: CreateDropAddressEpoxyModel.Holder, position: Int) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position)
    }

    /**
     * The bound listener runs first and the check after it, so a listener that changes the model
     * while binding is caught with the second message.
     */
    override fun handlePostBind(objectToBind: CreateDropAddressEpoxyModel.Holder, position: Int) {
        onModelBoundListener_epoxyGeneratedModel?.onModelBound(this, objectToBind, position)
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position)
    }

    override fun onBind(listener: OnModelBoundListener<CreateDropAddressEpoxyModel_, CreateDropAddressEpoxyModel.Holder>?): CreateDropAddressEpoxyModel_ {
        // onMutation comes before the assignment so that Epoxy can refuse a change to a model
        // already added to a controller before any field is touched.
        onMutation()
        onModelBoundListener_epoxyGeneratedModel = listener
        return this
    }

    /**
     * The base unbind runs first, then the listener, so the listener sees the holder after the
     * model's own unbinding.
     */
    override fun unbind(objectToUnbind: CreateDropAddressEpoxyModel.Holder) {
        super.unbind(objectToUnbind)
        onModelUnboundListener_epoxyGeneratedModel?.onModelUnbound(this, objectToUnbind)
    }

    override fun onUnbind(listener: OnModelUnboundListener<CreateDropAddressEpoxyModel_, CreateDropAddressEpoxyModel.Holder>?): CreateDropAddressEpoxyModel_ {
        onMutation()
        onModelUnboundListener_epoxyGeneratedModel = listener
        return this
    }

    /**
     * Here the listener hears the new state before the base model handles it, which is the reverse
     * of the order in unbind.
     */
    override fun onVisibilityStateChanged(visibilityState: Int, objectToBind: CreateDropAddressEpoxyModel.Holder) {
        onModelVisibilityStateChangedListener_epoxyGeneratedModel?.onVisibilityStateChanged(this, objectToBind, visibilityState)
        super.onVisibilityStateChanged(visibilityState, objectToBind)
    }

    override fun onVisibilityStateChanged(listener: OnModelVisibilityStateChangedListener<CreateDropAddressEpoxyModel_, CreateDropAddressEpoxyModel.Holder>?): CreateDropAddressEpoxyModel_ {
        onMutation()
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener
        return this
    }

    override fun onVisibilityChanged(
        percentVisibleHeight: Float, percentVisibleWidth: Float, visibleHeight: Int, visibleWidth: Int, objectToBind: CreateDropAddressEpoxyModel.Holder
    ) {
        onModelVisibilityChangedListener_epoxyGeneratedModel?.onVisibilityChanged(this, objectToBind, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth)
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, objectToBind)
    }

    override fun onVisibilityChanged(listener: OnModelVisibilityChangedListener<CreateDropAddressEpoxyModel_, CreateDropAddressEpoxyModel.Holder>?): CreateDropAddressEpoxyModel_ {
        onMutation()
        onModelVisibilityChangedListener_epoxyGeneratedModel = listener
        return this
    }

    override fun hint(hint: CharSequence): CreateDropAddressEpoxyModel_ {
        onMutation()
        this.hint = hint
        return this
    }

    fun hint(): CharSequence = this.hint

    override fun textValue(textValue: CharSequence?): CreateDropAddressEpoxyModel_ {
        onMutation()
        this.textValue = textValue
        return this
    }

    fun textValue(): CharSequence? = this.textValue

    /**
     * click and closeClick hold function values, which compare by identity. Passing a new lambda
     * instance on each build makes the model unequal, so Epoxy treats the row as changed.
     */
    override fun click(click: (() -> Unit)?): CreateDropAddressEpoxyModel_ {
        onMutation()
        this.click = click
        return this
    }

    fun click(): (() -> Unit)? = this.click

    override fun closeClick(closeClick: (() -> Unit)?): CreateDropAddressEpoxyModel_ {
        onMutation()
        this.closeClick = closeClick
        return this
    }

    fun closeClick(): (() -> Unit)? = this.closeClick

    /**
     * Each id, layout, spanSizeOverride, show and hide override only calls the base and returns
     * this as the subclass type, so a chain can go on to the row's own setters.
     */
    override fun id(id: Long): CreateDropAddressEpoxyModel_ {
        super.id(id)
        return this
    }

    override fun id(vararg ids: Number?): CreateDropAddressEpoxyModel_ {
        super.id(*ids)
        return this
    }

    override fun id(id1: Long, id2: Long): CreateDropAddressEpoxyModel_ {
        super.id(id1, id2)
        return this
    }

    override fun id(key: CharSequence?): CreateDropAddressEpoxyModel_ {
        super.id(key)
        return this
    }

    override fun id(key: CharSequence?, vararg otherKeys: CharSequence?): CreateDropAddressEpoxyModel_ {
        super.id(key, *otherKeys)
        return this
    }

    override fun id(key: CharSequence?, id: Long): CreateDropAddressEpoxyModel_ {
        super.id(key, id)
        return this
    }

    override fun layout(layoutRes: Int): CreateDropAddressEpoxyModel_ {
        super.layout(layoutRes)
        return this
    }

    override fun spanSizeOverride(spanSizeCallback: EpoxyModel.SpanSizeOverrideCallback?): CreateDropAddressEpoxyModel_ {
        super.spanSizeOverride(spanSizeCallback)
        return this
    }

    override fun show(): CreateDropAddressEpoxyModel_ {
        super.show()
        return this
    }

    override fun show(show: Boolean): CreateDropAddressEpoxyModel_ {
        super.show(show)
        return this
    }

    override fun hide(): CreateDropAddressEpoxyModel_ {
        super.hide()
        return this
    }

    /**
     * parent is not used; every call makes a fresh Holder.
     */
    override fun createNewHolder(parent: android.view.ViewParent): CreateDropAddressEpoxyModel.Holder = CreateDropAddressEpoxyModel.Holder()

    /**
     * Clears the listeners and the three nullable attributes, then calls the base reset. hint is
     * not touched, so a reused model keeps the hint it last had.
     */
    override fun reset(): CreateDropAddressEpoxyModel_ {
        onModelBoundListener_epoxyGeneratedModel = null
        onModelUnboundListener_epoxyGeneratedModel = null
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null
        onModelVisibilityChangedListener_epoxyGeneratedModel = null
        textValue = null
        click = null
        closeClick = null
        super.reset()
        return this
    }

    // Reads an attribute for equals and hashCode; one never set counts as null.
    private fun attributes(): List<Any?> = listOf(
        onModelBoundListener_epoxyGeneratedModel != null,
        onModelUnboundListener_epoxyGeneratedModel != null,
        onModelVisibilityStateChangedListener_epoxyGeneratedModel != null,
        onModelVisibilityChangedListener_epoxyGeneratedModel != null,
        set { hint },
        set { textValue },
        set { click },
        set { closeClick }
    )

    /**
     * Runs the read inline and turns an UninitializedPropertyAccessException into null. Two models
     * whose same attribute was never assigned therefore still match on it instead of throwing.
     */
    private inline fun set(read: () -> Any?): Any? =
        try {
            read()
        } catch (e: UninitializedPropertyAccessException) {
            null
        }

    /**
     * Two models are equal when they are the same instance, or when both are this type, the base
     * equals holds and their attribute lists match item by item. For example, hint "Street",
     * textValue null, one shared click and only a bound listener set give equal lists.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is CreateDropAddressEpoxyModel_ || !super.equals(other)) return false
        return attributes() == other.attributes()
    }

    /**
     * Combines the base hash with the list's hash, where a null item adds 0. For example, a base
     * hash of 5 and a list hash of 12 give 31 × 5 + 12 = 167, and Int arithmetic wraps on
     * overflow.
     */
    override fun hashCode(): Int = 31 * super.hashCode() + attributes().hashCode()

    /**
     * drop(4) leaves out the four listener flags, so only the attribute values are printed,
     * comma-separated, ahead of the base model's own text.
     */
    override fun toString(): String = "CreateDropAddressEpoxyModel_{" + attributes().drop(4).joinToString() + "}" + super.toString()
}
