/*
 * Chained setters of JobNavigateEpoxyModel_, as Epoxy generates them for the model DSL.
 */
package com.pellavio.driver.presentation.home.jobs.detail_container.job_detail.epoxy

import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.OnModelBoundListener
import com.airbnb.epoxy.OnModelUnboundListener
import com.airbnb.epoxy.OnModelVisibilityChangedListener
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener
import com.pellavio.driver.R

/**
 * Declares the chained setters for a JobNavigateEpoxyModel_ row: four lifecycle and visibility
 * listeners, an address string, the navigateClick callback, the id overloads, layout and
 * spanSizeOverride. Every method returns the builder, so the calls chain in one expression, and
 * JobNavigateEpoxyModel_ implements each one by returning itself. address and navigateClick take
 * only non-null values. The listener setters accept null, which removes the listener.
 */
interface JobNavigateEpoxyModelBuilder {
    fun onBind(listener: OnModelBoundListener<JobNavigateEpoxyModel_, JobNavigateEpoxyModel.Holder>?): JobNavigateEpoxyModelBuilder

    fun onUnbind(listener: OnModelUnboundListener<JobNavigateEpoxyModel_, JobNavigateEpoxyModel.Holder>?): JobNavigateEpoxyModelBuilder

    fun onVisibilityStateChanged(listener: OnModelVisibilityStateChangedListener<JobNavigateEpoxyModel_, JobNavigateEpoxyModel.Holder>?): JobNavigateEpoxyModelBuilder

    fun onVisibilityChanged(listener: OnModelVisibilityChangedListener<JobNavigateEpoxyModel_, JobNavigateEpoxyModel.Holder>?): JobNavigateEpoxyModelBuilder

    fun address(address: String): JobNavigateEpoxyModelBuilder

    fun navigateClick(navigateClick: () -> Unit): JobNavigateEpoxyModelBuilder

    fun id(id: Long): JobNavigateEpoxyModelBuilder

    fun id(vararg ids: Number?): JobNavigateEpoxyModelBuilder

    fun id(id1: Long, id2: Long): JobNavigateEpoxyModelBuilder

    fun id(key: CharSequence?): JobNavigateEpoxyModelBuilder

    fun id(key: CharSequence?, vararg otherKeys: CharSequence?): JobNavigateEpoxyModelBuilder

    fun id(key: CharSequence?, id: Long): JobNavigateEpoxyModelBuilder

    fun layout(layoutRes: Int): JobNavigateEpoxyModelBuilder

    fun spanSizeOverride(spanSizeCallback: EpoxyModel.SpanSizeOverrideCallback?): JobNavigateEpoxyModelBuilder
}
