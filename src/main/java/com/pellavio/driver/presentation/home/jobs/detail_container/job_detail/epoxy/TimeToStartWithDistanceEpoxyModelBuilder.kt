/*
 * Chained setters of TimeToStartWithDistanceEpoxyModel_, as Epoxy generates them for the model DSL.
 */
package com.pellavio.driver.presentation.home.jobs.detail_container.job_detail.epoxy

import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.OnModelBoundListener
import com.airbnb.epoxy.OnModelUnboundListener
import com.airbnb.epoxy.OnModelVisibilityChangedListener
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener
import com.pellavio.driver.R

/**
 * Declares the chainable setters that TimeToStartWithDistanceEpoxyModel_ implements. Each returns
 * the builder, and the model narrows that return type to itself so a chain keeps the concrete
 * type.
 */
interface TimeToStartWithDistanceEpoxyModelBuilder {
    /**
     * Every listener is typed on TimeToStartWithDistanceEpoxyModel_ and its Holder, so the
     * callback receives this model and its bound holder. A null argument removes the listener.
     */
    fun onBind(listener: OnModelBoundListener<TimeToStartWithDistanceEpoxyModel_, TimeToStartWithDistanceEpoxyModel.Holder>?): TimeToStartWithDistanceEpoxyModelBuilder

    fun onUnbind(listener: OnModelUnboundListener<TimeToStartWithDistanceEpoxyModel_, TimeToStartWithDistanceEpoxyModel.Holder>?): TimeToStartWithDistanceEpoxyModelBuilder

    fun onVisibilityStateChanged(listener: OnModelVisibilityStateChangedListener<TimeToStartWithDistanceEpoxyModel_, TimeToStartWithDistanceEpoxyModel.Holder>?): TimeToStartWithDistanceEpoxyModelBuilder

    fun onVisibilityChanged(listener: OnModelVisibilityChangedListener<TimeToStartWithDistanceEpoxyModel_, TimeToStartWithDistanceEpoxyModel.Holder>?): TimeToStartWithDistanceEpoxyModelBuilder

    /**
     * These three setters cover the row's attributes: a text, a Long and a function value. Each is
     * stored on the model and compared when Epoxy decides whether the row changed.
     */
    fun distanceWithDuration(distanceWithDuration: String): TimeToStartWithDistanceEpoxyModelBuilder

    fun tillTime(tillTime: Long): TimeToStartWithDistanceEpoxyModelBuilder

    /**
     * Takes a function rather than data. The model keeps the function, and it takes part in
     * equality like the other attributes.
     */
    fun changeButtonText(changeButtonText: () -> Unit): TimeToStartWithDistanceEpoxyModelBuilder

    /**
     * The id overloads, layout and spanSizeOverride only pass through to the base model's
     * versions, keeping the builder type for chaining.
     */
    fun id(id: Long): TimeToStartWithDistanceEpoxyModelBuilder

    fun id(vararg ids: Number?): TimeToStartWithDistanceEpoxyModelBuilder

    fun id(id1: Long, id2: Long): TimeToStartWithDistanceEpoxyModelBuilder

    fun id(key: CharSequence?): TimeToStartWithDistanceEpoxyModelBuilder

    fun id(key: CharSequence?, vararg otherKeys: CharSequence?): TimeToStartWithDistanceEpoxyModelBuilder

    fun id(key: CharSequence?, id: Long): TimeToStartWithDistanceEpoxyModelBuilder

    fun layout(layoutRes: Int): TimeToStartWithDistanceEpoxyModelBuilder

    fun spanSizeOverride(spanSizeCallback: EpoxyModel.SpanSizeOverrideCallback?): TimeToStartWithDistanceEpoxyModelBuilder
}
