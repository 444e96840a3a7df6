/*
 * Lets Epoxy model-building code add a driver delivery order model configured through a builder
 * lambda.
 */
package com.pellavio.driver.presentation.home.drops.active.by_delivery.epoxy

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.driverDeliveryOrder(modelInitializer: DriverDeliveryOrderEpoxyModelBuilder.() -> Unit) {
    add(DriverDeliveryOrderEpoxyModel_().apply { modelInitializer() })
}
