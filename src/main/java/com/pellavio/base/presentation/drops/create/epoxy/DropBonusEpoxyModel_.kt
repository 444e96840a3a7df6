/*
 * Concrete Epoxy model for DropBonusEpoxyModel, written in the shape of the models Epoxy generates: chained
 * setters for its attributes and listeners, and equals and hashCode over them so that Epoxy can
 * tell a changed row from an unchanged one. An attribute not set yet counts as null.
 */
package com.pellavio.base.presentation.drops.create.epoxy

import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyViewHolder
import com.airbnb.epoxy.GeneratedModel
import com.airbnb.epoxy.OnModelBoundListener
import com.airbnb.epoxy.OnModelUnboundListener
import com.airbnb.epoxy.OnModelVisibilityChangedListener
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener

/**
 * Subclasses DropBonusEpoxyModel, so bonusValue, bonusClicked and bonusTextColor are fields of the
 * base class that this class writes. Each setter calls onMutation before writing. Each setter and
 * each base-call override returns this typed as DropBonusEpoxyModel_, so a chain keeps the
 * concrete type.
 */
open class DropBonusEpoxyModel_ : DropBonusEpoxyModel(), GeneratedModel<DropBonusEpoxyModel.Holder>, DropBonusEpoxyModelBuilder {

    /**
     * Holds the listener passed to onBind(listener). In equals and hashCode only whether it is set
     * counts, not which listener it is.
     */
    private var onModelBoundListener_epoxyGeneratedModel: OnModelBoundListener<DropBonusEpoxyModel_, DropBonusEpoxyModel.Holder>? = null

    private var onModelUnboundListener_epoxyGeneratedModel: OnModelUnboundListener<DropBonusEpoxyModel_, DropBonusEpoxyModel.Holder>? = null

    private var onModelVisibilityStateChangedListener_epoxyGeneratedModel: OnModelVisibilityStateChangedListener<DropBonusEpoxyModel_, DropBonusEpoxyModel.Holder>? = null

    private var onModelVisibilityChangedListener_epoxyGeneratedModel: OnModelVisibilityChangedListener<DropBonusEpoxyModel_, DropBonusEpoxyModel.Holder>? = null

    /**
     * super.addTo must run first. addWithDebugValidation then records the model's hash at that
     * point, so later checks can tell whether the model changed after it was added.
     */
    override fun addTo(controller: EpoxyController) {
        super.addTo(controller)
        addWithDebugValidation(controller)
    }

    /**
     * Runs before binding. When debug validation is on and the hash no longer matches the one
     * recorded at add time, Epoxy reports the change with this message and the position.
     */
    override fun handlePreBind(holder: EpoxyViewHolder, objectToBind: DropBonusEpoxyModel.Holder, position: Int) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position)
    }

    /**
     * The bound listener runs before the check, so a listener that changes the model while it is
     * being bound is caught by the validation on the next line.
     */
    override fun handlePostBind(objectToBind: DropBonusEpoxyModel.Holder, position: Int) {
        onModelBoundListener_epoxyGeneratedModel?.onModelBound(this, objectToBind, position)
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position)
    }

    /**
     * onMutation runs before the write, so Epoxy can object to a change made to a model already
     * added to a controller. Passing null clears the listener.
     */
    override fun onBind(listener: OnModelBoundListener<DropBonusEpoxyModel_, DropBonusEpoxyModel.Holder>?): DropBonusEpoxyModel_ {
        onMutation()
        onModelBoundListener_epoxyGeneratedModel = listener
        return this
    }

    /**
     * The base model's own unbind runs first, and only then the unbound listener.
     */
    override fun unbind(objectToUnbind: DropBonusEpoxyModel.Holder) {
        super.unbind(objectToUnbind)
        onModelUnboundListener_epoxyGeneratedModel?.onModelUnbound(this, objectToUnbind)
    }

    override fun onUnbind(listener: OnModelUnboundListener<DropBonusEpoxyModel_, DropBonusEpoxyModel.Holder>?): DropBonusEpoxyModel_ {
        onMutation()
        onModelUnboundListener_epoxyGeneratedModel = listener
        return this
    }

    /**
     * The order here is the reverse of unbind: the listener is notified first, then the base model
     * handles the new visibility state.
     */
    override fun onVisibilityStateChanged(visibilityState: Int, objectToBind: DropBonusEpoxyModel.Holder) {
        onModelVisibilityStateChangedListener_epoxyGeneratedModel?.onVisibilityStateChanged(this, objectToBind, visibilityState)
        super.onVisibilityStateChanged(visibilityState, objectToBind)
    }

    override fun onVisibilityStateChanged(listener: OnModelVisibilityStateChangedListener<DropBonusEpoxyModel_, DropBonusEpoxyModel.Holder>?): DropBonusEpoxyModel_ {
        onMutation()
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener
        return this
    }

    /**
     * Forwards the visible fractions and pixel sizes to the listener, which takes them after the
     * model and holder. The base model receives them afterwards.
     */
    override fun onVisibilityChanged(
        percentVisibleHeight: Float, percentVisibleWidth: Float, visibleHeight: Int, visibleWidth: Int, objectToBind: DropBonusEpoxyModel.Holder
    ) {
        onModelVisibilityChangedListener_epoxyGeneratedModel?.onVisibilityChanged(this, objectToBind, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth)
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, objectToBind)
    }

    override fun onVisibilityChanged(listener: OnModelVisibilityChangedListener<DropBonusEpoxyModel_, DropBonusEpoxyModel.Holder>?): DropBonusEpoxyModel_ {
        onMutation()
        onModelVisibilityChangedListener_epoxyGeneratedModel = listener
        return this
    }

    /**
     * Null is accepted. A null value and a value never set both appear as null in equals and
     * hashCode.
     */
    override fun bonusValue(bonusValue: CharSequence?): DropBonusEpoxyModel_ {
        onMutation()
        this.bonusValue = bonusValue
        return this
    }

    // The Java builder also declares the click callback, which the model keeps outside its
    // attributes (not part of equals or hashCode).
    override fun bonusClicked(bonusClicked: () -> Unit): DropBonusEpoxyModel_ {
        // bonusClicked is outside attributes(), so a call that only swaps this lambda leaves
        // equals and hashCode unchanged. Epoxy therefore does not treat the row as changed.
        onMutation()
        this.bonusClicked = bonusClicked
        return this
    }

    fun bonusValue(): CharSequence? = this.bonusValue

    /**
     * bonusTextColor takes part in equals. Two rows that differ only in this colour int are
     * different rows.
     */
    override fun bonusTextColor(bonusTextColor: Int): DropBonusEpoxyModel_ {
        onMutation()
        this.bonusTextColor = bonusTextColor
        return this
    }

    fun bonusTextColor(): Int = this.bonusTextColor

    /**
     * These id overloads, like layout, spanSizeOverride, show and hide below, only delegate to
     * EpoxyModel and return this as DropBonusEpoxyModel_.
     */
    override fun id(id: Long): DropBonusEpoxyModel_ {
        super.id(id)
        return this
    }

    override fun id(vararg ids: Number?): DropBonusEpoxyModel_ {
        super.id(*ids)
        return this
    }

    override fun id(id1: Long, id2: Long): DropBonusEpoxyModel_ {
        super.id(id1, id2)
        return this
    }

    override fun id(key: CharSequence?): DropBonusEpoxyModel_ {
        super.id(key)
        return this
    }

    override fun id(key: CharSequence?, vararg otherKeys: CharSequence?): DropBonusEpoxyModel_ {
        super.id(key, *otherKeys)
        return this
    }

    override fun id(key: CharSequence?, id: Long): DropBonusEpoxyModel_ {
        super.id(key, id)
        return this
    }

    override fun layout(layoutRes: Int): DropBonusEpoxyModel_ {
        super.layout(layoutRes)
        return this
    }

    override fun spanSizeOverride(spanSizeCallback: EpoxyModel.SpanSizeOverrideCallback?): DropBonusEpoxyModel_ {
        super.spanSizeOverride(spanSizeCallback)
        return this
    }

    override fun show(): DropBonusEpoxyModel_ {
        super.show()
        return this
    }

    override fun show(show: Boolean): DropBonusEpoxyModel_ {
        super.show(show)
        return this
    }

    override fun hide(): DropBonusEpoxyModel_ {
        super.hide()
        return this
    }

    /**
     * The parent is not used. Each call returns a new Holder.
     */
    override fun createNewHolder(parent: android.view.ViewParent): DropBonusEpoxyModel.Holder = DropBonusEpoxyModel.Holder()

    /**
     * Clears all four listeners and puts bonusValue back to null and bonusTextColor back to 0
     * before the base model resets its own state.
     */
    override fun reset(): DropBonusEpoxyModel_ {
        onModelBoundListener_epoxyGeneratedModel = null
        onModelUnboundListener_epoxyGeneratedModel = null
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null
        onModelVisibilityChangedListener_epoxyGeneratedModel = null
        bonusValue = null
        bonusTextColor = 0
        super.reset()
        return this
    }

    // Reads an attribute for equals and hashCode; one never set counts as null.
    private fun attributes(): List<Any?> = listOf(
        onModelBoundListener_epoxyGeneratedModel != null,
        onModelUnboundListener_epoxyGeneratedModel != null,
        onModelVisibilityStateChangedListener_epoxyGeneratedModel != null,
        onModelVisibilityChangedListener_epoxyGeneratedModel != null,
        set { bonusValue },
        set { bonusTextColor }
    )

    /**
     * Runs the read and turns UninitializedPropertyAccessException into null, so an attribute
     * whose read throws that exception compares as null instead of failing. The function is
     * inline, so the lambda passed to it is not allocated.
     */
    private inline fun set(read: () -> Any?): Any? =
        try {
            read()
        } catch (e: UninitializedPropertyAccessException) {
            null
        }

    /**
     * Checks identity first, then type and base-model equality, then compares the attribute lists
     * element by element. For example, two models with bonusValue "5" and colour 0 are equal even
     * when each has a different onBind lambda, because that slot holds true for both.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is DropBonusEpoxyModel_ || !super.equals(other)) return false
        return attributes() == other.attributes()
    }

    /**
     * Built from the same list as equals, so equal models get equal hashes. The debug checks in
     * handlePreBind and handlePostBind compare this value.
     */
    override fun hashCode(): Int = 31 * super.hashCode() + attributes().hashCode()

    /**
     * drop(4) skips the four listener flags, so only attribute values are printed. After reset()
     * the result starts with "DropBonusEpoxyModel_{null, 0}", followed by the base model's text.
     */
    override fun toString(): String = "DropBonusEpoxyModel_{" + attributes().drop(4).joinToString() + "}" + super.toString()
}
