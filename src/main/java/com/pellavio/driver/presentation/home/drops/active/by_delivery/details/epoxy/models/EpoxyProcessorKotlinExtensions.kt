/*
 * Lets a controller add each delivery-detail row with a builder block on ModelCollector. Every
 * function creates a new instance of the model's underscore-suffixed subclass, applies the
 * caller's initializer to it and adds it, so rows are collected in the order the functions are
 * called.
 */
package com.pellavio.driver.presentation.home.drops.active.by_delivery.details.epoxy.models

import com.airbnb.epoxy.ModelCollector

/**
 * The initializer is the only place to set attributes before the model is added, including
 * lateinit ones such as distanceAndTime that bind reads later.
 */
fun ModelCollector.driverDeliveryNumberAndTime(modelInitializer: DriverDeliveryNumberAndTimeEpoxyModelBuilder.() -> Unit) {
  add(DriverDeliveryNumberAndTimeEpoxyModel_().apply(modelInitializer))
}

fun ModelCollector.deliveryDetailMap(modelInitializer: DeliveryDetailMapEpoxyModelBuilder.() -> Unit) {
  add(DeliveryDetailMapEpoxyModel_().apply(modelInitializer))
}

fun ModelCollector.deliveryClient(modelInitializer: DeliveryClientEpoxyModelBuilder.() -> Unit) {
  add(DeliveryClientEpoxyModel_().apply(modelInitializer))
}

fun ModelCollector.deliveryPrice(modelInitializer: DeliveryPriceEpoxyModelBuilder.() -> Unit) {
  add(DeliveryPriceEpoxyModel_().apply(modelInitializer))
}

fun ModelCollector.driverDeliveryBonus(modelInitializer: DriverDeliveryBonusEpoxyModelBuilder.() -> Unit) {
  add(DriverDeliveryBonusEpoxyModel_().apply(modelInitializer))
}

fun ModelCollector.deliveryNavigate(modelInitializer: DeliveryNavigateEpoxyModelBuilder.() -> Unit) {
  add(DeliveryNavigateEpoxyModel_().apply(modelInitializer))
}

fun ModelCollector.headerDeliveryDetail(modelInitializer: HeaderDeliveryDetailEpoxyModelBuilder.() -> Unit) {
  add(HeaderDeliveryDetailEpoxyModel_().apply(modelInitializer))
}

fun ModelCollector.headerDeliveryDetailEpoxy(modelInitializer: HeaderDeliveryDetailEpoxyModelBuilder.() -> Unit) {
  add(HeaderDeliveryDetailEpoxyModel_().apply(modelInitializer))
}

fun ModelCollector.driverDeliveryNumberAndTimeEpoxy(modelInitializer: DriverDeliveryNumberAndTimeEpoxyModelBuilder.() -> Unit) {
  add(DriverDeliveryNumberAndTimeEpoxyModel_().apply(modelInitializer))
}

fun ModelCollector.driverDeliveryBonusEpoxy(modelInitializer: DriverDeliveryBonusEpoxyModelBuilder.() -> Unit) {
  add(DriverDeliveryBonusEpoxyModel_().apply(modelInitializer))
}

fun ModelCollector.deliveryPriceEpoxy(modelInitializer: DeliveryPriceEpoxyModelBuilder.() -> Unit) {
  add(DeliveryPriceEpoxyModel_().apply(modelInitializer))
}

fun ModelCollector.deliveryClientEpoxy(modelInitializer: DeliveryClientEpoxyModelBuilder.() -> Unit) {
  add(DeliveryClientEpoxyModel_().apply(modelInitializer))
}

fun ModelCollector.deliveryNavigateEpoxy(modelInitializer: DeliveryNavigateEpoxyModelBuilder.() -> Unit) {
  add(DeliveryNavigateEpoxyModel_().apply(modelInitializer))
}

fun ModelCollector.deliveryDetailMapEpoxy(modelInitializer: DeliveryDetailMapEpoxyModelBuilder.() -> Unit) {
  add(DeliveryDetailMapEpoxyModel_().apply(modelInitializer))
}
