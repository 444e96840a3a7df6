/*
 * Concrete Epoxy model for DropsAndTimeEpoxyModel, written in the shape of the models Epoxy generates: chained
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
 * Adds the allCount, completeCount and shiftTime setters and the four optional lifecycle listeners
 * to DropsAndTimeEpoxyModel, each returning this typed as the concrete model.
 */
open class DropsAndTimeEpoxyModel_ : DropsAndTimeEpoxyModel(), GeneratedModel<DropsAndTimeEpoxyModel.Holder>, DropsAndTimeEpoxyModelBuilder {

    /**
     * Null means no listener; equals only checks whether each listener is present.
     */
    private var onModelBoundListener_epoxyGeneratedModel: OnModelBoundListener<DropsAndTimeEpoxyModel_, DropsAndTimeEpoxyModel.Holder>? = null

    private var onModelUnboundListener_epoxyGeneratedModel: OnModelUnboundListener<DropsAndTimeEpoxyModel_, DropsAndTimeEpoxyModel.Holder>? = null

    private var onModelVisibilityStateChangedListener_epoxyGeneratedModel: OnModelVisibilityStateChangedListener<DropsAndTimeEpoxyModel_, DropsAndTimeEpoxyModel.Holder>? = null

    private var onModelVisibilityChangedListener_epoxyGeneratedModel: OnModelVisibilityChangedListener<DropsAndTimeEpoxyModel_, DropsAndTimeEpoxyModel.Holder>? = null

    /**
     * super.addTo registers the model, then addWithDebugValidation records its state for later
     * checks.
     */
    override fun addTo(controller: EpoxyController) {
        super.addTo(controller)
        addWithDebugValidation(controller)
    }

    /**
     * Before binding, reports a model that changed after being added, with the position in the
     * error.
     */
    override fun handlePreBind(holder: EpoxyViewHolder, objectToBind: DropsAndTimeEpoxyModel.Holder, position: Int) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position)
    }

    /**
     * The listener runs before validation, so a listener that mutates the model triggers the
     * "changed during the bind call" error.
     */
    override fun handlePostBind(objectToBind: DropsAndTimeEpoxyModel.Holder, position: Int) {
        onModelBoundListener_epoxyGeneratedModel?.onModelBound(this, objectToBind, position)
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position)
    }

    /**
     * onMutation is called before the field is written so that Epoxy's mutation check sees the
     * change first. The other setters do the same.
     */
    override fun onBind(listener: OnModelBoundListener<DropsAndTimeEpoxyModel_, DropsAndTimeEpoxyModel.Holder>?): DropsAndTimeEpoxyModel_ {
        onMutation()
        onModelBoundListener_epoxyGeneratedModel = listener
        return this
    }

    /**
     * Parent unbind first, then the listener.
     */
    override fun unbind(objectToUnbind: DropsAndTimeEpoxyModel.Holder) {
        super.unbind(objectToUnbind)
        onModelUnboundListener_epoxyGeneratedModel?.onModelUnbound(this, objectToUnbind)
    }

    override fun onUnbind(listener: OnModelUnboundListener<DropsAndTimeEpoxyModel_, DropsAndTimeEpoxyModel.Holder>?): DropsAndTimeEpoxyModel_ {
        onMutation()
        onModelUnboundListener_epoxyGeneratedModel = listener
        return this
    }

    /**
     * The listener hears the new state before the base class handles it.
     */
    override fun onVisibilityStateChanged(visibilityState: Int, objectToBind: DropsAndTimeEpoxyModel.Holder) {
        onModelVisibilityStateChangedListener_epoxyGeneratedModel?.onVisibilityStateChanged(this, objectToBind, visibilityState)
        super.onVisibilityStateChanged(visibilityState, objectToBind)
    }

    override fun onVisibilityStateChanged(listener: OnModelVisibilityStateChangedListener<DropsAndTimeEpoxyModel_, DropsAndTimeEpoxyModel.Holder>?): DropsAndTimeEpoxyModel_ {
        onMutation()
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener
        return this
    }

    override fun onVisibilityChanged(
        percentVisibleHeight: Float, percentVisibleWidth: Float, visibleHeight: Int, visibleWidth: Int, objectToBind: DropsAndTimeEpoxyModel.Holder
    ) {
        // Listener first, then the base class.
        onModelVisibilityChangedListener_epoxyGeneratedModel?.onVisibilityChanged(this, objectToBind, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth)
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, objectToBind)
    }

    override fun onVisibilityChanged(listener: OnModelVisibilityChangedListener<DropsAndTimeEpoxyModel_, DropsAndTimeEpoxyModel.Holder>?): DropsAndTimeEpoxyModel_ {
        onMutation()
        onModelVisibilityChangedListener_epoxyGeneratedModel = listener
        return this
    }

    /**
     * No range check, so negative counts are stored as given.
     */
    override fun allCount(allCount: Int): DropsAndTimeEpoxyModel_ {
        onMutation()
        this.allCount = allCount
        return this
    }

    fun allCount(): Int = this.allCount

    /**
     * No check against allCount either, so a value larger than allCount is kept unchanged.
     */
    override fun completeCount(completeCount: Int): DropsAndTimeEpoxyModel_ {
        onMutation()
        this.completeCount = completeCount
        return this
    }

    fun completeCount(): Int = this.completeCount

    /**
     * Stored unchanged; the unit is not set here.
     */
    override fun shiftTime(shiftTime: Long): DropsAndTimeEpoxyModel_ {
        onMutation()
        this.shiftTime = shiftTime
        return this
    }

    fun shiftTime(): Long = this.shiftTime

    /**
     * The id overloads delegate to EpoxyModel and only narrow the return type so calls chain.
     */
    override fun id(id: Long): DropsAndTimeEpoxyModel_ {
        super.id(id)
        return this
    }

    override fun id(vararg ids: Number?): DropsAndTimeEpoxyModel_ {
        super.id(*ids)
        return this
    }

    override fun id(id1: Long, id2: Long): DropsAndTimeEpoxyModel_ {
        super.id(id1, id2)
        return this
    }

    override fun id(key: CharSequence?): DropsAndTimeEpoxyModel_ {
        super.id(key)
        return this
    }

    override fun id(key: CharSequence?, vararg otherKeys: CharSequence?): DropsAndTimeEpoxyModel_ {
        super.id(key, *otherKeys)
        return this
    }

    override fun id(key: CharSequence?, id: Long): DropsAndTimeEpoxyModel_ {
        super.id(key, id)
        return this
    }

    /**
     * Overrides getDefaultLayout for this instance only.
     */
    override fun layout(layoutRes: Int): DropsAndTimeEpoxyModel_ {
        super.layout(layoutRes)
        return this
    }

    override fun spanSizeOverride(spanSizeCallback: EpoxyModel.SpanSizeOverrideCallback?): DropsAndTimeEpoxyModel_ {
        super.spanSizeOverride(spanSizeCallback)
        return this
    }

    /**
     * show, show(Boolean) and hide only change visibility in EpoxyModel and return this.
     */
    override fun show(): DropsAndTimeEpoxyModel_ {
        super.show()
        return this
    }

    override fun show(show: Boolean): DropsAndTimeEpoxyModel_ {
        super.show(show)
        return this
    }

    override fun hide(): DropsAndTimeEpoxyModel_ {
        super.hide()
        return this
    }

    /**
     * The parent view is not used; each call returns a new Holder.
     */
    override fun createNewHolder(parent: android.view.ViewParent): DropsAndTimeEpoxyModel.Holder = DropsAndTimeEpoxyModel.Holder()

    /**
     * Used when no layout was set through layout().
     */
    override fun getDefaultLayout(): Int = R.layout.item_drops_and_time

    /**
     * Clears the listeners and sets the three attributes to 0 before the parent reset, so a reset
     * model equals a fresh one with the same EpoxyModel state.
     */
    override fun reset(): DropsAndTimeEpoxyModel_ {
        onModelBoundListener_epoxyGeneratedModel = null
        onModelUnboundListener_epoxyGeneratedModel = null
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null
        onModelVisibilityChangedListener_epoxyGeneratedModel = null
        this.allCount = 0
        this.completeCount = 0
        this.shiftTime = 0L
        super.reset()
        return this
    }

    // Reads an attribute for equals and hashCode; one never set counts as null.
    private fun attributes(): List<Any?> = listOf(
        onModelBoundListener_epoxyGeneratedModel != null,
        onModelUnboundListener_epoxyGeneratedModel != null,
        onModelVisibilityStateChangedListener_epoxyGeneratedModel != null,
        onModelVisibilityChangedListener_epoxyGeneratedModel != null,
        set { allCount },
        set { completeCount },
        set { shiftTime }
    )

    /**
     * Inline with only UninitializedPropertyAccessException caught, so any other exception from a
     * read still propagates.
     */
    private inline fun set(read: () -> Any?): Any? =
        try {
            read()
        } catch (e: UninitializedPropertyAccessException) {
            null
        }

    /**
     * Identity shortcut first, then type and the EpoxyModel state through super.equals, then the
     * attribute list.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is DropsAndTimeEpoxyModel_ || !super.equals(other)) return false
        // Example: models with allCount 5 and completeCount 2 but shiftTime 100 versus 200 differ
        // at the last element, so Epoxy treats the row as changed and rebinds it.
        return attributes() == other.attributes()
    }

    /**
     * Uses the same list as equals, so equal models always hash alike.
     */
    override fun hashCode(): Int = 31 * super.hashCode() + attributes().hashCode()

    /**
     * drop(4) removes the listener flags. For allCount 5, completeCount 2 and shiftTime 0 the
     * output begins "DropsAndTimeEpoxyModel_{5, 2, 0}", then the base string.
     */
    override fun toString(): String = "DropsAndTimeEpoxyModel_{" + attributes().drop(4).joinToString() + "}" + super.toString()
}
