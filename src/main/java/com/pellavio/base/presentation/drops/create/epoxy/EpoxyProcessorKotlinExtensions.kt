/*
 * Gives Epoxy controllers DSL builders for the create-drop rows. Each function makes a new
 * concrete `_` model, runs the caller's initializer on it to set the id and attributes, and adds
 * it to the collector. Rows appear in the order these calls are made.
 */
package com.pellavio.base.presentation.drops.create.epoxy

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.createDropAddress(modelInitializer: CreateDropAddressEpoxyModelBuilder.() -> Unit) {
    add(CreateDropAddressEpoxyModel_().also(modelInitializer))
}

fun ModelCollector.createDropReadyIn(modelInitializer: CreateDropReadyInEpoxyModelBuilder.() -> Unit) {
    add(CreateDropReadyInEpoxyModel_().also(modelInitializer))
}

fun ModelCollector.createNewDropPaymentType(modelInitializer: CreateNewDropPaymentTypeEpoxyModelBuilder.() -> Unit) {
    add(CreateNewDropPaymentTypeEpoxyModel_().also(modelInitializer))
}

fun ModelCollector.createNewDropTextField(modelInitializer: CreateNewDropTextFieldEpoxyModelBuilder.() -> Unit) {
    add(CreateNewDropTextFieldEpoxyModel_().also(modelInitializer))
}

fun ModelCollector.dropBonus(modelInitializer: DropBonusEpoxyModelBuilder.() -> Unit) {
    add(DropBonusEpoxyModel_().also(modelInitializer))
}

fun ModelCollector.createNewDropTextFieldEpoxyModel(modelInitializer: CreateNewDropTextFieldEpoxyModelBuilder.() -> Unit) {
    add(CreateNewDropTextFieldEpoxyModel_().also(modelInitializer))
}

fun ModelCollector.createNewDropPaymentTypeEpoxyModel(modelInitializer: CreateNewDropPaymentTypeEpoxyModelBuilder.() -> Unit) {
    add(CreateNewDropPaymentTypeEpoxyModel_().also(modelInitializer))
}
