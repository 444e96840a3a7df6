/*
 * Epoxy DSL helper that builds a DriverDropsEpoxyModel_, applies the caller's settings and adds
 * it.
 */
package com.pellavio.base.presentation.drops.active.epoxy

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.driverDrops(modelInitializer: DriverDropsEpoxyModelBuilder.() -> Unit) {
    add(
        DriverDropsEpoxyModel_()
            .apply(modelInitializer)
    )
}
