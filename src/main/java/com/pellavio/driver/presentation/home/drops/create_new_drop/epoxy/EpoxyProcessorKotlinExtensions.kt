/*
 * Adds DSL helpers so buildModels can write activeShift { ... } or activeShiftTitle { ... }. Each
 * helper creates the builder model, runs the caller's setup on it, then adds it to the collector.
 */
package com.pellavio.driver.presentation.home.drops.create_new_drop.epoxy

import com.airbnb.epoxy.ModelCollector

/**
 * DSL-style extension function for a `ActiveShiftEpoxyModel` Epoxy model.
 * This function will initialize the model and add it to the controller.
 */
inline fun ModelCollector.activeShift(modelInitializer: ActiveShiftEpoxyModelBuilder.() ->
Unit) {
  add(ActiveShiftEpoxyModel_().apply(modelInitializer))
}

/**
 * DSL-style extension function for a `ActiveShiftTitleEpoxyModel` Epoxy model.
 * This function will initialize the model and add it to the controller.
 */
inline fun ModelCollector.activeShiftTitle(
  modelInitializer: ActiveShiftTitleEpoxyModelBuilder.() ->
  Unit
) {
  add(ActiveShiftTitleEpoxyModel_().apply(modelInitializer))
}
