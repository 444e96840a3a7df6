/*
 * Each extension builds one generated Epoxy model inside a ModelCollector such as an
 * EpoxyController's buildModels. It creates the underscore-suffixed model, runs the caller's
 * lambda on it to set the id and attributes, then adds it to the collector.
 */
package com.pellavio.driver.presentation.home.account.select_transport.epoxy

import com.airbnb.epoxy.ModelCollector

// GENERATED: DO NOT MODIFY!
inline fun ModelCollector.headerStatusDone(modelInitializer: HeaderStatusDoneEpoxyModelBuilder.() -> Unit) {
  val builder = HeaderStatusDoneEpoxyModel_()
  builder.modelInitializer()
  // The model is added only after the lambda has run, so every attribute the caller set is already
  // in place when the collector receives it.
  add(builder)
}

// GENERATED: DO NOT MODIFY!
inline fun ModelCollector.saveButton(modelInitializer: SaveButtonEpoxyModelBuilder.() -> Unit) {
  val builder = SaveButtonEpoxyModel_()
  builder.modelInitializer()
  add(builder)
}

// GENERATED: DO NOT MODIFY!
inline fun ModelCollector.transportFooter(modelInitializer: TransportFooterEpoxyModelBuilder.() -> Unit) {
  val builder = TransportFooterEpoxyModel_()
  builder.modelInitializer()
  add(builder)
}

// GENERATED: DO NOT MODIFY!
inline fun ModelCollector.transportItem(modelInitializer: TransportItemEpoxyModelBuilder.() -> Unit) {
  val builder = TransportItemEpoxyModel_()
  builder.modelInitializer()
  add(builder)
}
