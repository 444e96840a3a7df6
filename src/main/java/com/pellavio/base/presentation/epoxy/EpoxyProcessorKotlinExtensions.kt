/*
 * Adds DSL builders for the rows used by ApproxPriceController. Each creates a new concrete `_`
 * model, applies the caller's initializer, and adds it to the collector in call order.
 */
package com.pellavio.base.presentation.epoxy

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.itemShiftPrice(modelInitializer: ItemShiftPriceEpoxyModelBuilder.() -> Unit) {
    add(ItemShiftPriceEpoxyModel_().also(modelInitializer))
}

fun ModelCollector.lineDivider(modelInitializer: LineDividerEpoxyModelBuilder.() -> Unit) {
    add(LineDividerEpoxyModel_().also(modelInitializer))
}

fun ModelCollector.totalApproxPrice(modelInitializer: TotalApproxPriceEpoxyModelBuilder.() -> Unit) {
    add(TotalApproxPriceEpoxyModel_().also(modelInitializer))
}
