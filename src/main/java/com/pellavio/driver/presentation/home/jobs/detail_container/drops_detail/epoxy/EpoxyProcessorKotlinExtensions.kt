/*
 * Builder functions that let an EpoxyController add a drop item or drops-total model inline: each
 * call makes a fresh model, applies the block to it, then adds it.
 */
package com.pellavio.driver.presentation.home.jobs.detail_container.drops_detail.epoxy

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.dropItem(modelInitializer: DropItemEpoxyModelBuilder.() -> Unit) {
  add(DropItemEpoxyModel_().apply(modelInitializer))
}

inline fun ModelCollector.dropsTotal(modelInitializer: DropsTotalEpoxyModelBuilder.() -> Unit) {
  add(DropsTotalEpoxyModel_().apply(modelInitializer))
}
