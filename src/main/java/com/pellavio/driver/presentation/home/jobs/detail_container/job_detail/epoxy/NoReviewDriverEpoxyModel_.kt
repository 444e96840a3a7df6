/*
 * Concrete Epoxy model for NoReviewDriverEpoxyModel, written in the shape of the models Epoxy generates: chained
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
 * Extends the hand-written model with the listener slots and validation hooks Epoxy expects, and
 * implements the builder so DSL calls land here.
 */
open class NoReviewDriverEpoxyModel_ : NoReviewDriverEpoxyModel(), GeneratedModel<NoReviewDriverEpoxyModel.Holder>, NoReviewDriverEpoxyModelBuilder {

    /**
     * The four listener fields are kept apart from the attributes. equals and hashCode only check
     * whether each one is set, so swapping one listener for another never makes two models differ.
     */
    private var onModelBoundListener_epoxyGeneratedModel: OnModelBoundListener<NoReviewDriverEpoxyModel_, NoReviewDriverEpoxyModel.Holder>? = null

    private var onModelUnboundListener_epoxyGeneratedModel: OnModelUnboundListener<NoReviewDriverEpoxyModel_, NoReviewDriverEpoxyModel.Holder>? = null

    private var onModelVisibilityStateChangedListener_epoxyGeneratedModel: OnModelVisibilityStateChangedListener<NoReviewDriverEpoxyModel_, NoReviewDriverEpoxyModel.Holder>? = null

    private var onModelVisibilityChangedListener_epoxyGeneratedModel: OnModelVisibilityChangedListener<NoReviewDriverEpoxyModel_, NoReviewDriverEpoxyModel.Holder>? = null

    /**
     * super.addTo registers the model with the controller. addWithDebugValidation then records its
     * state so the later checks can tell whether it was mutated after being added.
     */
    override fun addTo(controller: EpoxyController) {
        super.addTo(controller)
        addWithDebugValidation(controller)
    }

    /**
     * Runs before the holder is bound. A model whose setters were called after addTo fails here,
     * and the adapter position is included in the report.
     */
    override fun handlePreBind(holder: EpoxyViewHolder, objectToBind: NoReviewDriverEpoxyModel.Holder, position: Int) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position)
    }

    /**
     * The bound listener runs first and validation second, so a listener that mutates the model
     * inside its callback is caught by this check.
     */
    override fun handlePostBind(objectToBind: NoReviewDriverEpoxyModel.Holder, position: Int) {
        onModelBoundListener_epoxyGeneratedModel?.onModelBound(this, objectToBind, position)
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position)
    }

    /**
     * Every setter calls onMutation before writing. This lets Epoxy reject a change to a model
     * that is already added to a controller instead of letting the change slip through.
     */
    override fun onBind(listener: OnModelBoundListener<NoReviewDriverEpoxyModel_, NoReviewDriverEpoxyModel.Holder>?): NoReviewDriverEpoxyModel_ {
        onMutation()
        onModelBoundListener_epoxyGeneratedModel = listener
        return this
    }

    /**
     * The base unbind runs before the listener, so the listener sees the holder only after the
     * model's own unbind work is done.
     */
    override fun unbind(objectToUnbind: NoReviewDriverEpoxyModel.Holder) {
        super.unbind(objectToUnbind)
        onModelUnboundListener_epoxyGeneratedModel?.onModelUnbound(this, objectToUnbind)
    }

    override fun onUnbind(listener: OnModelUnboundListener<NoReviewDriverEpoxyModel_, NoReviewDriverEpoxyModel.Holder>?): NoReviewDriverEpoxyModel_ {
        onMutation()
        onModelUnboundListener_epoxyGeneratedModel = listener
        return this
    }

    /**
     * Here the order is reversed from unbind: the listener hears the new visibility state before
     * the base model handles it.
     */
    override fun onVisibilityStateChanged(visibilityState: Int, objectToBind: NoReviewDriverEpoxyModel.Holder) {
        onModelVisibilityStateChangedListener_epoxyGeneratedModel?.onVisibilityStateChanged(this, objectToBind, visibilityState)
        super.onVisibilityStateChanged(visibilityState, objectToBind)
    }

    override fun onVisibilityStateChanged(listener: OnModelVisibilityStateChangedListener<NoReviewDriverEpoxyModel_, NoReviewDriverEpoxyModel.Holder>?): NoReviewDriverEpoxyModel_ {
        onMutation()
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener
        return this
    }

    /**
     * The visible fractions and pixel sizes are passed unchanged to the listener first, then to
     * the base model.
     */
    override fun onVisibilityChanged(
        percentVisibleHeight: Float, percentVisibleWidth: Float, visibleHeight: Int, visibleWidth: Int, objectToBind: NoReviewDriverEpoxyModel.Holder
    ) {
        onModelVisibilityChangedListener_epoxyGeneratedModel?.onVisibilityChanged(this, objectToBind, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth)
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, objectToBind)
    }

    override fun onVisibilityChanged(listener: OnModelVisibilityChangedListener<NoReviewDriverEpoxyModel_, NoReviewDriverEpoxyModel.Holder>?): NoReviewDriverEpoxyModel_ {
        onMutation()
        onModelVisibilityChangedListener_epoxyGeneratedModel = listener
        return this
    }

    /**
     * Stores the image resource after the mutation check. Because it is an Int, attributes()
     * always reads a value for it, and 0 is compared like any other number.
     */
    override fun transportImage(transportImage: Int): NoReviewDriverEpoxyModel_ {
        onMutation()
        this.transportImage = transportImage
        return this
    }

    /**
     * Getter overload with the same name as the setter, told apart by having no argument. It reads
     * the field directly.
     */
    fun transportImage(): Int = this.transportImage

    /**
     * Stores the review text after the mutation check. An empty string is a real value and is not
     * the same as never calling this.
     */
    override fun transportReview(transportReview: String): NoReviewDriverEpoxyModel_ {
        onMutation()
        this.transportReview = transportReview
        return this
    }

    /**
     * Reads the field without the catch that attributes() uses, so if reading an unset value
     * throws, this getter throws too.
     */
    fun transportReview(): String = this.transportReview

    /**
     * Unlike the attribute setters, the id overloads do not call onMutation here. They rely on the
     * base id methods and return this only to keep the concrete type.
     */
    override fun id(id: Long): NoReviewDriverEpoxyModel_ {
        super.id(id)
        return this
    }

    override fun id(vararg ids: Number?): NoReviewDriverEpoxyModel_ {
        super.id(*ids)
        return this
    }

    override fun id(id1: Long, id2: Long): NoReviewDriverEpoxyModel_ {
        super.id(id1, id2)
        return this
    }

    override fun id(key: CharSequence?): NoReviewDriverEpoxyModel_ {
        super.id(key)
        return this
    }

    override fun id(key: CharSequence?, vararg otherKeys: CharSequence?): NoReviewDriverEpoxyModel_ {
        super.id(key, *otherKeys)
        return this
    }

    override fun id(key: CharSequence?, id: Long): NoReviewDriverEpoxyModel_ {
        super.id(key, id)
        return this
    }

    override fun layout(layoutRes: Int): NoReviewDriverEpoxyModel_ {
        super.layout(layoutRes)
        return this
    }

    override fun spanSizeOverride(spanSizeCallback: EpoxyModel.SpanSizeOverrideCallback?): NoReviewDriverEpoxyModel_ {
        super.spanSizeOverride(spanSizeCallback)
        return this
    }

    /**
     * show, show(Boolean) and hide forward to the base model's visibility flag, which super.equals
     * compares.
     */
    override fun show(): NoReviewDriverEpoxyModel_ {
        super.show()
        return this
    }

    override fun show(show: Boolean): NoReviewDriverEpoxyModel_ {
        super.show(show)
        return this
    }

    override fun hide(): NoReviewDriverEpoxyModel_ {
        super.hide()
        return this
    }

    /**
     * The parent is not used. Each call builds a fresh Holder with no arguments, and Epoxy binds
     * its views afterwards.
     */
    override fun createNewHolder(parent: android.view.ViewParent): NoReviewDriverEpoxyModel.Holder = NoReviewDriverEpoxyModel.Holder()

    /**
     * This resource is the layout used when layout() was never called on the model.
     */
    override fun getDefaultLayout(): Int = R.layout.no_review_driver_epoxy_item

    /**
     * Clears the four listeners here and leaves the rest of the reset to the base model. It
     * returns this so a reset model can be set up again in the same chain.
     */
    override fun reset(): NoReviewDriverEpoxyModel_ {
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
        set { transportImage },
        set { transportReview }
    )

    /**
     * Being inline, each call site expands the read and its try block in place. Only
     * UninitializedPropertyAccessException is caught, so any other exception from a read still
     * propagates.
     */
    private inline fun set(read: () -> Any?): Any? =
        try {
            read()
        } catch (e: UninitializedPropertyAccessException) {
            null
        }

    /**
     * Returns true at once for the same instance. A different class, or a base model that differs,
     * returns false before any attribute list is built. For example, two models with
     * transportImage 3 and review "ok" are unequal if only one has an onBind listener, because the
     * first flag is true against false.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is NoReviewDriverEpoxyModel_ || !super.equals(other)) return false
        return attributes() == other.attributes()
    }

    /**
     * The base hash is multiplied by 31 and the list hash is added. Equal models produce equal
     * lists and therefore equal hashes, which keeps hashCode consistent with equals.
     */
    override fun hashCode(): Int = 31 * super.hashCode() + attributes().hashCode()

    /**
     * drop(4) skips the four listener flags, so only the attributes are printed. With
     * transportImage 3 and review "ok" the prefix reads NoReviewDriverEpoxyModel_{3, ok}, followed
     * by the base model's own text.
     */
    override fun toString(): String = "NoReviewDriverEpoxyModel_{" + attributes().drop(4).joinToString() + "}" + super.toString()
}
