/*
 * Lets Epoxy builder code create, configure and add an ItemUpcomingShiftEpoxyModel_.
 */
package com.pellavio.driver.presentation.home.shifts.upcoming.epoxy

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.itemUpcomingShift(modelInitializer: ItemUpcomingShiftEpoxyModelBuilder.() -> Unit) {
    // The initializer runs before add, so the model is collected fully configured.
    add(ItemUpcomingShiftEpoxyModel_().apply(modelInitializer))
}
