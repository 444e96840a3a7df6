/*
 * Concrete Epoxy model for JobDetailMapEpoxyModel, written in the shape of the models Epoxy generates: chained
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
 * Stores a map row's latitude, longitude and average in the base JobDetailMapEpoxyModel and sets
 * them through chained setters that call onMutation() first. After addTo, the bind hooks compare
 * the model's current hashCode with the value taken when it was added. That is why hashCode and
 * equals both come from attributes(), which lists whether each of the four listeners is present,
 * followed by lat, lng and average. All three data attributes are nullable, and reset() sets every
 * one of them and every listener back to null.
 */
open class JobDetailMapEpoxyModel_ : JobDetailMapEpoxyModel(), GeneratedModel<JobDetailMapEpoxyModel.Holder>, JobDetailMapEpoxyModelBuilder {

    /**
     * The listener slots are null until set and are nulled again by reset(). attributes() sees
     * only whether each one is non-null, so swapping one listener for another does not change
     * equals or hashCode.
     */
    private var onModelBoundListener_epoxyGeneratedModel: OnModelBoundListener<JobDetailMapEpoxyModel_, JobDetailMapEpoxyModel.Holder>? = null

    private var onModelUnboundListener_epoxyGeneratedModel: OnModelUnboundListener<JobDetailMapEpoxyModel_, JobDetailMapEpoxyModel.Holder>? = null

    private var onModelVisibilityStateChangedListener_epoxyGeneratedModel: OnModelVisibilityStateChangedListener<JobDetailMapEpoxyModel_, JobDetailMapEpoxyModel.Holder>? = null

    private var onModelVisibilityChangedListener_epoxyGeneratedModel: OnModelVisibilityChangedListener<JobDetailMapEpoxyModel_, JobDetailMapEpoxyModel.Holder>? = null

    /**
     * super.addTo runs first, then addWithDebugValidation, which takes the snapshot that the
     * bind-time validation compares against. If lat, lng or average changes after this point, the
     * next check fails.
     */
    override fun addTo(controller: EpoxyController) {
        super.addTo(controller)
        addWithDebugValidation(controller)
    }

    /**
     * Runs before binding. The check fails with this message if any value that hashCode covers has
     * changed since the model was added.
     */
    override fun handlePreBind(holder: EpoxyViewHolder, objectToBind: JobDetailMapEpoxyModel.Holder, position: Int) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position)
    }

    /**
     * The bound listener runs before the check, so a listener that changes lat, lng or average is
     * reported as a change during bind.
     */
    override fun handlePostBind(objectToBind: JobDetailMapEpoxyModel.Holder, position: Int) {
        onModelBoundListener_epoxyGeneratedModel?.onModelBound(this, objectToBind, position)
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position)
    }

    /**
     * Each setter calls onMutation() before storing its value. It returns the concrete type, so a
     * chain can continue with show(), hide() or the getters.
     */
    override fun onBind(listener: OnModelBoundListener<JobDetailMapEpoxyModel_, JobDetailMapEpoxyModel.Holder>?): JobDetailMapEpoxyModel_ {
        onMutation()
        onModelBoundListener_epoxyGeneratedModel = listener
        return this
    }

    /**
     * The base class's unbind runs first, then the unbound listener, if one is set.
     */
    override fun unbind(objectToUnbind: JobDetailMapEpoxyModel.Holder) {
        super.unbind(objectToUnbind)
        onModelUnboundListener_epoxyGeneratedModel?.onModelUnbound(this, objectToUnbind)
    }

    override fun onUnbind(listener: OnModelUnboundListener<JobDetailMapEpoxyModel_, JobDetailMapEpoxyModel.Holder>?): JobDetailMapEpoxyModel_ {
        onMutation()
        onModelUnboundListener_epoxyGeneratedModel = listener
        return this
    }

    /**
     * The listener is told before the base handler, the reverse of the order in unbind.
     * onVisibilityChanged below uses the same listener-first order.
     */
    override fun onVisibilityStateChanged(visibilityState: Int, objectToBind: JobDetailMapEpoxyModel.Holder) {
        onModelVisibilityStateChangedListener_epoxyGeneratedModel?.onVisibilityStateChanged(this, objectToBind, visibilityState)
        super.onVisibilityStateChanged(visibilityState, objectToBind)
    }

    override fun onVisibilityStateChanged(listener: OnModelVisibilityStateChangedListener<JobDetailMapEpoxyModel_, JobDetailMapEpoxyModel.Holder>?): JobDetailMapEpoxyModel_ {
        onMutation()
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener
        return this
    }

    override fun onVisibilityChanged(
        percentVisibleHeight: Float, percentVisibleWidth: Float, visibleHeight: Int, visibleWidth: Int, objectToBind: JobDetailMapEpoxyModel.Holder
    ) {
        onModelVisibilityChangedListener_epoxyGeneratedModel?.onVisibilityChanged(this, objectToBind, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth)
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, objectToBind)
    }

    override fun onVisibilityChanged(listener: OnModelVisibilityChangedListener<JobDetailMapEpoxyModel_, JobDetailMapEpoxyModel.Holder>?): JobDetailMapEpoxyModel_ {
        onMutation()
        onModelVisibilityChangedListener_epoxyGeneratedModel = listener
        return this
    }

    /**
     * lat is nullable, so it cannot be lateinit and reading it never throws. Boxed Double equality
     * in attributes() treats 0.0 and -0.0 as different values, so changing between them makes the
     * model unequal.
     */
    override fun lat(lat: Double?): JobDetailMapEpoxyModel_ {
        onMutation()
        this.lat = lat
        return this
    }

    fun lat(): Double? = this.lat

    override fun lng(lng: Double?): JobDetailMapEpoxyModel_ {
        onMutation()
        this.lng = lng
        return this
    }

    fun lng(): Double? = this.lng

    /**
     * average is nullable like lat and lng, so null can mean either "never set" or "cleared by
     * reset()".
     */
    override fun average(average: Int?): JobDetailMapEpoxyModel_ {
        onMutation()
        this.average = average
        return this
    }

    fun average(): Int? = this.average

    /**
     * The id overloads, layout and spanSizeOverride pass straight to EpoxyModel and only narrow
     * the return type. They do not call onMutation() here.
     */
    override fun id(id: Long): JobDetailMapEpoxyModel_ {
        super.id(id)
        return this
    }

    override fun id(vararg ids: Number?): JobDetailMapEpoxyModel_ {
        super.id(*ids)
        return this
    }

    override fun id(id1: Long, id2: Long): JobDetailMapEpoxyModel_ {
        super.id(id1, id2)
        return this
    }

    override fun id(key: CharSequence?): JobDetailMapEpoxyModel_ {
        super.id(key)
        return this
    }

    override fun id(key: CharSequence?, vararg otherKeys: CharSequence?): JobDetailMapEpoxyModel_ {
        super.id(key, *otherKeys)
        return this
    }

    override fun id(key: CharSequence?, id: Long): JobDetailMapEpoxyModel_ {
        super.id(key, id)
        return this
    }

    override fun layout(layoutRes: Int): JobDetailMapEpoxyModel_ {
        super.layout(layoutRes)
        return this
    }

    override fun spanSizeOverride(spanSizeCallback: EpoxyModel.SpanSizeOverrideCallback?): JobDetailMapEpoxyModel_ {
        super.spanSizeOverride(spanSizeCallback)
        return this
    }

    /**
     * show and hide are not declared in the builder interface, so they can be chained only on the
     * concrete type.
     */
    override fun show(): JobDetailMapEpoxyModel_ {
        super.show()
        return this
    }

    override fun show(show: Boolean): JobDetailMapEpoxyModel_ {
        super.show(show)
        return this
    }

    override fun hide(): JobDetailMapEpoxyModel_ {
        super.hide()
        return this
    }

    /**
     * The parent argument is ignored, and a fresh Holder is returned each time.
     */
    override fun createNewHolder(parent: android.view.ViewParent): JobDetailMapEpoxyModel.Holder = JobDetailMapEpoxyModel.Holder()

    /**
     * This layout is used unless layout() has supplied a different resource.
     */
    override fun getDefaultLayout(): Int = R.layout.item_job_detail_map

    /**
     * Sets all four listeners and all three nullable attributes back to null before super.reset().
     * After that, attributes() would read as four false flags followed by three nulls.
     */
    override fun reset(): JobDetailMapEpoxyModel_ {
        onModelBoundListener_epoxyGeneratedModel = null
        onModelUnboundListener_epoxyGeneratedModel = null
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null
        onModelVisibilityChangedListener_epoxyGeneratedModel = null
        lat = null
        lng = null
        average = null
        super.reset()
        return this
    }

    // Reads an attribute for equals and hashCode; one never set counts as null.
    private fun attributes(): List<Any?> = listOf(
        onModelBoundListener_epoxyGeneratedModel != null,
        onModelUnboundListener_epoxyGeneratedModel != null,
        onModelVisibilityStateChangedListener_epoxyGeneratedModel != null,
        onModelVisibilityChangedListener_epoxyGeneratedModel != null,
        set { lat },
        set { lng },
        set { average }
    )

    /**
     * Catches only UninitializedPropertyAccessException, the exception Kotlin throws for a
     * lateinit property read before it is assigned. Any other exception from read() propagates.
     */
    private inline fun set(read: () -> Any?): Any? =
        try {
            read()
        } catch (e: UninitializedPropertyAccessException) {
            null
        }

    /**
     * Identity is checked first, then the type and the base class's equals. After that the lists
     * are compared element by element. For example, average 3 against null differs at index 6, so
     * the models are unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is JobDetailMapEpoxyModel_ || !super.equals(other)) return false
        return attributes() == other.attributes()
    }

    /**
     * Combines the base hash with the list's hash, for example 31 * 2 + 50 = 112. Int overflow
     * wraps silently.
     */
    override fun hashCode(): Int = 31 * super.hashCode() + attributes().hashCode()

    /**
     * drop(4) removes the listener flags, so the output is lat, lng and average in that order. A
     * model with only lat set prints as its value, null, null.
     */
    override fun toString(): String = "JobDetailMapEpoxyModel_{" + attributes().drop(4).joinToString() + "}" + super.toString()
}
