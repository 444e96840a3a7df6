/*
 * Adds builder functions so a ModelCollector, such as an EpoxyController, can create a report
 * model, configure it in a lambda and register it in one call.
 */
package com.pellavio.driver.presentation.reported_issue.epoxy

import com.airbnb.epoxy.ModelCollector

/**************************************
 *  Generated code. Do not modify!    *
 **************************************/

inline fun ModelCollector.reportDetails(modelInitializer: ReportDetailsEpoxyModelBuilder.() -> Unit) {
  ReportDetailsEpoxyModel_().apply {
    modelInitializer()
    // The model is added only after the initializer runs, so it is registered with its id and
    // callbacks already set.
    this@reportDetails.add(this)
  }
}

inline fun ModelCollector.reportedReason(modelInitializer: ReportedReasonEpoxyModelBuilder.() -> Unit) {
  ReportedReasonEpoxyModel_().apply {
    modelInitializer()
    this@reportedReason.add(this)
  }
}
