/*
 * Adds a history delivery order Epoxy model to a collector, configured through its builder lambda.
 */
package com.pellavio.driver.presentation.home.drops.completed.by_delivery.epoxy

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.historyDriverDeliveryOrder(modelInitializer: HistoryDriverDeliveryOrderEpoxyModelBuilder.() -> Unit) {
    add(HistoryDriverDeliveryOrderEpoxyModel_().also(modelInitializer))
}
