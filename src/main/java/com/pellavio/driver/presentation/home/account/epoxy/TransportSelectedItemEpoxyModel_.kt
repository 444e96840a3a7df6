/*
 * Concrete Epoxy model for TransportSelectedItemEpoxyModel, written in the shape of the models Epoxy generates: chained
 * setters for its attributes and listeners, and equals and hashCode over them so that Epoxy can
 * tell a changed row from an unchanged one. An attribute not set yet counts as null.
 */
package com.pellavio.driver.presentation.home.account.epoxy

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
 * Holds an icon value and an optional text for a transport row, and adds the listener slots and
 * debug checks an EpoxyController needs. Every setter, for content or listeners, calls onMutation
 * before writing, and addTo records the hash that the checks before and after binding compare
 * against. equals and hashCode cover the base model, whether each listener is set, and the values
 * of iconTransport and providedText. reset returns both content fields to 0 and null along with
 * clearing the listeners.
 */
open class TransportSelectedItemEpoxyModel_ : TransportSelectedItemEpoxyModel(), GeneratedModel<TransportSelectedItemEpoxyModel.Holder>, TransportSelectedItemEpoxyModelBuilder {

    /**
     * Set by onBind and called from handlePostBind with the holder and position.
     */
    private var onModelBoundListener_epoxyGeneratedModel: OnModelBoundListener<TransportSelectedItemEpoxyModel_, TransportSelectedItemEpoxyModel.Holder>? = null

    private var onModelUnboundListener_epoxyGeneratedModel: OnModelUnboundListener<TransportSelectedItemEpoxyModel_, TransportSelectedItemEpoxyModel.Holder>? = null

    private var onModelVisibilityStateChangedListener_epoxyGeneratedModel: OnModelVisibilityStateChangedListener<TransportSelectedItemEpoxyModel_, TransportSelectedItemEpoxyModel.Holder>? = null

    private var onModelVisibilityChangedListener_epoxyGeneratedModel: OnModelVisibilityChangedListener<TransportSelectedItemEpoxyModel_, TransportSelectedItemEpoxyModel.Holder>? = null

    /**
     * The model is added by the base call first; addWithDebugValidation then records the
     * controller and the current hash as the baseline.
     */
    override fun addTo(controller: EpoxyController) {
        super.addTo(controller)
        addWithDebugValidation(controller)
    }

    /**
     * A hash that differs from the baseline before binding means the model was edited after being
     * added; the check fails with this position.
     */
    override fun handlePreBind(holder: EpoxyViewHolder, objectToBind: TransportSelectedItemEpoxyModel.Holder, position: Int) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position)
    }

    /**
     * Since the listener runs first, an edit it makes to the model during binding is caught by the
     * check.
     */
    override fun handlePostBind(objectToBind: TransportSelectedItemEpoxyModel.Holder, position: Int) {
        onModelBoundListener_epoxyGeneratedModel?.onModelBound(this, objectToBind, position)
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position)
    }

    /**
     * onMutation before the store makes an edit to an already added model throw under debug
     * validation, rather than leave the baseline hash out of date.
     */
    override fun onBind(listener: OnModelBoundListener<TransportSelectedItemEpoxyModel_, TransportSelectedItemEpoxyModel.Holder>?): TransportSelectedItemEpoxyModel_ {
        onMutation()
        onModelBoundListener_epoxyGeneratedModel = listener
        return this
    }

    /**
     * The base unbind runs before the listener is told which holder was released.
     */
    override fun unbind(objectToUnbind: TransportSelectedItemEpoxyModel.Holder) {
        super.unbind(objectToUnbind)
        onModelUnboundListener_epoxyGeneratedModel?.onModelUnbound(this, objectToUnbind)
    }

    override fun onUnbind(listener: OnModelUnboundListener<TransportSelectedItemEpoxyModel_, TransportSelectedItemEpoxyModel.Holder>?): TransportSelectedItemEpoxyModel_ {
        onMutation()
        onModelUnboundListener_epoxyGeneratedModel = listener
        return this
    }

    /**
     * Listener first, then the base model, the opposite order from unbind.
     */
    override fun onVisibilityStateChanged(visibilityState: Int, objectToBind: TransportSelectedItemEpoxyModel.Holder) {
        onModelVisibilityStateChangedListener_epoxyGeneratedModel?.onVisibilityStateChanged(this, objectToBind, visibilityState)
        super.onVisibilityStateChanged(visibilityState, objectToBind)
    }

    override fun onVisibilityStateChanged(listener: OnModelVisibilityStateChangedListener<TransportSelectedItemEpoxyModel_, TransportSelectedItemEpoxyModel.Holder>?): TransportSelectedItemEpoxyModel_ {
        onMutation()
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener
        return this
    }

    override fun onVisibilityChanged(
        percentVisibleHeight: Float, percentVisibleWidth: Float, visibleHeight: Int, visibleWidth: Int, objectToBind: TransportSelectedItemEpoxyModel.Holder
    ) {
        onModelVisibilityChangedListener_epoxyGeneratedModel?.onVisibilityChanged(this, objectToBind, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth)
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, objectToBind)
    }

    override fun onVisibilityChanged(listener: OnModelVisibilityChangedListener<TransportSelectedItemEpoxyModel_, TransportSelectedItemEpoxyModel.Holder>?): TransportSelectedItemEpoxyModel_ {
        onMutation()
        onModelVisibilityChangedListener_epoxyGeneratedModel = listener
        return this
    }

    /**
     * onMutation guards the edit before the field is written; the value then takes part in equals
     * and hashCode through attributes.
     */
    override fun iconTransport(iconTransport: Int): TransportSelectedItemEpoxyModel_ {
        onMutation()
        this.iconTransport = iconTransport
        return this
    }

    /**
     * Getter overload without an argument, next to the chained setter of the same name.
     */
    fun iconTransport(): Int = this.iconTransport

    /**
     * Null is accepted and stored; it takes part in equality like any other value, so two rows
     * that both have null text match on this field.
     */
    override fun providedText(providedText: String?): TransportSelectedItemEpoxyModel_ {
        onMutation()
        this.providedText = providedText
        return this
    }

    fun providedText(): String? = this.providedText

    /**
     * All id overloads leave the id to the base model and only return this type for chaining.
     */
    override fun id(id: Long): TransportSelectedItemEpoxyModel_ {
        super.id(id)
        return this
    }

    override fun id(vararg ids: Number?): TransportSelectedItemEpoxyModel_ {
        super.id(*ids)
        return this
    }

    override fun id(id1: Long, id2: Long): TransportSelectedItemEpoxyModel_ {
        super.id(id1, id2)
        return this
    }

    override fun id(key: CharSequence?): TransportSelectedItemEpoxyModel_ {
        super.id(key)
        return this
    }

    override fun id(key: CharSequence?, vararg otherKeys: CharSequence?): TransportSelectedItemEpoxyModel_ {
        super.id(key, *otherKeys)
        return this
    }

    override fun id(key: CharSequence?, id: Long): TransportSelectedItemEpoxyModel_ {
        super.id(key, id)
        return this
    }

    /**
     * Once set, this layout is used instead of getDefaultLayout.
     */
    override fun layout(layoutRes: Int): TransportSelectedItemEpoxyModel_ {
        super.layout(layoutRes)
        return this
    }

    override fun spanSizeOverride(spanSizeCallback: EpoxyModel.SpanSizeOverrideCallback?): TransportSelectedItemEpoxyModel_ {
        super.spanSizeOverride(spanSizeCallback)
        return this
    }

    /**
     * Visibility calls delegate to the base model; hide() matches show(false).
     */
    override fun show(): TransportSelectedItemEpoxyModel_ {
        super.show()
        return this
    }

    override fun show(show: Boolean): TransportSelectedItemEpoxyModel_ {
        super.show(show)
        return this
    }

    override fun hide(): TransportSelectedItemEpoxyModel_ {
        super.hide()
        return this
    }

    /**
     * The parent is not used; each call returns a new, empty Holder.
     */
    override fun createNewHolder(parent: android.view.ViewParent): TransportSelectedItemEpoxyModel.Holder = TransportSelectedItemEpoxyModel.Holder()

    override fun getDefaultLayout(): Int = R.layout.item_transport_selected

    /**
     * Content goes back to 0 and null with the listeners cleared, so two reset models that are
     * equal at the base level compare equal.
     */
    override fun reset(): TransportSelectedItemEpoxyModel_ {
        onModelBoundListener_epoxyGeneratedModel = null
        onModelUnboundListener_epoxyGeneratedModel = null
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null
        onModelVisibilityChangedListener_epoxyGeneratedModel = null
        iconTransport = 0
        providedText = null
        super.reset()
        return this
    }

    // Reads an attribute for equals and hashCode; one never set counts as null.
    private fun attributes(): List<Any?> = listOf(
        onModelBoundListener_epoxyGeneratedModel != null,
        onModelUnboundListener_epoxyGeneratedModel != null,
        onModelVisibilityStateChangedListener_epoxyGeneratedModel != null,
        onModelVisibilityChangedListener_epoxyGeneratedModel != null,
        set { iconTransport },
        set { providedText }
    )

    /**
     * A read that throws UninitializedPropertyAccessException, as an unassigned lateinit property
     * does, becomes null, so an unset attribute compares equal to another unset one instead of
     * making equals or hashCode throw.
     */
    private inline fun set(read: () -> Any?): Any? =
        try {
            read()
        } catch (e: UninitializedPropertyAccessException) {
            null
        }

    /**
     * Identity returns early; otherwise the other object needs this type, base equality and
     * identical attribute lists. The listener entries compare only whether each listener is set,
     * while the content entries compare values.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is TransportSelectedItemEpoxyModel_ || !super.equals(other)) return false
        return attributes() == other.attributes()
    }

    /**
     * The six-entry list hash is added to 31 times the base hash, so changing iconTransport, for
     * example from 0 to any other value, changes the result and trips the bind checks if done
     * after adding.
     */
    override fun hashCode(): Int = 31 * super.hashCode() + attributes().hashCode()

    /**
     * drop(4) skips the listener flags and keeps the two content values; after reset this gives
     * "TransportSelectedItemEpoxyModel_{0, null}", followed by the base model's string.
     */
    override fun toString(): String = "TransportSelectedItemEpoxyModel_{" + attributes().drop(4).joinToString() + "}" + super.toString()
}
