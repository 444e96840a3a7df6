/*
 * Concrete Epoxy model for CreateNewDropPaymentTypeEpoxyModel, written in the shape of the models Epoxy generates: chained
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
 * Carries the payment-type row's options, the selected value, its description and a change
 * callback, plus up to four lifecycle listeners. Epoxy diffs it by equals and hashCode. Setters
 * announce each mutation, addTo lets Epoxy remember the state, and the bind hooks check it stayed
 * the same.
 */
open class CreateNewDropPaymentTypeEpoxyModel_ : CreateNewDropPaymentTypeEpoxyModel(), GeneratedModel<CreateNewDropPaymentTypeEpoxyModel.Holder>, CreateNewDropPaymentTypeEpoxyModelBuilder {

    /**
     * Starts null and changes only through onBind. Along with the other three listener fields, it
     * counts in equality only as present or absent, so replacing it with another listener leaves
     * the model equal.
     */
    private var onModelBoundListener_epoxyGeneratedModel: OnModelBoundListener<CreateNewDropPaymentTypeEpoxyModel_, CreateNewDropPaymentTypeEpoxyModel.Holder>? = null

    private var onModelUnboundListener_epoxyGeneratedModel: OnModelUnboundListener<CreateNewDropPaymentTypeEpoxyModel_, CreateNewDropPaymentTypeEpoxyModel.Holder>? = null

    private var onModelVisibilityStateChangedListener_epoxyGeneratedModel: OnModelVisibilityStateChangedListener<CreateNewDropPaymentTypeEpoxyModel_, CreateNewDropPaymentTypeEpoxyModel.Holder>? = null

    private var onModelVisibilityChangedListener_epoxyGeneratedModel: OnModelVisibilityChangedListener<CreateNewDropPaymentTypeEpoxyModel_, CreateNewDropPaymentTypeEpoxyModel.Holder>? = null

    /**
     * After the base adds the model, addWithDebugValidation registers it so the later checks in
     * the bind hooks have a recorded state to compare with.
     */
    override fun addTo(controller: EpoxyController) {
        super.addTo(controller)
        addWithDebugValidation(controller)
    }

    /**
     * Checks that the model's state still matches what it was when added. Any setter call between
     * adding and binding raises an error with this message.
     */
    override fun handlePreBind(holder: EpoxyViewHolder, objectToBind: CreateNewDropPaymentTypeEpoxyModel.Holder, position: Int) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position)
    }

    /**
     * The listener runs before the check, so a listener that changes the model during the bind is
     * reported with the second message.
     */
    override fun handlePostBind(objectToBind: CreateNewDropPaymentTypeEpoxyModel.Holder, position: Int) {
        onModelBoundListener_epoxyGeneratedModel?.onModelBound(this, objectToBind, position)
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position)
    }

    override fun onBind(listener: OnModelBoundListener<CreateNewDropPaymentTypeEpoxyModel_, CreateNewDropPaymentTypeEpoxyModel.Holder>?): CreateNewDropPaymentTypeEpoxyModel_ {
        // Announcing the mutation before the assignment lets Epoxy refuse the change while the
        // field still holds its old value.
        onMutation()
        onModelBoundListener_epoxyGeneratedModel = listener
        return this
    }

    /**
     * The base unbind finishes first, and the listener is told afterwards.
     */
    override fun unbind(objectToUnbind: CreateNewDropPaymentTypeEpoxyModel.Holder) {
        super.unbind(objectToUnbind)
        onModelUnboundListener_epoxyGeneratedModel?.onModelUnbound(this, objectToUnbind)
    }

    override fun onUnbind(listener: OnModelUnboundListener<CreateNewDropPaymentTypeEpoxyModel_, CreateNewDropPaymentTypeEpoxyModel.Holder>?): CreateNewDropPaymentTypeEpoxyModel_ {
        onMutation()
        onModelUnboundListener_epoxyGeneratedModel = listener
        return this
    }

    /**
     * The listener hears the new state before the base model does, the reverse of the order in
     * unbind.
     */
    override fun onVisibilityStateChanged(visibilityState: Int, objectToBind: CreateNewDropPaymentTypeEpoxyModel.Holder) {
        onModelVisibilityStateChangedListener_epoxyGeneratedModel?.onVisibilityStateChanged(this, objectToBind, visibilityState)
        super.onVisibilityStateChanged(visibilityState, objectToBind)
    }

    override fun onVisibilityStateChanged(listener: OnModelVisibilityStateChangedListener<CreateNewDropPaymentTypeEpoxyModel_, CreateNewDropPaymentTypeEpoxyModel.Holder>?): CreateNewDropPaymentTypeEpoxyModel_ {
        onMutation()
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener
        return this
    }

    /**
     * Forwards the visible percentages and pixel sizes to the listener unchanged, then to the base
     * model.
     */
    override fun onVisibilityChanged(
        percentVisibleHeight: Float, percentVisibleWidth: Float, visibleHeight: Int, visibleWidth: Int, objectToBind: CreateNewDropPaymentTypeEpoxyModel.Holder
    ) {
        onModelVisibilityChangedListener_epoxyGeneratedModel?.onVisibilityChanged(this, objectToBind, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth)
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, objectToBind)
    }

    override fun onVisibilityChanged(listener: OnModelVisibilityChangedListener<CreateNewDropPaymentTypeEpoxyModel_, CreateNewDropPaymentTypeEpoxyModel.Holder>?): CreateNewDropPaymentTypeEpoxyModel_ {
        onMutation()
        onModelVisibilityChangedListener_epoxyGeneratedModel = listener
        return this
    }

    /**
     * changeValue is a function value compared by identity, so a new lambda instance on each build
     * makes the model unequal, and Epoxy sees the row as changed.
     */
    override fun changeValue(changeValue: (String) -> Unit): CreateNewDropPaymentTypeEpoxyModel_ {
        onMutation()
        this.changeValue = changeValue
        return this
    }

    fun changeValue(): (String) -> Unit = this.changeValue

    /**
     * Stores the caller's array reference as is. The attribute list compares it through toList, so
     * changing the array's items after the model is added also changes the model's hash.
     */
    override fun listPayment(listPayment: Array<String>): CreateNewDropPaymentTypeEpoxyModel_ {
        onMutation()
        this.listPayment = listPayment
        return this
    }

    fun listPayment(): Array<String> = this.listPayment

    override fun description(description: String?): CreateNewDropPaymentTypeEpoxyModel_ {
        onMutation()
        this.description = description
        return this
    }

    fun description(): String? = this.description

    override fun valueSelected(valueSelected: String?): CreateNewDropPaymentTypeEpoxyModel_ {
        onMutation()
        this.valueSelected = valueSelected
        return this
    }

    fun valueSelected(): String? = this.valueSelected

    /**
     * This and the other id, layout, spanSizeOverride, show and hide overrides only call the base
     * and return this as the subclass type, keeping the row's own setters reachable in a chain.
     */
    override fun id(id: Long): CreateNewDropPaymentTypeEpoxyModel_ {
        super.id(id)
        return this
    }

    override fun id(vararg ids: Number?): CreateNewDropPaymentTypeEpoxyModel_ {
        super.id(*ids)
        return this
    }

    override fun id(id1: Long, id2: Long): CreateNewDropPaymentTypeEpoxyModel_ {
        super.id(id1, id2)
        return this
    }

    override fun id(key: CharSequence?): CreateNewDropPaymentTypeEpoxyModel_ {
        super.id(key)
        return this
    }

    override fun id(key: CharSequence?, vararg otherKeys: CharSequence?): CreateNewDropPaymentTypeEpoxyModel_ {
        super.id(key, *otherKeys)
        return this
    }

    override fun id(key: CharSequence?, id: Long): CreateNewDropPaymentTypeEpoxyModel_ {
        super.id(key, id)
        return this
    }

    override fun layout(layoutRes: Int): CreateNewDropPaymentTypeEpoxyModel_ {
        super.layout(layoutRes)
        return this
    }

    override fun spanSizeOverride(spanSizeCallback: EpoxyModel.SpanSizeOverrideCallback?): CreateNewDropPaymentTypeEpoxyModel_ {
        super.spanSizeOverride(spanSizeCallback)
        return this
    }

    override fun show(): CreateNewDropPaymentTypeEpoxyModel_ {
        super.show()
        return this
    }

    override fun show(show: Boolean): CreateNewDropPaymentTypeEpoxyModel_ {
        super.show(show)
        return this
    }

    override fun hide(): CreateNewDropPaymentTypeEpoxyModel_ {
        super.hide()
        return this
    }

    /**
     * parent is unused; each call returns a new Holder.
     */
    override fun createNewHolder(parent: android.view.ViewParent): CreateNewDropPaymentTypeEpoxyModel.Holder = CreateNewDropPaymentTypeEpoxyModel.Holder()

    /**
     * Only description and valueSelected are nullable, so they are the only attributes cleared.
     * changeValue and listPayment keep their last values through a reset.
     */
    override fun reset(): CreateNewDropPaymentTypeEpoxyModel_ {
        onModelBoundListener_epoxyGeneratedModel = null
        onModelUnboundListener_epoxyGeneratedModel = null
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null
        onModelVisibilityChangedListener_epoxyGeneratedModel = null
        description = null
        valueSelected = null
        super.reset()
        return this
    }

    // Reads an attribute for equals and hashCode; one never set counts as null.
    private fun attributes(): List<Any?> = listOf(
        onModelBoundListener_epoxyGeneratedModel != null,
        onModelUnboundListener_epoxyGeneratedModel != null,
        onModelVisibilityStateChangedListener_epoxyGeneratedModel != null,
        onModelVisibilityChangedListener_epoxyGeneratedModel != null,
        set { changeValue },
        set { listPayment.toList() },
        set { description },
        set { valueSelected }
    )

    /**
     * Runs the read inline; an UninitializedPropertyAccessException becomes null. A never-assigned
     * changeValue or listPayment on both models therefore compares equal instead of throwing from
     * equals or hashCode.
     */
    private inline fun set(read: () -> Any?): Any? =
        try {
            read()
        } catch (e: UninitializedPropertyAccessException) {
            null
        }

    /**
     * Same instance, or same type with a true base equals and matching attribute lists. For
     * example, two separate arrayOf("Cash", "Card") fail plain array equality but match here once
     * turned into lists, while ("Card", "Cash") does not match, because order counts.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is CreateNewDropPaymentTypeEpoxyModel_ || !super.equals(other)) return false
        return attributes() == other.attributes()
    }

    /**
     * Mixes the base hash with the list's hash, where null adds 0. For example, a base hash of 4
     * and a list hash of 9 give 31 × 4 + 9 = 133, and Int overflow wraps.
     */
    override fun hashCode(): Int = 31 * super.hashCode() + attributes().hashCode()

    /**
     * drop(4) leaves out the listener flags, so the printed items are changeValue, the options as
     * a list, description and valueSelected, followed by the base model's text.
     */
    override fun toString(): String = "CreateNewDropPaymentTypeEpoxyModel_{" + attributes().drop(4).joinToString() + "}" + super.toString()
}
