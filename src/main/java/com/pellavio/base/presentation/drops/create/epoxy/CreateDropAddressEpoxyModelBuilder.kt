/*
 * Chained setters of CreateDropAddressEpoxyModel_, as Epoxy generates them for the model DSL.
 */
package com.pellavio.base.presentation.drops.create.epoxy

import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.OnModelBoundListener
import com.airbnb.epoxy.OnModelUnboundListener
import com.airbnb.epoxy.OnModelVisibilityChangedListener
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener

/**
 * Lists the chainable setters of the address row model. CreateDropAddressEpoxyModel_ implements it
 * and returns itself from each one, so calls can be strung together in any order before the model
 * goes to a controller.
 */
interface CreateDropAddressEpoxyModelBuilder {
    /**
     * Passing null clears a listener. The implementation's equals sees only whether each of the
     * four listeners is set, not which one it is.
     */
    fun onBind(listener: OnModelBoundListener<CreateDropAddressEpoxyModel_, CreateDropAddressEpoxyModel.Holder>?): CreateDropAddressEpoxyModelBuilder

    fun onUnbind(listener: OnModelUnboundListener<CreateDropAddressEpoxyModel_, CreateDropAddressEpoxyModel.Holder>?): CreateDropAddressEpoxyModelBuilder

    fun onVisibilityStateChanged(listener: OnModelVisibilityStateChangedListener<CreateDropAddressEpoxyModel_, CreateDropAddressEpoxyModel.Holder>?): CreateDropAddressEpoxyModelBuilder

    fun onVisibilityChanged(listener: OnModelVisibilityChangedListener<CreateDropAddressEpoxyModel_, CreateDropAddressEpoxyModel.Holder>?): CreateDropAddressEpoxyModelBuilder

    /**
     * Unlike textValue, click and closeClick, hint takes no null. Its value can be replaced but
     * not cleared, and the implementation's reset leaves it as it was.
     */
    fun hint(hint: CharSequence): CreateDropAddressEpoxyModelBuilder

    fun textValue(textValue: CharSequence?): CreateDropAddressEpoxyModelBuilder

    fun click(click: (() -> Unit)?): CreateDropAddressEpoxyModelBuilder

    fun closeClick(closeClick: (() -> Unit)?): CreateDropAddressEpoxyModelBuilder

    /**
     * Each id overload forwards to the base model's id of the same shape, which turns the given
     * numbers or keys into the row's id.
     */
    fun id(id: Long): CreateDropAddressEpoxyModelBuilder

    fun id(vararg ids: Number?): CreateDropAddressEpoxyModelBuilder

    fun id(id1: Long, id2: Long): CreateDropAddressEpoxyModelBuilder

    fun id(key: CharSequence?): CreateDropAddressEpoxyModelBuilder

    fun id(key: CharSequence?, vararg otherKeys: CharSequence?): CreateDropAddressEpoxyModelBuilder

    fun id(key: CharSequence?, id: Long): CreateDropAddressEpoxyModelBuilder

    fun layout(layoutRes: Int): CreateDropAddressEpoxyModelBuilder

    fun spanSizeOverride(spanSizeCallback: EpoxyModel.SpanSizeOverrideCallback?): CreateDropAddressEpoxyModelBuilder
}
