/*
 * Adds a new ReasonItemEpoxyModel_ to the collector after the builder block has configured it.
 */
package com.pellavio.driver.presentation.reported_issue.epoxy.inner

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.reasonItem(modelInitializer: ReasonItemEpoxyModelBuilder.() -> Unit) {
    add(ReasonItemEpoxyModel_().apply(modelInitializer))
}
