/*
 * Concrete Epoxy model for TimeToStartWithDistanceEpoxyModel, written in the shape of the models Epoxy generates: chained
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
 * Adds to the hand-written model the listener slots, validation hooks and chainable setters Epoxy
 * expects, and implements the builder so DSL calls reach these overrides.
 */
open class TimeToStartWithDistanceEpoxyModel_ : TimeToStartWithDistanceEpoxyModel(), GeneratedModel<TimeToStartWithDistanceEpoxyModel.Holder>, TimeToStartWithDistanceEpoxyModelBuilder {

    /**
     * The listener fields count in equals and hashCode only as set or not set. A new listener
     * object in place of an old one therefore leaves the model equal.
     */
    private var onModelBoundListener_epoxyGeneratedModel: OnModelBoundListener<TimeToStartWithDistanceEpoxyModel_, TimeToStartWithDistanceEpoxyModel.Holder>? = null

    private var onModelUnboundListener_epoxyGeneratedModel: OnModelUnboundListener<TimeToStartWithDistanceEpoxyModel_, TimeToStartWithDistanceEpoxyModel.Holder>? = null

    private var onModelVisibilityStateChangedListener_epoxyGeneratedModel: OnModelVisibilityStateChangedListener<TimeToStartWithDistanceEpoxyModel_, TimeToStartWithDistanceEpoxyModel.Holder>? = null

    private var onModelVisibilityChangedListener_epoxyGeneratedModel: OnModelVisibilityChangedListener<TimeToStartWithDistanceEpoxyModel_, TimeToStartWithDistanceEpoxyModel.Holder>? = null

    /**
     * Registers with the controller, then records the model's state. handlePreBind and
     * handlePostBind later compare against this record to detect mutation after adding.
     */
    override fun addTo(controller: EpoxyController) {
        super.addTo(controller)
        addWithDebugValidation(controller)
    }

    /**
     * Checks before binding that no setter ran after addTo. The position is passed so the failure
     * names the adapter row.
     */
    override fun handlePreBind(holder: EpoxyViewHolder, objectToBind: TimeToStartWithDistanceEpoxyModel.Holder, position: Int) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position)
    }

    /**
     * The listener runs before the check, so a bound listener that changes the model is reported
     * as a change during the bind call.
     */
    override fun handlePostBind(objectToBind: TimeToStartWithDistanceEpoxyModel.Holder, position: Int) {
        onModelBoundListener_epoxyGeneratedModel?.onModelBound(this, objectToBind, position)
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position)
    }

    /**
     * Every setter here calls onMutation before writing, so Epoxy can refuse a change once the
     * model is in a controller.
     */
    override fun onBind(listener: OnModelBoundListener<TimeToStartWithDistanceEpoxyModel_, TimeToStartWithDistanceEpoxyModel.Holder>?): TimeToStartWithDistanceEpoxyModel_ {
        onMutation()
        onModelBoundListener_epoxyGeneratedModel = listener
        return this
    }

    /**
     * The base unbind completes before the unbound listener is called with the same holder.
     */
    override fun unbind(objectToUnbind: TimeToStartWithDistanceEpoxyModel.Holder) {
        super.unbind(objectToUnbind)
        onModelUnboundListener_epoxyGeneratedModel?.onModelUnbound(this, objectToUnbind)
    }

    override fun onUnbind(listener: OnModelUnboundListener<TimeToStartWithDistanceEpoxyModel_, TimeToStartWithDistanceEpoxyModel.Holder>?): TimeToStartWithDistanceEpoxyModel_ {
        onMutation()
        onModelUnboundListener_epoxyGeneratedModel = listener
        return this
    }

    /**
     * The listener is told of the visibility state before the base model reacts to it.
     */
    override fun onVisibilityStateChanged(visibilityState: Int, objectToBind: TimeToStartWithDistanceEpoxyModel.Holder) {
        onModelVisibilityStateChangedListener_epoxyGeneratedModel?.onVisibilityStateChanged(this, objectToBind, visibilityState)
        super.onVisibilityStateChanged(visibilityState, objectToBind)
    }

    override fun onVisibilityStateChanged(listener: OnModelVisibilityStateChangedListener<TimeToStartWithDistanceEpoxyModel_, TimeToStartWithDistanceEpoxyModel.Holder>?): TimeToStartWithDistanceEpoxyModel_ {
        onMutation()
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener
        return this
    }

    /**
     * Forwards both percentages and both pixel sizes to the listener first and then to the base
     * model, without changing them.
     */
    override fun onVisibilityChanged(
        percentVisibleHeight: Float, percentVisibleWidth: Float, visibleHeight: Int, visibleWidth: Int, objectToBind: TimeToStartWithDistanceEpoxyModel.Holder
    ) {
        onModelVisibilityChangedListener_epoxyGeneratedModel?.onVisibilityChanged(this, objectToBind, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth)
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, objectToBind)
    }

    override fun onVisibilityChanged(listener: OnModelVisibilityChangedListener<TimeToStartWithDistanceEpoxyModel_, TimeToStartWithDistanceEpoxyModel.Holder>?): TimeToStartWithDistanceEpoxyModel_ {
        onMutation()
        onModelVisibilityChangedListener_epoxyGeneratedModel = listener
        return this
    }

    /**
     * Stores the text after the mutation check. An empty string counts as set and is different
     * from null in attributes().
     */
    override fun distanceWithDuration(distanceWithDuration: String): TimeToStartWithDistanceEpoxyModel_ {
        onMutation()
        this.distanceWithDuration = distanceWithDuration
        return this
    }

    /**
     * Reads the field directly. If reading an unset value throws, the exception reaches the caller
     * here, whereas attributes() turns it into null.
     */
    fun distanceWithDuration(): String = this.distanceWithDuration

    /**
     * As a Long, this value is always readable, so attributes() never maps it to null. A value of
     * 0 compares as an ordinary number.
     */
    override fun tillTime(tillTime: Long): TimeToStartWithDistanceEpoxyModel_ {
        onMutation()
        this.tillTime = tillTime
        return this
    }

    fun tillTime(): Long = this.tillTime

    /**
     * Stores the function after the mutation check. In equals it is compared with the function
     * value's own equals, so a lambda object created anew on each build is a different value from
     * the previous one.
     */
    override fun changeButtonText(changeButtonText: () -> Unit): TimeToStartWithDistanceEpoxyModel_ {
        onMutation()
        this.changeButtonText = changeButtonText
        return this
    }

    /**
     * Returns the stored function without calling it.
     */
    fun changeButtonText(): () -> Unit = this.changeButtonText

    /**
     * The id overloads call the base id without onMutation in this class, then return this so
     * chaining keeps TimeToStartWithDistanceEpoxyModel_.
     */
    override fun id(id: Long): TimeToStartWithDistanceEpoxyModel_ {
        super.id(id)
        return this
    }

    override fun id(vararg ids: Number?): TimeToStartWithDistanceEpoxyModel_ {
        super.id(*ids)
        return this
    }

    override fun id(id1: Long, id2: Long): TimeToStartWithDistanceEpoxyModel_ {
        super.id(id1, id2)
        return this
    }

    override fun id(key: CharSequence?): TimeToStartWithDistanceEpoxyModel_ {
        super.id(key)
        return this
    }

    override fun id(key: CharSequence?, vararg otherKeys: CharSequence?): TimeToStartWithDistanceEpoxyModel_ {
        super.id(key, *otherKeys)
        return this
    }

    override fun id(key: CharSequence?, id: Long): TimeToStartWithDistanceEpoxyModel_ {
        super.id(key, id)
        return this
    }

    override fun layout(layoutRes: Int): TimeToStartWithDistanceEpoxyModel_ {
        super.layout(layoutRes)
        return this
    }

    override fun spanSizeOverride(spanSizeCallback: EpoxyModel.SpanSizeOverrideCallback?): TimeToStartWithDistanceEpoxyModel_ {
        super.spanSizeOverride(spanSizeCallback)
        return this
    }

    /**
     * show, show(Boolean) and hide set the base model's shown flag and return this. super.equals
     * takes that flag into account.
     */
    override fun show(): TimeToStartWithDistanceEpoxyModel_ {
        super.show()
        return this
    }

    override fun show(show: Boolean): TimeToStartWithDistanceEpoxyModel_ {
        super.show(show)
        return this
    }

    override fun hide(): TimeToStartWithDistanceEpoxyModel_ {
        super.hide()
        return this
    }

    /**
     * Ignores the parent and returns a new empty Holder, which Epoxy binds to the inflated view.
     */
    override fun createNewHolder(parent: android.view.ViewParent): TimeToStartWithDistanceEpoxyModel.Holder = TimeToStartWithDistanceEpoxyModel.Holder()

    /**
     * This resource is the layout inflated when no layout() call overrode it.
     */
    override fun getDefaultLayout(): Int = R.layout.time_till_with_distance_epoxy_imte

    /**
     * Nulls the four listeners and lets super.reset handle the base model's state, returning this
     * for further chaining.
     */
    override fun reset(): TimeToStartWithDistanceEpoxyModel_ {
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
        set { distanceWithDuration },
        set { tillTime },
        set { changeButtonText }
    )

    /**
     * Inline, so the read runs in place at each call. Only UninitializedPropertyAccessException
     * becomes null, and any other exception thrown by a read escapes to equals, hashCode or
     * toString.
     */
    private inline fun set(read: () -> Any?): Any? =
        try {
            read()
        } catch (e: UninitializedPropertyAccessException) {
            null
        }

    /**
     * Identity short-circuits to true. A different class or unequal base state returns false
     * before the attribute lists are compared. Two models with "3 km" and tillTime 90 still differ
     * if they hold different function objects.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is TimeToStartWithDistanceEpoxyModel_ || !super.equals(other)) return false
        return attributes() == other.attributes()
    }

    /**
     * The base hash times 31 plus the list hash. Because equal models give equal lists, their
     * hashes also agree.
     */
    override fun hashCode(): Int = 31 * super.hashCode() + attributes().hashCode()

    /**
     * Skips the four listener flags with drop(4). A model with "3 km" and tillTime 90 prints
     * TimeToStartWithDistanceEpoxyModel_{3 km, 90, …}, where the third item is the function
     * value's own toString, followed by the base text.
     */
    override fun toString(): String = "TimeToStartWithDistanceEpoxyModel_{" + attributes().drop(4).joinToString() + "}" + super.toString()
}
