/*
 * Chained setters of CreateDropReadyInEpoxyModel_, as Epoxy generates them for the model DSL.
 */
package com.pellavio.base.presentation.drops.create.epoxy

import android.view.View
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.OnModelBoundListener
import com.airbnb.epoxy.OnModelUnboundListener
import com.airbnb.epoxy.OnModelVisibilityChangedListener
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener

/**
 * Lists the chainable setters of the ready-in row model. CreateDropReadyInEpoxyModel_ implements
 * it and returns itself from each one, so a chain can set them in any order before the model is
 * added to a controller.
 */
interface CreateDropReadyInEpoxyModelBuilder {
    /**
     * A null listener empties its slot. The implementation's equals notes only whether each
     * listener is present.
     */
    fun onBind(listener: OnModelBoundListener<CreateDropReadyInEpoxyModel_, CreateDropReadyInEpoxyModel.Holder>?): CreateDropReadyInEpoxyModelBuilder

    fun onUnbind(listener: OnModelUnboundListener<CreateDropReadyInEpoxyModel_, CreateDropReadyInEpoxyModel.Holder>?): CreateDropReadyInEpoxyModelBuilder

    fun onVisibilityStateChanged(listener: OnModelVisibilityStateChangedListener<CreateDropReadyInEpoxyModel_, CreateDropReadyInEpoxyModel.Holder>?): CreateDropReadyInEpoxyModelBuilder

    fun onVisibilityChanged(listener: OnModelVisibilityChangedListener<CreateDropReadyInEpoxyModel_, CreateDropReadyInEpoxyModel.Holder>?): CreateDropReadyInEpoxyModelBuilder

    fun textValue(textValue: CharSequence?): CreateDropReadyInEpoxyModelBuilder

    /**
     * This click receives the View, unlike the address row's clicks, which take no argument. Both
     * it and textValue accept null.
     */
    fun click(click: ((View) -> Unit)?): CreateDropReadyInEpoxyModelBuilder

    /**
     * Each id overload hands its numbers or keys to the base model's id of the same shape.
     */
    fun id(id: Long): CreateDropReadyInEpoxyModelBuilder

    fun id(vararg ids: Number?): CreateDropReadyInEpoxyModelBuilder

    fun id(id1: Long, id2: Long): CreateDropReadyInEpoxyModelBuilder

    fun id(key: CharSequence?): CreateDropReadyInEpoxyModelBuilder

    fun id(key: CharSequence?, vararg otherKeys: CharSequence?): CreateDropReadyInEpoxyModelBuilder

    fun id(key: CharSequence?, id: Long): CreateDropReadyInEpoxyModelBuilder

    fun layout(layoutRes: Int): CreateDropReadyInEpoxyModelBuilder

    fun spanSizeOverride(spanSizeCallback: EpoxyModel.SpanSizeOverrideCallback?): CreateDropReadyInEpoxyModelBuilder
}
