/*
 * Chained setters of ReasonItemEpoxyModel_, as Epoxy generates them for the model DSL.
 */
package com.pellavio.driver.presentation.reported_issue.epoxy.inner

import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.OnModelBoundListener
import com.airbnb.epoxy.OnModelUnboundListener
import com.airbnb.epoxy.OnModelVisibilityChangedListener
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener
import com.pellavio.driver.R

/**
 * ReasonItemEpoxyModel_ implements every method here by storing one value and returning itself, so
 * a reason row can be described as a single chain of calls.
 */
interface ReasonItemEpoxyModelBuilder {
    /**
     * Each listener setter also takes null, which drops a listener set earlier, because the
     * implementation stores the argument exactly as given.
     */
    fun onBind(listener: OnModelBoundListener<ReasonItemEpoxyModel_, ReasonItemEpoxyModel.Holder>?): ReasonItemEpoxyModelBuilder

    fun onUnbind(listener: OnModelUnboundListener<ReasonItemEpoxyModel_, ReasonItemEpoxyModel.Holder>?): ReasonItemEpoxyModelBuilder

    fun onVisibilityStateChanged(listener: OnModelVisibilityStateChangedListener<ReasonItemEpoxyModel_, ReasonItemEpoxyModel.Holder>?): ReasonItemEpoxyModelBuilder

    fun onVisibilityChanged(listener: OnModelVisibilityChangedListener<ReasonItemEpoxyModel_, ReasonItemEpoxyModel.Holder>?): ReasonItemEpoxyModelBuilder

    fun reason(reason: String): ReasonItemEpoxyModelBuilder

    fun isChecked(isChecked: Boolean): ReasonItemEpoxyModelBuilder

    /**
     * The callback is stored beside reason and isChecked, and all three take part in the model's
     * equals and hashCode.
     */
    fun checked(checked: (Boolean) -> Unit): ReasonItemEpoxyModelBuilder

    fun id(id: Long): ReasonItemEpoxyModelBuilder

    /**
     * The id overloads all pass their keys to EpoxyModel's id, which turns numbers, strings or a
     * mix of both into the one id Epoxy uses to match rows between builds.
     */
    fun id(vararg ids: Number?): ReasonItemEpoxyModelBuilder

    fun id(id1: Long, id2: Long): ReasonItemEpoxyModelBuilder

    fun id(key: CharSequence?): ReasonItemEpoxyModelBuilder

    fun id(key: CharSequence?, vararg otherKeys: CharSequence?): ReasonItemEpoxyModelBuilder

    fun id(key: CharSequence?, id: Long): ReasonItemEpoxyModelBuilder

    /**
     * Replaces the layout for this model; without this call getDefaultLayout gives
     * R.layout.item_reason.
     */
    fun layout(layoutRes: Int): ReasonItemEpoxyModelBuilder

    fun spanSizeOverride(spanSizeCallback: EpoxyModel.SpanSizeOverrideCallback?): ReasonItemEpoxyModelBuilder
}
