/*
 * Concrete Epoxy model for ItemShiftPriceEpoxyModel, written in the shape of the models Epoxy generates: chained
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
 * Subclasses ItemShiftPriceEpoxyModel and writes its five fields through chained setters, each
 * calling onMutation first. The returns are typed as ItemShiftPriceEpoxyModel_ so the concrete
 * type survives a chain.
 */
open class ItemShiftPriceEpoxyModel_ : ItemShiftPriceEpoxyModel(), GeneratedModel<ItemShiftPriceEpoxyModel.Holder>, ItemShiftPriceEpoxyModelBuilder {

    /**
     * In equals and hashCode only whether this listener is set counts, not which one it is.
     */
    private var onModelBoundListener_epoxyGeneratedModel: OnModelBoundListener<ItemShiftPriceEpoxyModel_, ItemShiftPriceEpoxyModel.Holder>? = null

    private var onModelUnboundListener_epoxyGeneratedModel: OnModelUnboundListener<ItemShiftPriceEpoxyModel_, ItemShiftPriceEpoxyModel.Holder>? = null

    private var onModelVisibilityStateChangedListener_epoxyGeneratedModel: OnModelVisibilityStateChangedListener<ItemShiftPriceEpoxyModel_, ItemShiftPriceEpoxyModel.Holder>? = null

    private var onModelVisibilityChangedListener_epoxyGeneratedModel: OnModelVisibilityChangedListener<ItemShiftPriceEpoxyModel_, ItemShiftPriceEpoxyModel.Holder>? = null

    /**
     * The base addTo runs first. addWithDebugValidation then records the model's hash at that
     * point for the later checks.
     */
    override fun addTo(controller: EpoxyController) {
        super.addTo(controller)
        addWithDebugValidation(controller)
    }

    /**
     * Before binding, Epoxy compares the current hash with the one recorded at add time. When they
     * differ it reports this message with the position.
     */
    override fun handlePreBind(holder: EpoxyViewHolder, objectToBind: ItemShiftPriceEpoxyModel.Holder, position: Int) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position)
    }

    /**
     * The listener runs before the check, so a change the listener makes during bind is reported.
     */
    override fun handlePostBind(objectToBind: ItemShiftPriceEpoxyModel.Holder, position: Int) {
        onModelBoundListener_epoxyGeneratedModel?.onModelBound(this, objectToBind, position)
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position)
    }

    /**
     * onMutation runs before the field is written, so Epoxy can object once the model has been
     * added. Passing null clears the listener.
     */
    override fun onBind(listener: OnModelBoundListener<ItemShiftPriceEpoxyModel_, ItemShiftPriceEpoxyModel.Holder>?): ItemShiftPriceEpoxyModel_ {
        onMutation()
        onModelBoundListener_epoxyGeneratedModel = listener
        return this
    }

    /**
     * The base unbind runs first, then the unbound listener.
     */
    override fun unbind(objectToUnbind: ItemShiftPriceEpoxyModel.Holder) {
        super.unbind(objectToUnbind)
        onModelUnboundListener_epoxyGeneratedModel?.onModelUnbound(this, objectToUnbind)
    }

    override fun onUnbind(listener: OnModelUnboundListener<ItemShiftPriceEpoxyModel_, ItemShiftPriceEpoxyModel.Holder>?): ItemShiftPriceEpoxyModel_ {
        onMutation()
        onModelUnboundListener_epoxyGeneratedModel = listener
        return this
    }

    /**
     * The listener is notified before the base model handles the state, the reverse of unbind.
     */
    override fun onVisibilityStateChanged(visibilityState: Int, objectToBind: ItemShiftPriceEpoxyModel.Holder) {
        onModelVisibilityStateChangedListener_epoxyGeneratedModel?.onVisibilityStateChanged(this, objectToBind, visibilityState)
        super.onVisibilityStateChanged(visibilityState, objectToBind)
    }

    override fun onVisibilityStateChanged(listener: OnModelVisibilityStateChangedListener<ItemShiftPriceEpoxyModel_, ItemShiftPriceEpoxyModel.Holder>?): ItemShiftPriceEpoxyModel_ {
        onMutation()
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener
        return this
    }

    /**
     * The listener gets the model and holder first, then the four visibility values. The base
     * model receives them afterwards.
     */
    override fun onVisibilityChanged(
        percentVisibleHeight: Float, percentVisibleWidth: Float, visibleHeight: Int, visibleWidth: Int, objectToBind: ItemShiftPriceEpoxyModel.Holder
    ) {
        onModelVisibilityChangedListener_epoxyGeneratedModel?.onVisibilityChanged(this, objectToBind, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth)
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, objectToBind)
    }

    override fun onVisibilityChanged(listener: OnModelVisibilityChangedListener<ItemShiftPriceEpoxyModel_, ItemShiftPriceEpoxyModel.Holder>?): ItemShiftPriceEpoxyModel_ {
        onMutation()
        onModelVisibilityChangedListener_epoxyGeneratedModel = listener
        return this
    }

    /**
     * The title is part of attributes(), so changing it makes this model unequal to the previous
     * one, and Epoxy then counts the row as changed.
     */
    override fun titleValue(titleValue: String): ItemShiftPriceEpoxyModel_ {
        onMutation()
        this.titleValue = titleValue
        return this
    }

    /**
     * Unlike attributes(), this read is not wrapped in set, so whatever the property throws when
     * it is unset reaches the caller.
     */
    fun titleValue(): String = this.titleValue

    override fun rateValue(rateValue: String): ItemShiftPriceEpoxyModel_ {
        onMutation()
        this.rateValue = rateValue
        return this
    }

    fun rateValue(): String = this.rateValue

    override fun priceValue(priceValue: String): ItemShiftPriceEpoxyModel_ {
        onMutation()
        this.priceValue = priceValue
        return this
    }

    fun priceValue(): String = this.priceValue

    override fun resIcon(resIcon: Int): ItemShiftPriceEpoxyModel_ {
        onMutation()
        this.resIcon = resIcon
        return this
    }

    fun resIcon(): Int = this.resIcon

    /**
     * isNeedApprox has a setter but no getter here. It still takes part in equals through
     * attributes().
     */
    override fun isNeedApprox(isNeedApprox: Boolean): ItemShiftPriceEpoxyModel_ {
        onMutation()
        this.isNeedApprox = isNeedApprox
        return this
    }

    /**
     * These id overloads, like layout, spanSizeOverride, show and hide below, delegate to
     * EpoxyModel and return this as ItemShiftPriceEpoxyModel_.
     */
    override fun id(id: Long): ItemShiftPriceEpoxyModel_ {
        super.id(id)
        return this
    }

    override fun id(vararg ids: Number?): ItemShiftPriceEpoxyModel_ {
        super.id(*ids)
        return this
    }

    override fun id(id1: Long, id2: Long): ItemShiftPriceEpoxyModel_ {
        super.id(id1, id2)
        return this
    }

    override fun id(key: CharSequence?): ItemShiftPriceEpoxyModel_ {
        super.id(key)
        return this
    }

    override fun id(key: CharSequence?, vararg otherKeys: CharSequence?): ItemShiftPriceEpoxyModel_ {
        super.id(key, *otherKeys)
        return this
    }

    override fun id(key: CharSequence?, id: Long): ItemShiftPriceEpoxyModel_ {
        super.id(key, id)
        return this
    }

    override fun layout(layoutRes: Int): ItemShiftPriceEpoxyModel_ {
        super.layout(layoutRes)
        return this
    }

    override fun spanSizeOverride(spanSizeCallback: EpoxyModel.SpanSizeOverrideCallback?): ItemShiftPriceEpoxyModel_ {
        super.spanSizeOverride(spanSizeCallback)
        return this
    }

    override fun show(): ItemShiftPriceEpoxyModel_ {
        super.show()
        return this
    }

    override fun show(show: Boolean): ItemShiftPriceEpoxyModel_ {
        super.show(show)
        return this
    }

    override fun hide(): ItemShiftPriceEpoxyModel_ {
        super.hide()
        return this
    }

    /**
     * The parent is not used. Each call returns a new Holder.
     */
    override fun createNewHolder(parent: android.view.ViewParent): ItemShiftPriceEpoxyModel.Holder = ItemShiftPriceEpoxyModel.Holder()

    /**
     * Clears the four listeners and then lets the base model reset. The five attribute fields are
     * not assigned here.
     */
    override fun reset(): ItemShiftPriceEpoxyModel_ {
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
        set { titleValue },
        set { rateValue },
        set { priceValue },
        set { resIcon },
        set { isNeedApprox }
    )

    /**
     * Turns UninitializedPropertyAccessException from the read into null, so an unset attribute
     * compares and prints as null. Being inline, it allocates no lambda.
     */
    private inline fun set(read: () -> Any?): Any? =
        try {
            read()
        } catch (e: UninitializedPropertyAccessException) {
            null
        }

    /**
     * Compares identity, then type and base equality, then the nine-element attribute lists. Two
     * rows titled "Night" with rate "1.5", price "30", the same icon and the same flag are equal
     * even when their onBind lambdas differ.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ItemShiftPriceEpoxyModel_ || !super.equals(other)) return false
        return attributes() == other.attributes()
    }

    /**
     * Uses the same list as equals, so equal models hash alike. The bind-time checks compare this
     * value.
     */
    override fun hashCode(): Int = 31 * super.hashCode() + attributes().hashCode()

    /**
     * drop(4) leaves out the listener flags. With title "Night", rate "1.5", price "30", icon 7
     * and flag true, the result starts with "ItemShiftPriceEpoxyModel_{Night, 1.5, 30, 7, true}",
     * followed by the base model's text.
     */
    override fun toString(): String = "ItemShiftPriceEpoxyModel_{" + attributes().drop(4).joinToString() + "}" + super.toString()
}
