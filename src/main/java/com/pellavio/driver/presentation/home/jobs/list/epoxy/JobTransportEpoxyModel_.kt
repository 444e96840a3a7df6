/*
 * Concrete Epoxy model for JobTransportEpoxyModel, written in the shape of the models Epoxy generates: chained
 * setters for its attributes and listeners, and equals and hashCode over them so that Epoxy can
 * tell a changed row from an unchanged one. An attribute not set yet counts as null.
 */
package com.pellavio.driver.presentation.home.jobs.list.epoxy

import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyViewHolder
import com.airbnb.epoxy.GeneratedModel
import com.airbnb.epoxy.OnModelBoundListener
import com.airbnb.epoxy.OnModelUnboundListener
import com.airbnb.epoxy.OnModelVisibilityChangedListener
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener
import com.pellavio.driver.R
import feature.OrderType

/**
 * Setters for its eight attributes each call onMutation before writing and return this typed as
 * JobTransportEpoxyModel_; the id, layout, span and visibility overrides only delegate to the base
 * and return this.
 */
open class JobTransportEpoxyModel_ : JobTransportEpoxyModel(), GeneratedModel<JobTransportEpoxyModel.Holder>, JobTransportEpoxyModelBuilder {

    /**
     * The four listener fields start null, are written only by their setters and cleared by reset;
     * equality sees only whether each is set, never which listener it is.
     */
    private var onModelBoundListener_epoxyGeneratedModel: OnModelBoundListener<JobTransportEpoxyModel_, JobTransportEpoxyModel.Holder>? = null

    private var onModelUnboundListener_epoxyGeneratedModel: OnModelUnboundListener<JobTransportEpoxyModel_, JobTransportEpoxyModel.Holder>? = null

    private var onModelVisibilityStateChangedListener_epoxyGeneratedModel: OnModelVisibilityStateChangedListener<JobTransportEpoxyModel_, JobTransportEpoxyModel.Holder>? = null

    private var onModelVisibilityChangedListener_epoxyGeneratedModel: OnModelVisibilityChangedListener<JobTransportEpoxyModel_, JobTransportEpoxyModel.Holder>? = null

    /**
     * super.addTo puts the model in the controller first; addWithDebugValidation then records its
     * state as the baseline for the bind checks.
     */
    override fun addTo(controller: EpoxyController) {
        super.addTo(controller)
        addWithDebugValidation(controller)
    }

    /**
     * Runs before binding: if any setter ran after addTo, the state differs from the recorded
     * baseline and the check reports it with this message.
     */
    override fun handlePreBind(holder: EpoxyViewHolder, objectToBind: JobTransportEpoxyModel.Holder, position: Int) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position)
    }

    /**
     * The bound listener runs first, so the check after it also catches a listener or bind code
     * that changed the model.
     */
    override fun handlePostBind(objectToBind: JobTransportEpoxyModel.Holder, position: Int) {
        onModelBoundListener_epoxyGeneratedModel?.onModelBound(this, objectToBind, position)
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position)
    }

    /**
     * onMutation comes before the write so Epoxy can refuse a change to a model already added
     * under validation; every setter in this class keeps that order.
     */
    override fun onBind(listener: OnModelBoundListener<JobTransportEpoxyModel_, JobTransportEpoxyModel.Holder>?): JobTransportEpoxyModel_ {
        onMutation()
        onModelBoundListener_epoxyGeneratedModel = listener
        return this
    }

    /**
     * The base unbind runs before the listener is told.
     */
    override fun unbind(objectToUnbind: JobTransportEpoxyModel.Holder) {
        super.unbind(objectToUnbind)
        onModelUnboundListener_epoxyGeneratedModel?.onModelUnbound(this, objectToUnbind)
    }

    override fun onUnbind(listener: OnModelUnboundListener<JobTransportEpoxyModel_, JobTransportEpoxyModel.Holder>?): JobTransportEpoxyModel_ {
        onMutation()
        onModelUnboundListener_epoxyGeneratedModel = listener
        return this
    }

    /**
     * The listener runs before the base handler here, the reverse of unbind.
     */
    override fun onVisibilityStateChanged(visibilityState: Int, objectToBind: JobTransportEpoxyModel.Holder) {
        onModelVisibilityStateChangedListener_epoxyGeneratedModel?.onVisibilityStateChanged(this, objectToBind, visibilityState)
        super.onVisibilityStateChanged(visibilityState, objectToBind)
    }

    override fun onVisibilityStateChanged(listener: OnModelVisibilityStateChangedListener<JobTransportEpoxyModel_, JobTransportEpoxyModel.Holder>?): JobTransportEpoxyModel_ {
        onMutation()
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener
        return this
    }

    override fun onVisibilityChanged(
        percentVisibleHeight: Float, percentVisibleWidth: Float, visibleHeight: Int, visibleWidth: Int, objectToBind: JobTransportEpoxyModel.Holder
    ) {
        onModelVisibilityChangedListener_epoxyGeneratedModel?.onVisibilityChanged(this, objectToBind, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth)
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, objectToBind)
    }

    override fun onVisibilityChanged(listener: OnModelVisibilityChangedListener<JobTransportEpoxyModel_, JobTransportEpoxyModel.Holder>?): JobTransportEpoxyModel_ {
        onMutation()
        onModelVisibilityChangedListener_epoxyGeneratedModel = listener
        return this
    }

    override fun type(type: OrderType): JobTransportEpoxyModel_ {
        onMutation()
        this.type = type
        return this
    }

    /**
     * Each getter reads its field directly, without the guard attributes() uses for a value never
     * set.
     */
    fun type(): OrderType = this.type

    override fun iconRes(iconRes: Int): JobTransportEpoxyModel_ {
        onMutation()
        this.iconRes = iconRes
        return this
    }

    fun iconRes(): Int = this.iconRes

    override fun pricePerHour(pricePerHour: String): JobTransportEpoxyModel_ {
        onMutation()
        this.pricePerHour = pricePerHour
        return this
    }

    fun pricePerHour(): String = this.pricePerHour

    override fun approxValue(approxValue: String): JobTransportEpoxyModel_ {
        onMutation()
        this.approxValue = approxValue
        return this
    }

    fun approxValue(): String = this.approxValue

    override fun currencySymbol(currencySymbol: String): JobTransportEpoxyModel_ {
        onMutation()
        this.currencySymbol = currencySymbol
        return this
    }

    fun currencySymbol(): String = this.currencySymbol

    /**
     * isChecked alone among the attributes has no getter in this class.
     */
    override fun isChecked(isChecked: Boolean): JobTransportEpoxyModel_ {
        onMutation()
        this.isChecked = isChecked
        return this
    }

    override fun click(click: () -> Unit): JobTransportEpoxyModel_ {
        onMutation()
        this.click = click
        return this
    }

    fun click(): () -> Unit = this.click

    /**
     * null is a value of its own here: reset restores it, and two models with a null marginRes
     * compare equal on it.
     */
    override fun marginRes(marginRes: Int?): JobTransportEpoxyModel_ {
        onMutation()
        this.marginRes = marginRes
        return this
    }

    fun marginRes(): Int? = this.marginRes

    /**
     * Each id overload hands its arguments to the base and returns this, so chaining keeps this
     * class's type.
     */
    override fun id(id: Long): JobTransportEpoxyModel_ {
        super.id(id)
        return this
    }

    override fun id(vararg ids: Number?): JobTransportEpoxyModel_ {
        super.id(*ids)
        return this
    }

    override fun id(id1: Long, id2: Long): JobTransportEpoxyModel_ {
        super.id(id1, id2)
        return this
    }

    override fun id(key: CharSequence?): JobTransportEpoxyModel_ {
        super.id(key)
        return this
    }

    override fun id(key: CharSequence?, vararg otherKeys: CharSequence?): JobTransportEpoxyModel_ {
        super.id(key, *otherKeys)
        return this
    }

    override fun id(key: CharSequence?, id: Long): JobTransportEpoxyModel_ {
        super.id(key, id)
        return this
    }

    override fun layout(layoutRes: Int): JobTransportEpoxyModel_ {
        super.layout(layoutRes)
        return this
    }

    override fun spanSizeOverride(spanSizeCallback: EpoxyModel.SpanSizeOverrideCallback?): JobTransportEpoxyModel_ {
        super.spanSizeOverride(spanSizeCallback)
        return this
    }

    /**
     * show, show(Boolean) and hide go through the base and return this for chaining.
     */
    override fun show(): JobTransportEpoxyModel_ {
        super.show()
        return this
    }

    override fun show(show: Boolean): JobTransportEpoxyModel_ {
        super.show(show)
        return this
    }

    override fun hide(): JobTransportEpoxyModel_ {
        super.hide()
        return this
    }

    /**
     * Each call builds a fresh empty holder; parent is not used.
     */
    override fun createNewHolder(parent: android.view.ViewParent): JobTransportEpoxyModel.Holder = JobTransportEpoxyModel.Holder()

    /**
     * Used whenever layout(...) was not called on this model.
     */
    override fun getDefaultLayout(): Int = R.layout.item_transport

    /**
     * Besides the four listeners, reset clears marginRes before the base reset; the other seven
     * attributes keep their values.
     */
    override fun reset(): JobTransportEpoxyModel_ {
        onModelBoundListener_epoxyGeneratedModel = null
        onModelUnboundListener_epoxyGeneratedModel = null
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null
        onModelVisibilityChangedListener_epoxyGeneratedModel = null
        marginRes = null
        super.reset()
        return this
    }

    // Reads an attribute for equals and hashCode; one never set counts as null.
    private fun attributes(): List<Any?> = listOf(
        onModelBoundListener_epoxyGeneratedModel != null,
        onModelUnboundListener_epoxyGeneratedModel != null,
        onModelVisibilityStateChangedListener_epoxyGeneratedModel != null,
        onModelVisibilityChangedListener_epoxyGeneratedModel != null,
        set { type },
        set { iconRes },
        set { pricePerHour },
        set { approxValue },
        set { currencySymbol },
        set { isChecked },
        set { click } != null,
        set { marginRes }
    )

    /**
     * Runs the read inline and turns an UninitializedPropertyAccessException into null; any other
     * exception still propagates.
     */
    private inline fun set(read: () -> Any?): Any? =
        try {
            read()
        } catch (e: UninitializedPropertyAccessException) {
            null
        }

    /**
     * Identity wins first; otherwise the other object must be the same class and pass the base
     * checks before the attribute lists are compared in order. Example: two rows with equal ids,
     * pricePerHour "12" against "15", differ at index 6, so equals is false and Epoxy rebinds the
     * row.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is JobTransportEpoxyModel_ || !super.equals(other)) return false
        // click counts only as set or not set, like the listeners: two models that differ only in
        // which click lambda they hold compare equal, so swapping just the lambda does not mark
        // the row changed.
        return attributes() == other.attributes()
    }

    /**
     * Built from the same attribute list as equals, so equal models get equal hashes; the factor
     * 31 mixes in the base hash.
     */
    override fun hashCode(): Int = 31 * super.hashCode() + attributes().hashCode()

    /**
     * drop(4) skips the listener flags, leaving eight values: type, iconRes, pricePerHour,
     * approxValue, currencySymbol, isChecked, whether click is set, and marginRes, followed by the
     * base description.
     */
    override fun toString(): String = "JobTransportEpoxyModel_{" + attributes().drop(4).joinToString() + "}" + super.toString()
}
