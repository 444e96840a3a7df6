/*
 * Chained setters of JobDetailMapEpoxyModel_, as Epoxy generates them for the model DSL.
 */
package com.pellavio.driver.presentation.home.jobs.detail_container.job_detail.epoxy

import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.OnModelBoundListener
import com.airbnb.epoxy.OnModelUnboundListener
import com.airbnb.epoxy.OnModelVisibilityChangedListener
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener
import com.pellavio.driver.R

/**
 * Declares the chained setters for a JobDetailMapEpoxyModel_ row: four lifecycle and visibility
 * listeners, the lat, lng and average values, the id overloads, layout and spanSizeOverride. Every
 * method returns the builder, so calls can be strung together in one expression, and
 * JobDetailMapEpoxyModel_ implements each one by returning itself. All three data setters accept
 * null. The listener setters also accept null, which removes the listener.
 */
interface JobDetailMapEpoxyModelBuilder {
    fun onBind(listener: OnModelBoundListener<JobDetailMapEpoxyModel_, JobDetailMapEpoxyModel.Holder>?): JobDetailMapEpoxyModelBuilder

    fun onUnbind(listener: OnModelUnboundListener<JobDetailMapEpoxyModel_, JobDetailMapEpoxyModel.Holder>?): JobDetailMapEpoxyModelBuilder

    fun onVisibilityStateChanged(listener: OnModelVisibilityStateChangedListener<JobDetailMapEpoxyModel_, JobDetailMapEpoxyModel.Holder>?): JobDetailMapEpoxyModelBuilder

    fun onVisibilityChanged(listener: OnModelVisibilityChangedListener<JobDetailMapEpoxyModel_, JobDetailMapEpoxyModel.Holder>?): JobDetailMapEpoxyModelBuilder

    fun lat(lat: Double?): JobDetailMapEpoxyModelBuilder

    fun lng(lng: Double?): JobDetailMapEpoxyModelBuilder

    fun average(average: Int?): JobDetailMapEpoxyModelBuilder

    fun id(id: Long): JobDetailMapEpoxyModelBuilder

    fun id(vararg ids: Number?): JobDetailMapEpoxyModelBuilder

    fun id(id1: Long, id2: Long): JobDetailMapEpoxyModelBuilder

    fun id(key: CharSequence?): JobDetailMapEpoxyModelBuilder

    fun id(key: CharSequence?, vararg otherKeys: CharSequence?): JobDetailMapEpoxyModelBuilder

    fun id(key: CharSequence?, id: Long): JobDetailMapEpoxyModelBuilder

    fun layout(layoutRes: Int): JobDetailMapEpoxyModelBuilder

    fun spanSizeOverride(spanSizeCallback: EpoxyModel.SpanSizeOverrideCallback?): JobDetailMapEpoxyModelBuilder
}
