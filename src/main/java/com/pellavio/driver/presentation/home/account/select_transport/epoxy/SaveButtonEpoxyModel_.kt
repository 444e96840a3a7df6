/*
 * Concrete Epoxy model for SaveButtonEpoxyModel, written in the shape of the models Epoxy generates: chained
 * setters for its attributes and listeners, and equals and hashCode over them so that Epoxy can
 * tell a changed row from an unchanged one. An attribute not set yet counts as null.
 */
package com.pellavio.driver.presentation.home.account.select_transport.epoxy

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
 * Describes a list row whose single attribute is the action callback, drawn from
 * item_save_button_transport unless layout names another resource. Each setter calls onMutation
 * before writing and returns this model, typed as SaveButtonEpoxyModel_, so calls chain. After
 * addTo, Epoxy calls handlePreBind, handlePostBind and later unbind, and each forwards to the
 * matching stored listener when one is set. equals, hashCode and toString all read one attributes
 * list, so a value added to that list changes all three together.
 */
open class SaveButtonEpoxyModel_ : SaveButtonEpoxyModel(), GeneratedModel<SaveButtonEpoxyModel.Holder>, SaveButtonEpoxyModelBuilder {

    /**
     * Listeners count in equals only as set or unset, so swapping one bound listener for another
     * does not make two models differ.
     */
    private var onModelBoundListener_epoxyGeneratedModel: OnModelBoundListener<SaveButtonEpoxyModel_, SaveButtonEpoxyModel.Holder>? = null

    private var onModelUnboundListener_epoxyGeneratedModel: OnModelUnboundListener<SaveButtonEpoxyModel_, SaveButtonEpoxyModel.Holder>? = null

    private var onModelVisibilityStateChangedListener_epoxyGeneratedModel: OnModelVisibilityStateChangedListener<SaveButtonEpoxyModel_, SaveButtonEpoxyModel.Holder>? = null

    private var onModelVisibilityChangedListener_epoxyGeneratedModel: OnModelVisibilityChangedListener<SaveButtonEpoxyModel_, SaveButtonEpoxyModel.Holder>? = null

    override fun addTo(controller: EpoxyController) {
        super.addTo(controller)
        // Runs after super has added the model, so Epoxy can record its state for the validate
        // calls made at bind time.
        addWithDebugValidation(controller)
    }

    override fun handlePreBind(holder: EpoxyViewHolder, objectToBind: SaveButtonEpoxyModel.Holder, position: Int) {
        // Fails if any setter changed the model after it was added, because the recorded state no
        // longer matches.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position)
    }

    override fun handlePostBind(objectToBind: SaveButtonEpoxyModel.Holder, position: Int) {
        // The bound listener runs before the second check, so a listener that changes the model is
        // caught as well.
        onModelBoundListener_epoxyGeneratedModel?.onModelBound(this, objectToBind, position)
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position)
    }

    override fun onBind(listener: OnModelBoundListener<SaveButtonEpoxyModel_, SaveButtonEpoxyModel.Holder>?): SaveButtonEpoxyModel_ {
        // Lets Epoxy refuse the change once the model is part of a built list; every setter below
        // starts the same way.
        onMutation()
        onModelBoundListener_epoxyGeneratedModel = listener
        return this
    }

    override fun unbind(objectToUnbind: SaveButtonEpoxyModel.Holder) {
        // The base unbind runs first, and the listener hears of the unbind after it.
        super.unbind(objectToUnbind)
        onModelUnboundListener_epoxyGeneratedModel?.onModelUnbound(this, objectToUnbind)
    }

    override fun onUnbind(listener: OnModelUnboundListener<SaveButtonEpoxyModel_, SaveButtonEpoxyModel.Holder>?): SaveButtonEpoxyModel_ {
        onMutation()
        onModelUnboundListener_epoxyGeneratedModel = listener
        return this
    }

    override fun onVisibilityStateChanged(visibilityState: Int, objectToBind: SaveButtonEpoxyModel.Holder) {
        // Unlike unbind, the listener here runs before the base call.
        onModelVisibilityStateChangedListener_epoxyGeneratedModel?.onVisibilityStateChanged(this, objectToBind, visibilityState)
        super.onVisibilityStateChanged(visibilityState, objectToBind)
    }

    override fun onVisibilityStateChanged(listener: OnModelVisibilityStateChangedListener<SaveButtonEpoxyModel_, SaveButtonEpoxyModel.Holder>?): SaveButtonEpoxyModel_ {
        onMutation()
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener
        return this
    }

    override fun onVisibilityChanged(
        percentVisibleHeight: Float, percentVisibleWidth: Float, visibleHeight: Int, visibleWidth: Int, objectToBind: SaveButtonEpoxyModel.Holder
    ) {
        onModelVisibilityChangedListener_epoxyGeneratedModel?.onVisibilityChanged(this, objectToBind, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth)
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, objectToBind)
    }

    override fun onVisibilityChanged(listener: OnModelVisibilityChangedListener<SaveButtonEpoxyModel_, SaveButtonEpoxyModel.Holder>?): SaveButtonEpoxyModel_ {
        onMutation()
        onModelVisibilityChangedListener_epoxyGeneratedModel = listener
        return this
    }

    override fun action(action: () -> Unit): SaveButtonEpoxyModel_ {
        onMutation()
        this.action = action
        return this
    }

    fun action(): () -> Unit = this.action

    /**
     * The id, layout, span, show and hide overloads only forward to the base model and narrow the
     * return type, so a chain keeps the concrete model.
     */
    override fun id(id: Long): SaveButtonEpoxyModel_ {
        super.id(id)
        return this
    }

    override fun id(vararg ids: Number?): SaveButtonEpoxyModel_ {
        super.id(*ids)
        return this
    }

    override fun id(id1: Long, id2: Long): SaveButtonEpoxyModel_ {
        super.id(id1, id2)
        return this
    }

    override fun id(key: CharSequence?): SaveButtonEpoxyModel_ {
        super.id(key)
        return this
    }

    override fun id(key: CharSequence?, vararg otherKeys: CharSequence?): SaveButtonEpoxyModel_ {
        super.id(key, *otherKeys)
        return this
    }

    override fun id(key: CharSequence?, id: Long): SaveButtonEpoxyModel_ {
        super.id(key, id)
        return this
    }

    override fun layout(layoutRes: Int): SaveButtonEpoxyModel_ {
        super.layout(layoutRes)
        return this
    }

    override fun spanSizeOverride(spanSizeCallback: EpoxyModel.SpanSizeOverrideCallback?): SaveButtonEpoxyModel_ {
        super.spanSizeOverride(spanSizeCallback)
        return this
    }

    override fun show(): SaveButtonEpoxyModel_ {
        super.show()
        return this
    }

    override fun show(show: Boolean): SaveButtonEpoxyModel_ {
        super.show(show)
        return this
    }

    override fun hide(): SaveButtonEpoxyModel_ {
        super.hide()
        return this
    }

    /**
     * The parent is not used, and each call yields a new empty holder.
     */
    override fun createNewHolder(parent: android.view.ViewParent): SaveButtonEpoxyModel.Holder = SaveButtonEpoxyModel.Holder()

    /**
     * Used only when layout has not named another resource.
     */
    override fun getDefaultLayout(): Int = R.layout.item_save_button_transport

    override fun reset(): SaveButtonEpoxyModel_ {
        // Clears only the four listeners; the rest of the state is left to super.reset.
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
        set { action }
    )

    /**
     * Turns the exception for an uninitialised property into null, so a model whose action is
     * unset can still be compared, hashed and printed; inlining keeps the read free of a lambda
     * object.
     */
    private inline fun set(read: () -> Any?): Any? =
        try {
            read()
        } catch (e: UninitializedPropertyAccessException) {
            null
        }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        // The is check admits subclasses, and the base model state must match before the
        // attributes are compared.
        if (other !is SaveButtonEpoxyModel_ || !super.equals(other)) return false
        return attributes() == other.attributes()
    }

    /**
     * Two equal models have the same base hash h and equal attribute lists, so both give 31 * h
     * plus the same list hash, as equals requires.
     */
    override fun hashCode(): Int = 31 * super.hashCode() + attributes().hashCode()

    /**
     * drop(4) removes the four listener flags, so only action is printed, shown as null when
     * unset, followed by the base model's own text.
     */
    override fun toString(): String = "SaveButtonEpoxyModel_{" + attributes().drop(4).joinToString() + "}" + super.toString()
}
