/*
 * Concrete Epoxy model for InitialEstimateEpoxyModel, written in the shape of the models Epoxy generates: chained
 * setters for its attributes and listeners, and equals and hashCode over them so that Epoxy can
 * tell a changed row from an unchanged one. An attribute not set yet counts as null.
 */
package com.pellavio.driver.presentation.home.jobs.detail_container.job_detail.epoxy.inner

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
 * Every attribute and listener setter calls onMutation before writing, and every chained override
 * returns this typed as InitialEstimateEpoxyModel_, so builder calls keep the concrete type.
 */
open class InitialEstimateEpoxyModel_ : InitialEstimateEpoxyModel(), GeneratedModel<InitialEstimateEpoxyModel.Holder>, InitialEstimateEpoxyModelBuilder {

    /**
     * The four listener fields start null and are written only by their setters and cleared by
     * reset; equality sees only whether each is set, never which listener it holds.
     */
    private var onModelBoundListener_epoxyGeneratedModel: OnModelBoundListener<InitialEstimateEpoxyModel_, InitialEstimateEpoxyModel.Holder>? = null

    private var onModelUnboundListener_epoxyGeneratedModel: OnModelUnboundListener<InitialEstimateEpoxyModel_, InitialEstimateEpoxyModel.Holder>? = null

    private var onModelVisibilityStateChangedListener_epoxyGeneratedModel: OnModelVisibilityStateChangedListener<InitialEstimateEpoxyModel_, InitialEstimateEpoxyModel.Holder>? = null

    private var onModelVisibilityChangedListener_epoxyGeneratedModel: OnModelVisibilityChangedListener<InitialEstimateEpoxyModel_, InitialEstimateEpoxyModel.Holder>? = null

    /**
     * super.addTo puts the model in the controller first; addWithDebugValidation then records its
     * state so the bind checks have a baseline to compare with.
     */
    override fun addTo(controller: EpoxyController) {
        super.addTo(controller)
        addWithDebugValidation(controller)
    }

    /**
     * Runs before binding: if a setter ran after addTo, the state no longer matches the recorded
     * baseline and the check reports it with this message.
     */
    override fun handlePreBind(holder: EpoxyViewHolder, objectToBind: InitialEstimateEpoxyModel.Holder, position: Int) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position)
    }

    /**
     * The bound listener runs first, so the check after it also catches a listener or bind code
     * that changed the model.
     */
    override fun handlePostBind(objectToBind: InitialEstimateEpoxyModel.Holder, position: Int) {
        onModelBoundListener_epoxyGeneratedModel?.onModelBound(this, objectToBind, position)
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position)
    }

    /**
     * onMutation comes before the write so that Epoxy can refuse a change to a model already added
     * under validation; onUnbind and the visibility setters keep the same order.
     */
    override fun onBind(listener: OnModelBoundListener<InitialEstimateEpoxyModel_, InitialEstimateEpoxyModel.Holder>?): InitialEstimateEpoxyModel_ {
        onMutation()
        onModelBoundListener_epoxyGeneratedModel = listener
        return this
    }

    /**
     * The base unbind runs before the listener is told.
     */
    override fun unbind(objectToUnbind: InitialEstimateEpoxyModel.Holder) {
        super.unbind(objectToUnbind)
        onModelUnboundListener_epoxyGeneratedModel?.onModelUnbound(this, objectToUnbind)
    }

    override fun onUnbind(listener: OnModelUnboundListener<InitialEstimateEpoxyModel_, InitialEstimateEpoxyModel.Holder>?): InitialEstimateEpoxyModel_ {
        onMutation()
        onModelUnboundListener_epoxyGeneratedModel = listener
        return this
    }

    /**
     * Here the listener runs before the base handler, the reverse of unbind.
     */
    override fun onVisibilityStateChanged(visibilityState: Int, objectToBind: InitialEstimateEpoxyModel.Holder) {
        onModelVisibilityStateChangedListener_epoxyGeneratedModel?.onVisibilityStateChanged(this, objectToBind, visibilityState)
        super.onVisibilityStateChanged(visibilityState, objectToBind)
    }

    override fun onVisibilityStateChanged(listener: OnModelVisibilityStateChangedListener<InitialEstimateEpoxyModel_, InitialEstimateEpoxyModel.Holder>?): InitialEstimateEpoxyModel_ {
        onMutation()
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener
        return this
    }

    override fun onVisibilityChanged(
        percentVisibleHeight: Float, percentVisibleWidth: Float, visibleHeight: Int, visibleWidth: Int, objectToBind: InitialEstimateEpoxyModel.Holder
    ) {
        onModelVisibilityChangedListener_epoxyGeneratedModel?.onVisibilityChanged(this, objectToBind, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth)
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, objectToBind)
    }

    override fun onVisibilityChanged(listener: OnModelVisibilityChangedListener<InitialEstimateEpoxyModel_, InitialEstimateEpoxyModel.Holder>?): InitialEstimateEpoxyModel_ {
        onMutation()
        onModelVisibilityChangedListener_epoxyGeneratedModel = listener
        return this
    }

    override fun initialEstimation(initialEstimation: String): InitialEstimateEpoxyModel_ {
        onMutation()
        this.initialEstimation = initialEstimation
        return this
    }

    /**
     * Reads the field directly, without the guard attributes() uses for a value never set.
     */
    fun initialEstimation(): String = this.initialEstimation

    override fun clickInfo(clickInfo: () -> Unit): InitialEstimateEpoxyModel_ {
        onMutation()
        this.clickInfo = clickInfo
        return this
    }

    fun clickInfo(): () -> Unit = this.clickInfo

    /**
     * Each id overload hands its arguments to the base and then returns this, so chaining keeps
     * this class's type.
     */
    override fun id(id: Long): InitialEstimateEpoxyModel_ {
        super.id(id)
        return this
    }

    override fun id(vararg ids: Number?): InitialEstimateEpoxyModel_ {
        super.id(*ids)
        return this
    }

    override fun id(id1: Long, id2: Long): InitialEstimateEpoxyModel_ {
        super.id(id1, id2)
        return this
    }

    override fun id(key: CharSequence?): InitialEstimateEpoxyModel_ {
        super.id(key)
        return this
    }

    override fun id(key: CharSequence?, vararg otherKeys: CharSequence?): InitialEstimateEpoxyModel_ {
        super.id(key, *otherKeys)
        return this
    }

    override fun id(key: CharSequence?, id: Long): InitialEstimateEpoxyModel_ {
        super.id(key, id)
        return this
    }

    override fun layout(layoutRes: Int): InitialEstimateEpoxyModel_ {
        super.layout(layoutRes)
        return this
    }

    override fun spanSizeOverride(spanSizeCallback: EpoxyModel.SpanSizeOverrideCallback?): InitialEstimateEpoxyModel_ {
        super.spanSizeOverride(spanSizeCallback)
        return this
    }

    override fun show(): InitialEstimateEpoxyModel_ {
        super.show()
        return this
    }

    override fun show(show: Boolean): InitialEstimateEpoxyModel_ {
        super.show(show)
        return this
    }

    override fun hide(): InitialEstimateEpoxyModel_ {
        super.hide()
        return this
    }

    /**
     * Each call builds a fresh empty holder; parent is not used.
     */
    override fun createNewHolder(parent: android.view.ViewParent): InitialEstimateEpoxyModel.Holder = InitialEstimateEpoxyModel.Holder()

    /**
     * Used whenever layout(...) was not called on this model.
     */
    override fun getDefaultLayout(): Int = R.layout.item_initial_estimate

    /**
     * Only the four listeners are cleared here before the base reset; initialEstimation and
     * clickInfo keep their last values.
     */
    override fun reset(): InitialEstimateEpoxyModel_ {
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
        set { initialEstimation },
        set { clickInfo }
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
     * one with initialEstimation "10" and one with "12", differ at index 4 of the list, so equals
     * is false and Epoxy rebinds that row.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is InitialEstimateEpoxyModel_ || !super.equals(other)) return false
        // clickInfo takes part through the function object's own equals, unlike the listeners,
        // which count only as set or not set.
        return attributes() == other.attributes()
    }

    /**
     * Built from the same attribute list as equals, so equal models get equal hashes; the factor
     * 31 mixes in the base hash.
     */
    override fun hashCode(): Int = 31 * super.hashCode() + attributes().hashCode()

    /**
     * drop(4) leaves out the four listener flags, so the text shows initialEstimation and
     * clickInfo, then the base description.
     */
    override fun toString(): String = "InitialEstimateEpoxyModel_{" + attributes().drop(4).joinToString() + "}" + super.toString()
}
