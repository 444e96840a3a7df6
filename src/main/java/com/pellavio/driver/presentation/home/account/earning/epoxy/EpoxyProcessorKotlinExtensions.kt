/*
 * Provides one builder-style function per earnings-screen model, so buildModels can describe rows
 * as DSL blocks. Each function creates a fresh model, runs the initializer on it to set ids, text
 * and click handlers, and adds it to the collector. Rows appear in call order. Because the
 * functions are inline, the lambda runs without an extra function object.
 */
package com.pellavio.driver.presentation.home.account.earning.epoxy

import com.airbnb.epoxy.ModelCollector

/**
 * The initializer runs before add, so the block must set the id.
 */
inline fun ModelCollector.connectToStripe(modelInitializer: ConnectToStripeEpoxyModelBuilder.() -> Unit) {
    add(ConnectToStripeEpoxyModel_().apply { modelInitializer() })
}

inline fun ModelCollector.defaultBankAccount(modelInitializer: DefaultBankAccountEpoxyModelBuilder.() -> Unit) {
    add(DefaultBankAccountEpoxyModel_().apply { modelInitializer() })
}

inline fun ModelCollector.driverBankItem(modelInitializer: DriverBankItemEpoxyModelBuilder.() -> Unit) {
    add(DriverBankItemEpoxyModel_().apply { modelInitializer() })
}

inline fun ModelCollector.driverStripeItem(modelInitializer: DriverStripeItemEpoxyModelBuilder.() -> Unit) {
    add(DriverStripeItemEpoxyModel_().apply { modelInitializer() })
}

inline fun ModelCollector.emptyAvailableEarning(modelInitializer: EmptyAvailableEarningEpoxyModelBuilder.() -> Unit) {
    add(EmptyAvailableEarningEpoxyModel_().apply { modelInitializer() })
}

inline fun ModelCollector.historyAvailablePayment(modelInitializer: HistoryAvailablePaymentEpoxyModelBuilder.() -> Unit) {
    add(HistoryAvailablePaymentEpoxyModel_().apply { modelInitializer() })
}

inline fun ModelCollector.historyEarningItem(modelInitializer: HistoryEarningItemEpoxyModelBuilder.() -> Unit) {
    add(HistoryEarningItemEpoxyModel_().apply { modelInitializer() })
}
