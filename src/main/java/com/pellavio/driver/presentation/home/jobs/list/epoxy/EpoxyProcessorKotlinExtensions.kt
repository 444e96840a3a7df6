/*
 * Builder-style helpers for an Epoxy controller: each one creates a fresh generated job-list row
 * model, lets the caller's lambda set its attributes, then adds it to the collector.
 */
package com.pellavio.driver.presentation.home.jobs.list.epoxy

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.jobBonus(modelInitializer: JobBonusEpoxyModelBuilder.() -> Unit) {
  // apply runs the initializer before add, so the model is collected already configured.
  add(JobBonusEpoxyModel_().apply(modelInitializer))
}

inline fun ModelCollector.jobItem(modelInitializer: JobItemEpoxyModelBuilder.() -> Unit) {
  add(JobItemEpoxyModel_().apply(modelInitializer))
}

inline fun ModelCollector.jobTransport(modelInitializer: JobTransportEpoxyModelBuilder.() -> Unit) {
  add(JobTransportEpoxyModel_().apply(modelInitializer))
}
