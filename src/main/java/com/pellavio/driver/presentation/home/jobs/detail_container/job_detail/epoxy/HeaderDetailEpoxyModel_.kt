/*
 * Concrete Epoxy model for HeaderDetailEpoxyModel, written in the shape of the models Epoxy generates: chained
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
import feature.OrderType

/**
 * Stores the header row's attributes in the base HeaderDetailEpoxyModel and sets them through
 * chained setters, each of which calls onMutation() before it assigns the value. Once addTo has
 * run, the bind hooks check that the model's hashCode still matches the value taken when it was
 * added. For that reason hashCode and equals are both built from attributes(), which lists whether
 * each of the four listeners is set, followed by every data attribute and callback in a fixed
 * order. Bind, unbind and visibility events are passed on to whichever listener is set.
 */
open class HeaderDetailEpoxyModel_ : HeaderDetailEpoxyModel(), GeneratedModel<HeaderDetailEpoxyModel.Holder>, HeaderDetailEpoxyModelBuilder {

    /**
     * The four listener slots start as null, are filled by the matching chained setter and are set
     * back to null by reset(). attributes() records only whether each one is non-null, so
     * replacing one listener with a different listener leaves equals and hashCode unchanged.
     */
    private var onModelBoundListener_epoxyGeneratedModel: OnModelBoundListener<HeaderDetailEpoxyModel_, HeaderDetailEpoxyModel.Holder>? = null

    private var onModelUnboundListener_epoxyGeneratedModel: OnModelUnboundListener<HeaderDetailEpoxyModel_, HeaderDetailEpoxyModel.Holder>? = null

    private var onModelVisibilityStateChangedListener_epoxyGeneratedModel: OnModelVisibilityStateChangedListener<HeaderDetailEpoxyModel_, HeaderDetailEpoxyModel.Holder>? = null

    private var onModelVisibilityChangedListener_epoxyGeneratedModel: OnModelVisibilityChangedListener<HeaderDetailEpoxyModel_, HeaderDetailEpoxyModel.Holder>? = null

    /**
     * super.addTo runs first, then addWithDebugValidation, which takes the snapshot that the
     * validate calls in both bind hooks compare against. If an attribute changes after this point,
     * hashCode() changes too, and the next validation fails.
     */
    override fun addTo(controller: EpoxyController) {
        super.addTo(controller)
        addWithDebugValidation(controller)
    }

    /**
     * Runs before the holder is bound. The check fails with this message when any value that
     * hashCode covers has changed since addTo, for example restaurantName being reassigned after
     * the model was added.
     */
    override fun handlePreBind(holder: EpoxyViewHolder, objectToBind: HeaderDetailEpoxyModel.Holder, position: Int) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position)
    }

    /**
     * The bound listener runs before the check. A listener that changes one of this model's
     * attributes is therefore reported with the during-bind message, not silently accepted.
     */
    override fun handlePostBind(objectToBind: HeaderDetailEpoxyModel.Holder, position: Int) {
        onModelBoundListener_epoxyGeneratedModel?.onModelBound(this, objectToBind, position)
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position)
    }

    /**
     * Each chained setter calls onMutation() before it stores the value, so Epoxy gets its chance
     * to reject the change first. It returns this typed as HeaderDetailEpoxyModel_, not as the
     * builder, so a chain keeps access to show(), hide() and the getters.
     */
    override fun onBind(listener: OnModelBoundListener<HeaderDetailEpoxyModel_, HeaderDetailEpoxyModel.Holder>?): HeaderDetailEpoxyModel_ {
        onMutation()
        onModelBoundListener_epoxyGeneratedModel = listener
        return this
    }

    /**
     * The base class's unbind runs first, then the unbound listener if one is set. The listener
     * therefore sees the holder after the base cleanup has finished.
     */
    override fun unbind(objectToUnbind: HeaderDetailEpoxyModel.Holder) {
        super.unbind(objectToUnbind)
        onModelUnboundListener_epoxyGeneratedModel?.onModelUnbound(this, objectToUnbind)
    }

    override fun onUnbind(listener: OnModelUnboundListener<HeaderDetailEpoxyModel_, HeaderDetailEpoxyModel.Holder>?): HeaderDetailEpoxyModel_ {
        onMutation()
        onModelUnboundListener_epoxyGeneratedModel = listener
        return this
    }

    /**
     * Here the listener is told before the base handler, the reverse of the order in unbind.
     * onVisibilityChanged below follows the same listener-first order.
     */
    override fun onVisibilityStateChanged(visibilityState: Int, objectToBind: HeaderDetailEpoxyModel.Holder) {
        onModelVisibilityStateChangedListener_epoxyGeneratedModel?.onVisibilityStateChanged(this, objectToBind, visibilityState)
        super.onVisibilityStateChanged(visibilityState, objectToBind)
    }

    override fun onVisibilityStateChanged(listener: OnModelVisibilityStateChangedListener<HeaderDetailEpoxyModel_, HeaderDetailEpoxyModel.Holder>?): HeaderDetailEpoxyModel_ {
        onMutation()
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener
        return this
    }

    override fun onVisibilityChanged(
        percentVisibleHeight: Float, percentVisibleWidth: Float, visibleHeight: Int, visibleWidth: Int, objectToBind: HeaderDetailEpoxyModel.Holder
    ) {
        onModelVisibilityChangedListener_epoxyGeneratedModel?.onVisibilityChanged(this, objectToBind, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth)
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, objectToBind)
    }

    override fun onVisibilityChanged(listener: OnModelVisibilityChangedListener<HeaderDetailEpoxyModel_, HeaderDetailEpoxyModel.Holder>?): HeaderDetailEpoxyModel_ {
        onMutation()
        onModelVisibilityChangedListener_epoxyGeneratedModel = listener
        return this
    }

    override fun restaurantName(restaurantName: String): HeaderDetailEpoxyModel_ {
        onMutation()
        this.restaurantName = restaurantName
        return this
    }

    /**
     * This getter reads the property directly, without the set { } guard that attributes() uses.
     * An UninitializedPropertyAccessException from a property that was never set therefore reaches
     * the caller.
     */
    fun restaurantName(): String = this.restaurantName

    /**
     * ratingValue holds a nullable type, and Kotlin forbids lateinit on nullable types, so reading
     * it never throws. A null here can mean either "set to null" or "never set / cleared by
     * reset()".
     */
    override fun ratingValue(ratingValue: Double?): HeaderDetailEpoxyModel_ {
        onMutation()
        this.ratingValue = ratingValue
        return this
    }

    fun ratingValue(): Double? = this.ratingValue

    override fun createDate(createDate: String): HeaderDetailEpoxyModel_ {
        onMutation()
        this.createDate = createDate
        return this
    }

    fun createDate(): String = this.createDate

    override fun type(type: OrderType): HeaderDetailEpoxyModel_ {
        onMutation()
        this.type = type
        return this
    }

    fun type(): OrderType = this.type

    override fun startDate(startDate: String): HeaderDetailEpoxyModel_ {
        onMutation()
        this.startDate = startDate
        return this
    }

    fun startDate(): String = this.startDate

    override fun endDate(endDate: String): HeaderDetailEpoxyModel_ {
        onMutation()
        this.endDate = endDate
        return this
    }

    fun endDate(): String = this.endDate

    override fun managerName(managerName: String): HeaderDetailEpoxyModel_ {
        onMutation()
        this.managerName = managerName
        return this
    }

    fun managerName(): String = this.managerName

    override fun offerText(offerText: String?): HeaderDetailEpoxyModel_ {
        onMutation()
        this.offerText = offerText
        return this
    }

    fun offerText(): String? = this.offerText

    override fun hiredCount(hiredCount: String): HeaderDetailEpoxyModel_ {
        onMutation()
        this.hiredCount = hiredCount
        return this
    }

    fun hiredCount(): String = this.hiredCount

    /**
     * Function values are compared with the function object's own equals, which for an ordinary
     * lambda is identity. If a new lambda is passed on every build, the model is unequal to the
     * previous one even when all text attributes match.
     */
    override fun call(call: () -> Unit): HeaderDetailEpoxyModel_ {
        onMutation()
        this.call = call
        return this
    }

    fun call(): () -> Unit = this.call

    override fun decline(decline: () -> Unit): HeaderDetailEpoxyModel_ {
        onMutation()
        this.decline = decline
        return this
    }

    fun decline(): () -> Unit = this.decline

    override fun accept(accept: () -> Unit): HeaderDetailEpoxyModel_ {
        onMutation()
        this.accept = accept
        return this
    }

    fun accept(): () -> Unit = this.accept

    /**
     * The id overloads, layout and spanSizeOverride pass straight to EpoxyModel and only narrow
     * the return type for chaining. None of them calls onMutation() here.
     */
    override fun id(id: Long): HeaderDetailEpoxyModel_ {
        super.id(id)
        return this
    }

    override fun id(vararg ids: Number?): HeaderDetailEpoxyModel_ {
        super.id(*ids)
        return this
    }

    override fun id(id1: Long, id2: Long): HeaderDetailEpoxyModel_ {
        super.id(id1, id2)
        return this
    }

    override fun id(key: CharSequence?): HeaderDetailEpoxyModel_ {
        super.id(key)
        return this
    }

    override fun id(key: CharSequence?, vararg otherKeys: CharSequence?): HeaderDetailEpoxyModel_ {
        super.id(key, *otherKeys)
        return this
    }

    override fun id(key: CharSequence?, id: Long): HeaderDetailEpoxyModel_ {
        super.id(key, id)
        return this
    }

    override fun layout(layoutRes: Int): HeaderDetailEpoxyModel_ {
        super.layout(layoutRes)
        return this
    }

    override fun spanSizeOverride(spanSizeCallback: EpoxyModel.SpanSizeOverrideCallback?): HeaderDetailEpoxyModel_ {
        super.spanSizeOverride(spanSizeCallback)
        return this
    }

    /**
     * show and hide are not declared in the builder interface, so they can be chained only on the
     * concrete type.
     */
    override fun show(): HeaderDetailEpoxyModel_ {
        super.show()
        return this
    }

    override fun show(show: Boolean): HeaderDetailEpoxyModel_ {
        super.show(show)
        return this
    }

    override fun hide(): HeaderDetailEpoxyModel_ {
        super.hide()
        return this
    }

    /**
     * The parent argument is ignored. Each call returns a fresh, unbound Holder.
     */
    override fun createNewHolder(parent: android.view.ViewParent): HeaderDetailEpoxyModel.Holder = HeaderDetailEpoxyModel.Holder()

    /**
     * This layout is used unless layout() has supplied a different resource.
     */
    override fun getDefaultLayout(): Int = R.layout.item_header_detail

    /**
     * Only the four listeners and the two nullable attributes are assigned null here, before
     * super.reset() runs. The non-null attributes and the callbacks are not touched by this
     * method.
     */
    override fun reset(): HeaderDetailEpoxyModel_ {
        onModelBoundListener_epoxyGeneratedModel = null
        onModelUnboundListener_epoxyGeneratedModel = null
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null
        onModelVisibilityChangedListener_epoxyGeneratedModel = null
        ratingValue = null
        offerText = null
        super.reset()
        return this
    }

    // Reads an attribute for equals and hashCode; one never set counts as null.
    private fun attributes(): List<Any?> = listOf(
        onModelBoundListener_epoxyGeneratedModel != null,
        onModelUnboundListener_epoxyGeneratedModel != null,
        onModelVisibilityStateChangedListener_epoxyGeneratedModel != null,
        onModelVisibilityChangedListener_epoxyGeneratedModel != null,
        set { restaurantName },
        set { ratingValue },
        set { createDate },
        set { type },
        set { startDate },
        set { endDate },
        set { managerName },
        set { offerText },
        set { hiredCount },
        set { call },
        set { decline },
        set { accept }
    )

    /**
     * Catches only UninitializedPropertyAccessException, which Kotlin throws when a lateinit
     * property is read before it is assigned. Any other exception from read() propagates out of
     * equals, hashCode or toString. Because the function is inline, the try wraps the property
     * read directly.
     */
    private inline fun set(read: () -> Any?): Any? =
        try {
            read()
        } catch (e: UninitializedPropertyAccessException) {
            null
        }

    /**
     * The identity check short-circuits first. After that, the type and the base class's equals
     * must both agree before the lists are compared element by element. For example, two headers
     * that differ only in hiredCount, "1" against "2", differ at index 12 and are unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is HeaderDetailEpoxyModel_ || !super.equals(other)) return false
        return attributes() == other.attributes()
    }

    /**
     * Combines the base hash with the list's hash. With a base hash of 7 and a list hash of 100,
     * the result is 31 * 7 + 100 = 317. Int overflow wraps silently.
     */
    override fun hashCode(): Int = 31 * super.hashCode() + attributes().hashCode()

    /**
     * drop(4) removes the four listener flags, so only attribute values are printed, in
     * attributes() order, comma-separated. An unset attribute prints as null, and the base class's
     * text follows the closing brace.
     */
    override fun toString(): String = "HeaderDetailEpoxyModel_{" + attributes().drop(4).joinToString() + "}" + super.toString()
}
