/*
 * Chained setters of InitialEstimateEpoxyModel_, as Epoxy generates them for the model DSL.
 */
package com.pellavio.driver.presentation.home.jobs.detail_container.job_detail.epoxy.inner

import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.OnModelBoundListener
import com.airbnb.epoxy.OnModelUnboundListener
import com.airbnb.epoxy.OnModelVisibilityChangedListener
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener
import com.pellavio.driver.R

/**
 * Each method returns the builder itself, so calls chain in one expression; the model class
 * overrides them to return its own concrete type.
 */
interface InitialEstimateEpoxyModelBuilder {
    /**
     * A null listener clears the one set before; onUnbind and both visibility setters below work
     * the same way.
     */
    fun onBind(listener: OnModelBoundListener<InitialEstimateEpoxyModel_, InitialEstimateEpoxyModel.Holder>?): InitialEstimateEpoxyModelBuilder

    fun onUnbind(listener: OnModelUnboundListener<InitialEstimateEpoxyModel_, InitialEstimateEpoxyModel.Holder>?): InitialEstimateEpoxyModelBuilder

    fun onVisibilityStateChanged(listener: OnModelVisibilityStateChangedListener<InitialEstimateEpoxyModel_, InitialEstimateEpoxyModel.Holder>?): InitialEstimateEpoxyModelBuilder

    fun onVisibilityChanged(listener: OnModelVisibilityChangedListener<InitialEstimateEpoxyModel_, InitialEstimateEpoxyModel.Holder>?): InitialEstimateEpoxyModelBuilder

    fun initialEstimation(initialEstimation: String): InitialEstimateEpoxyModelBuilder

    fun clickInfo(clickInfo: () -> Unit): InitialEstimateEpoxyModelBuilder

    /**
     * Every id overload turns its arguments into the model's single Long id, so pick one form and
     * keep it stable between builds.
     */
    fun id(id: Long): InitialEstimateEpoxyModelBuilder

    fun id(vararg ids: Number?): InitialEstimateEpoxyModelBuilder

    fun id(id1: Long, id2: Long): InitialEstimateEpoxyModelBuilder

    fun id(key: CharSequence?): InitialEstimateEpoxyModelBuilder

    fun id(key: CharSequence?, vararg otherKeys: CharSequence?): InitialEstimateEpoxyModelBuilder

    fun id(key: CharSequence?, id: Long): InitialEstimateEpoxyModelBuilder

    /**
     * Replaces the layout the model would otherwise use by default.
     */
    fun layout(layoutRes: Int): InitialEstimateEpoxyModelBuilder

    /**
     * Passing null leaves span sizing to the default.
     */
    fun spanSizeOverride(spanSizeCallback: EpoxyModel.SpanSizeOverrideCallback?): InitialEstimateEpoxyModelBuilder
}
