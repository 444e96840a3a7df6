/*
 * Concrete Epoxy model for JobNavigateEpoxyModel, written in the shape of the models Epoxy generates: chained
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
 * Stores a navigate row's address and click callback in the base JobNavigateEpoxyModel and sets
 * them through chained setters that call onMutation() first. After addTo, the bind hooks check
 * that the model's hashCode still matches the value taken when it was added. That is why hashCode
 * and equals come from attributes(), which holds four listener-presence flags, then address, then
 * navigateClick. Bind, unbind and visibility events are passed on to whichever listener is set.
 */
open class JobNavigateEpoxyModel_ : JobNavigateEpoxyModel(), GeneratedModel<JobNavigateEpoxyModel.Holder>, JobNavigateEpoxyModelBuilder {

    /**
     * The listener slots are null until set and are nulled again by reset(). Equality sees only
     * whether each slot is filled, not which listener it holds.
     */
    private var onModelBoundListener_epoxyGeneratedModel: OnModelBoundListener<JobNavigateEpoxyModel_, JobNavigateEpoxyModel.Holder>? = null

    private var onModelUnboundListener_epoxyGeneratedModel: OnModelUnboundListener<JobNavigateEpoxyModel_, JobNavigateEpoxyModel.Holder>? = null

    private var onModelVisibilityStateChangedListener_epoxyGeneratedModel: OnModelVisibilityStateChangedListener<JobNavigateEpoxyModel_, JobNavigateEpoxyModel.Holder>? = null

    private var onModelVisibilityChangedListener_epoxyGeneratedModel: OnModelVisibilityChangedListener<JobNavigateEpoxyModel_, JobNavigateEpoxyModel.Holder>? = null

    /**
     * super.addTo runs first, then addWithDebugValidation, which records the state that the
     * bind-time checks compare against. If address or navigateClick is replaced after this point,
     * the next check fails.
     */
    override fun addTo(controller: EpoxyController) {
        super.addTo(controller)
        addWithDebugValidation(controller)
    }

    override fun handlePreBind(holder: EpoxyViewHolder, objectToBind: JobNavigateEpoxyModel.Holder, position: Int) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position)
    }

    /**
     * The bound listener runs before the check, so a listener that changes address or
     * navigateClick is reported with the during-bind message.
     */
    override fun handlePostBind(objectToBind: JobNavigateEpoxyModel.Holder, position: Int) {
        onModelBoundListener_epoxyGeneratedModel?.onModelBound(this, objectToBind, position)
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position)
    }

    /**
     * Each setter calls onMutation() before storing its value. It returns the concrete type, so
     * show(), hide() and the getters stay reachable in a chain.
     */
    override fun onBind(listener: OnModelBoundListener<JobNavigateEpoxyModel_, JobNavigateEpoxyModel.Holder>?): JobNavigateEpoxyModel_ {
        onMutation()
        onModelBoundListener_epoxyGeneratedModel = listener
        return this
    }

    /**
     * The base class's unbind runs first, then the unbound listener, if one is set.
     */
    override fun unbind(objectToUnbind: JobNavigateEpoxyModel.Holder) {
        super.unbind(objectToUnbind)
        onModelUnboundListener_epoxyGeneratedModel?.onModelUnbound(this, objectToUnbind)
    }

    override fun onUnbind(listener: OnModelUnboundListener<JobNavigateEpoxyModel_, JobNavigateEpoxyModel.Holder>?): JobNavigateEpoxyModel_ {
        onMutation()
        onModelUnboundListener_epoxyGeneratedModel = listener
        return this
    }

    /**
     * The listener is told before the base handler, the reverse of unbind's order.
     * onVisibilityChanged below follows the same listener-first order.
     */
    override fun onVisibilityStateChanged(visibilityState: Int, objectToBind: JobNavigateEpoxyModel.Holder) {
        onModelVisibilityStateChangedListener_epoxyGeneratedModel?.onVisibilityStateChanged(this, objectToBind, visibilityState)
        super.onVisibilityStateChanged(visibilityState, objectToBind)
    }

    override fun onVisibilityStateChanged(listener: OnModelVisibilityStateChangedListener<JobNavigateEpoxyModel_, JobNavigateEpoxyModel.Holder>?): JobNavigateEpoxyModel_ {
        onMutation()
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener
        return this
    }

    override fun onVisibilityChanged(
        percentVisibleHeight: Float, percentVisibleWidth: Float, visibleHeight: Int, visibleWidth: Int, objectToBind: JobNavigateEpoxyModel.Holder
    ) {
        onModelVisibilityChangedListener_epoxyGeneratedModel?.onVisibilityChanged(this, objectToBind, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth)
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, objectToBind)
    }

    override fun onVisibilityChanged(listener: OnModelVisibilityChangedListener<JobNavigateEpoxyModel_, JobNavigateEpoxyModel.Holder>?): JobNavigateEpoxyModel_ {
        onMutation()
        onModelVisibilityChangedListener_epoxyGeneratedModel = listener
        return this
    }

    override fun address(address: String): JobNavigateEpoxyModel_ {
        onMutation()
        this.address = address
        return this
    }

    /**
     * Reads the property without the set { } guard, so if address was never set, the
     * UninitializedPropertyAccessException reaches the caller.
     */
    fun address(): String = this.address

    /**
     * A lambda compares by identity. Passing a newly created lambda on every build therefore makes
     * the model unequal to the previous one, even when address is unchanged.
     */
    override fun navigateClick(navigateClick: () -> Unit): JobNavigateEpoxyModel_ {
        onMutation()
        this.navigateClick = navigateClick
        return this
    }

    fun navigateClick(): () -> Unit = this.navigateClick

    /**
     * The id overloads, layout and spanSizeOverride only delegate to EpoxyModel and narrow the
     * return type. They do not call onMutation() here.
     */
    override fun id(id: Long): JobNavigateEpoxyModel_ {
        super.id(id)
        return this
    }

    override fun id(vararg ids: Number?): JobNavigateEpoxyModel_ {
        super.id(*ids)
        return this
    }

    override fun id(id1: Long, id2: Long): JobNavigateEpoxyModel_ {
        super.id(id1, id2)
        return this
    }

    override fun id(key: CharSequence?): JobNavigateEpoxyModel_ {
        super.id(key)
        return this
    }

    override fun id(key: CharSequence?, vararg otherKeys: CharSequence?): JobNavigateEpoxyModel_ {
        super.id(key, *otherKeys)
        return this
    }

    override fun id(key: CharSequence?, id: Long): JobNavigateEpoxyModel_ {
        super.id(key, id)
        return this
    }

    override fun layout(layoutRes: Int): JobNavigateEpoxyModel_ {
        super.layout(layoutRes)
        return this
    }

    override fun spanSizeOverride(spanSizeCallback: EpoxyModel.SpanSizeOverrideCallback?): JobNavigateEpoxyModel_ {
        super.spanSizeOverride(spanSizeCallback)
        return this
    }

    /**
     * show and hide are not declared in the builder interface, so they chain only on the concrete
     * type.
     */
    override fun show(): JobNavigateEpoxyModel_ {
        super.show()
        return this
    }

    override fun show(show: Boolean): JobNavigateEpoxyModel_ {
        super.show(show)
        return this
    }

    override fun hide(): JobNavigateEpoxyModel_ {
        super.hide()
        return this
    }

    /**
     * The parent argument is ignored, and a fresh Holder is returned each time.
     */
    override fun createNewHolder(parent: android.view.ViewParent): JobNavigateEpoxyModel.Holder = JobNavigateEpoxyModel.Holder()

    /**
     * This layout is used unless layout() has supplied a different resource.
     */
    override fun getDefaultLayout(): Int = R.layout.adapter_navigate_epoxy

    /**
     * Only the four listeners are set to null here. address and navigateClick are not assigned by
     * this method before super.reset() runs.
     */
    override fun reset(): JobNavigateEpoxyModel_ {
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
        set { address },
        set { navigateClick }
    )

    /**
     * Catches only UninitializedPropertyAccessException, which Kotlin throws when a lateinit
     * property is read before it is assigned. Any other exception from read() propagates out of
     * equals, hashCode or toString.
     */
    private inline fun set(read: () -> Any?): Any? =
        try {
            read()
        } catch (e: UninitializedPropertyAccessException) {
            null
        }

    /**
     * Identity is checked first, then the type and the base class's equals. After that the lists
     * are compared. For example, address "A" against "B" differs at index 4, so the models are
     * unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is JobNavigateEpoxyModel_ || !super.equals(other)) return false
        return attributes() == other.attributes()
    }

    /**
     * Combines the base hash with the list's hash, for example 31 * 3 + 40 = 133. Int overflow
     * wraps silently.
     */
    override fun hashCode(): Int = 31 * super.hashCode() + attributes().hashCode()

    /**
     * drop(4) removes the listener flags, so only address and then navigateClick are printed,
     * comma-separated. An unset value prints as null.
     */
    override fun toString(): String = "JobNavigateEpoxyModel_{" + attributes().drop(4).joinToString() + "}" + super.toString()
}
