/*
 * Helpers for Epoxy's model DSL: each builds the generated model subclass, applies the caller's
 * initializer to it, then adds it to the collector.
 */
package com.pellavio.driver.presentation.home.jobs.detail_container.job_detail.epoxy.inner

import com.airbnb.epoxy.ModelCollector

 fun ModelCollector.currentShiftPrice(modelInitializer: CurrentShiftPriceEpoxyModelBuilder.() -> Unit) {
     add(CurrentShiftPriceEpoxyModel_().apply(modelInitializer))
 }

 fun ModelCollector.initialEstimate(modelInitializer: InitialEstimateEpoxyModelBuilder.() -> Unit) {
     add(InitialEstimateEpoxyModel_().apply(modelInitializer))
 }
