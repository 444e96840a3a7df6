/*
 * Adds a TransportSelectedItemEpoxyModel_ to the collector after running the caller's builder
 * block on it.
 */
package com.pellavio.driver.presentation.home.account.epoxy

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.transportSelectedItem(modelInitializer: TransportSelectedItemEpoxyModelBuilder.() -> Unit) {
    add(TransportSelectedItemEpoxyModel_().apply { modelInitializer() })
}
