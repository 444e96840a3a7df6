/*
 * Chained setters of EmptyAvailableEarningEpoxyModel_, as Epoxy generates them for the model DSL.
 */
package com.pellavio.driver.presentation.home.account.earning.epoxy

import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.OnModelBoundListener
import com.airbnb.epoxy.OnModelUnboundListener
import com.airbnb.epoxy.OnModelVisibilityChangedListener
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener
import com.pellavio.driver.R

/**
 * Setter contract that EmptyAvailableEarningEpoxyModel_ implements. It has no value setters, only
 * listeners, ids, layout and span size, and every call returns the builder for chaining.
 */
interface EmptyAvailableEarningEpoxyModelBuilder {
    /**
     * Null clears the stored listener. Equality tracks only whether each listener is set, never
     * which one.
     */
    fun onBind(listener: OnModelBoundListener<EmptyAvailableEarningEpoxyModel_, EmptyAvailableEarningEpoxyModel.Holder>?): EmptyAvailableEarningEpoxyModelBuilder

    fun onUnbind(listener: OnModelUnboundListener<EmptyAvailableEarningEpoxyModel_, EmptyAvailableEarningEpoxyModel.Holder>?): EmptyAvailableEarningEpoxyModelBuilder

    fun onVisibilityStateChanged(listener: OnModelVisibilityStateChangedListener<EmptyAvailableEarningEpoxyModel_, EmptyAvailableEarningEpoxyModel.Holder>?): EmptyAvailableEarningEpoxyModelBuilder

    fun onVisibilityChanged(listener: OnModelVisibilityChangedListener<EmptyAvailableEarningEpoxyModel_, EmptyAvailableEarningEpoxyModel.Holder>?): EmptyAvailableEarningEpoxyModelBuilder

    /**
     * Each id overload passes its numbers or keys to the Epoxy base model, which derives the row
     * id from them. Two of these rows in one controller need distinct ids.
     */
    fun id(id: Long): EmptyAvailableEarningEpoxyModelBuilder

    fun id(vararg ids: Number?): EmptyAvailableEarningEpoxyModelBuilder

    fun id(id1: Long, id2: Long): EmptyAvailableEarningEpoxyModelBuilder

    fun id(key: CharSequence?): EmptyAvailableEarningEpoxyModelBuilder

    fun id(key: CharSequence?, vararg otherKeys: CharSequence?): EmptyAvailableEarningEpoxyModelBuilder

    fun id(key: CharSequence?, id: Long): EmptyAvailableEarningEpoxyModelBuilder

    /**
     * Overrides the default layout that the model supplies.
     */
    fun layout(layoutRes: Int): EmptyAvailableEarningEpoxyModelBuilder

    /**
     * Null leaves span sizing to the base model's default handling.
     */
    fun spanSizeOverride(spanSizeCallback: EpoxyModel.SpanSizeOverrideCallback?): EmptyAvailableEarningEpoxyModelBuilder
}
