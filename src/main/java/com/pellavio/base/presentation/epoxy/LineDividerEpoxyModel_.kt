/*
 * Concrete Epoxy model for LineDividerEpoxyModel, written in the shape of the models Epoxy generates: chained
 * setters for its attributes and listeners, and equals and hashCode over them so that Epoxy can
 * tell a changed row from an unchanged one. An attribute not set yet counts as null.
 */
package com.pellavio.base.presentation.epoxy

import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyViewHolder
import com.airbnb.epoxy.GeneratedModel
import com.airbnb.epoxy.OnModelBoundListener
import com.airbnb.epoxy.OnModelUnboundListener
import com.airbnb.epoxy.OnModelVisibilityChangedListener
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener

/**
 * Subclasses LineDividerEpoxyModel and writes its single resImage field through a chained setter.
 * Each setter and each base-call override returns this as LineDividerEpoxyModel_.
 */
open class LineDividerEpoxyModel_ : LineDividerEpoxyModel(), GeneratedModel<LineDividerEpoxyModel.Holder>, LineDividerEpoxyModelBuilder {

    /**
     * Only whether this listener is set takes part in equals and hashCode.
     */
    private var onModelBoundListener_epoxyGeneratedModel: OnModelBoundListener<LineDividerEpoxyModel_, LineDividerEpoxyModel.Holder>? = null

    private var onModelUnboundListener_epoxyGeneratedModel: OnModelUnboundListener<LineDividerEpoxyModel_, LineDividerEpoxyModel.Holder>? = null

    private var onModelVisibilityStateChangedListener_epoxyGeneratedModel: OnModelVisibilityStateChangedListener<LineDividerEpoxyModel_, LineDividerEpoxyModel.Holder>? = null

    private var onModelVisibilityChangedListener_epoxyGeneratedModel: OnModelVisibilityChangedListener<LineDividerEpoxyModel_, LineDividerEpoxyModel.Holder>? = null

    /**
     * The base addTo runs first. addWithDebugValidation then records the hash used by the
     * bind-time checks.
     */
    override fun addTo(controller: EpoxyController) {
        super.addTo(controller)
        addWithDebugValidation(controller)
    }

    /**
     * Reports this message with the position when the hash differs from the one recorded when the
     * model was added.
     */
    override fun handlePreBind(holder: EpoxyViewHolder, objectToBind: LineDividerEpoxyModel.Holder, position: Int) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position)
    }

    /**
     * The listener runs before the check, so a change made during bind is reported.
     */
    override fun handlePostBind(objectToBind: LineDividerEpoxyModel.Holder, position: Int) {
        onModelBoundListener_epoxyGeneratedModel?.onModelBound(this, objectToBind, position)
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position)
    }

    /**
     * onMutation precedes the write so Epoxy can object once the model has been added. Passing
     * null clears the listener.
     */
    override fun onBind(listener: OnModelBoundListener<LineDividerEpoxyModel_, LineDividerEpoxyModel.Holder>?): LineDividerEpoxyModel_ {
        onMutation()
        onModelBoundListener_epoxyGeneratedModel = listener
        return this
    }

    /**
     * The base unbind runs first, then the unbound listener.
     */
    override fun unbind(objectToUnbind: LineDividerEpoxyModel.Holder) {
        super.unbind(objectToUnbind)
        onModelUnboundListener_epoxyGeneratedModel?.onModelUnbound(this, objectToUnbind)
    }

    override fun onUnbind(listener: OnModelUnboundListener<LineDividerEpoxyModel_, LineDividerEpoxyModel.Holder>?): LineDividerEpoxyModel_ {
        onMutation()
        onModelUnboundListener_epoxyGeneratedModel = listener
        return this
    }

    /**
     * The listener is notified before the base model, the reverse order of unbind.
     */
    override fun onVisibilityStateChanged(visibilityState: Int, objectToBind: LineDividerEpoxyModel.Holder) {
        onModelVisibilityStateChangedListener_epoxyGeneratedModel?.onVisibilityStateChanged(this, objectToBind, visibilityState)
        super.onVisibilityStateChanged(visibilityState, objectToBind)
    }

    override fun onVisibilityStateChanged(listener: OnModelVisibilityStateChangedListener<LineDividerEpoxyModel_, LineDividerEpoxyModel.Holder>?): LineDividerEpoxyModel_ {
        onMutation()
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener
        return this
    }

    /**
     * The listener receives model and holder, then the visible fractions and pixel sizes. The base
     * model receives them afterwards.
     */
    override fun onVisibilityChanged(
        percentVisibleHeight: Float, percentVisibleWidth: Float, visibleHeight: Int, visibleWidth: Int, objectToBind: LineDividerEpoxyModel.Holder
    ) {
        onModelVisibilityChangedListener_epoxyGeneratedModel?.onVisibilityChanged(this, objectToBind, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth)
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, objectToBind)
    }

    override fun onVisibilityChanged(listener: OnModelVisibilityChangedListener<LineDividerEpoxyModel_, LineDividerEpoxyModel.Holder>?): LineDividerEpoxyModel_ {
        onMutation()
        onModelVisibilityChangedListener_epoxyGeneratedModel = listener
        return this
    }

    /**
     * resImage is the only value besides the listener flags in attributes(), so a different
     * resImage is what makes two dividers unequal.
     */
    override fun resImage(resImage: Int): LineDividerEpoxyModel_ {
        onMutation()
        this.resImage = resImage
        return this
    }

    /**
     * This read is not wrapped in set, so an exception from an unset property reaches the caller.
     */
    fun resImage(): Int = this.resImage

    /**
     * These id overloads, like layout, spanSizeOverride, show and hide below, delegate to
     * EpoxyModel and keep the concrete return type.
     */
    override fun id(id: Long): LineDividerEpoxyModel_ {
        super.id(id)
        return this
    }

    override fun id(vararg ids: Number?): LineDividerEpoxyModel_ {
        super.id(*ids)
        return this
    }

    override fun id(id1: Long, id2: Long): LineDividerEpoxyModel_ {
        super.id(id1, id2)
        return this
    }

    override fun id(key: CharSequence?): LineDividerEpoxyModel_ {
        super.id(key)
        return this
    }

    override fun id(key: CharSequence?, vararg otherKeys: CharSequence?): LineDividerEpoxyModel_ {
        super.id(key, *otherKeys)
        return this
    }

    override fun id(key: CharSequence?, id: Long): LineDividerEpoxyModel_ {
        super.id(key, id)
        return this
    }

    override fun layout(layoutRes: Int): LineDividerEpoxyModel_ {
        super.layout(layoutRes)
        return this
    }

    override fun spanSizeOverride(spanSizeCallback: EpoxyModel.SpanSizeOverrideCallback?): LineDividerEpoxyModel_ {
        super.spanSizeOverride(spanSizeCallback)
        return this
    }

    override fun show(): LineDividerEpoxyModel_ {
        super.show()
        return this
    }

    override fun show(show: Boolean): LineDividerEpoxyModel_ {
        super.show(show)
        return this
    }

    override fun hide(): LineDividerEpoxyModel_ {
        super.hide()
        return this
    }

    /**
     * The parent is not used. Each call returns a new Holder.
     */
    override fun createNewHolder(parent: android.view.ViewParent): LineDividerEpoxyModel.Holder = LineDividerEpoxyModel.Holder()

    /**
     * Clears the four listeners before the base reset. resImage is not assigned here.
     */
    override fun reset(): LineDividerEpoxyModel_ {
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
        set { resImage }
    )

    /**
     * Maps UninitializedPropertyAccessException from the read to null, so an unset resImage
     * compares and prints as null. Being inline, it allocates no lambda.
     */
    private inline fun set(read: () -> Any?): Any? =
        try {
            read()
        } catch (e: UninitializedPropertyAccessException) {
            null
        }

    /**
     * Compares identity, then type and base equality, then the five-element attribute lists. Two
     * dividers with resImage 3 are equal whatever onBind lambdas they hold, as long as both or
     * neither hold one.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is LineDividerEpoxyModel_ || !super.equals(other)) return false
        return attributes() == other.attributes()
    }

    /**
     * Built from the same list as equals, so equal dividers hash alike. The bind-time checks
     * compare this value.
     */
    override fun hashCode(): Int = 31 * super.hashCode() + attributes().hashCode()

    /**
     * drop(4) skips the listener flags. With resImage 3 the result starts with
     * "LineDividerEpoxyModel_{3}", followed by the base model's text.
     */
    override fun toString(): String = "LineDividerEpoxyModel_{" + attributes().drop(4).joinToString() + "}" + super.toString()
}
