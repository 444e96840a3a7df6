/*
 * Chained setters of HistoryAvailablePaymentEpoxyModel_, as Epoxy generates them for the model DSL.
 */
package com.pellavio.driver.presentation.home.account.earning.epoxy

import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.OnModelBoundListener
import com.airbnb.epoxy.OnModelUnboundListener
import com.airbnb.epoxy.OnModelVisibilityChangedListener
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener
import com.pellavio.driver.R

/**
 * Declares the chained calls a controller uses to configure a HistoryAvailablePaymentEpoxyModel_
 * row: four lifecycle listener setters, six id overloads, a layout choice and a span-size
 * callback. Each call returns the builder, so calls can be strung together before the row is
 * added. The model class implements every one by changing its own state and returning itself. The
 * listener types are parameterized on that model and its Holder, so a callback gets back the exact
 * model and holder it was registered on. Passing null to a listener setter clears that listener.
 */
interface HistoryAvailablePaymentEpoxyModelBuilder {
    fun onBind(listener: OnModelBoundListener<HistoryAvailablePaymentEpoxyModel_, HistoryAvailablePaymentEpoxyModel.Holder>?): HistoryAvailablePaymentEpoxyModelBuilder

    fun onUnbind(listener: OnModelUnboundListener<HistoryAvailablePaymentEpoxyModel_, HistoryAvailablePaymentEpoxyModel.Holder>?): HistoryAvailablePaymentEpoxyModelBuilder

    fun onVisibilityStateChanged(listener: OnModelVisibilityStateChangedListener<HistoryAvailablePaymentEpoxyModel_, HistoryAvailablePaymentEpoxyModel.Holder>?): HistoryAvailablePaymentEpoxyModelBuilder

    fun onVisibilityChanged(listener: OnModelVisibilityChangedListener<HistoryAvailablePaymentEpoxyModel_, HistoryAvailablePaymentEpoxyModel.Holder>?): HistoryAvailablePaymentEpoxyModelBuilder

    fun id(id: Long): HistoryAvailablePaymentEpoxyModelBuilder

    fun id(vararg ids: Number?): HistoryAvailablePaymentEpoxyModelBuilder

    fun id(id1: Long, id2: Long): HistoryAvailablePaymentEpoxyModelBuilder

    fun id(key: CharSequence?): HistoryAvailablePaymentEpoxyModelBuilder

    fun id(key: CharSequence?, vararg otherKeys: CharSequence?): HistoryAvailablePaymentEpoxyModelBuilder

    fun id(key: CharSequence?, id: Long): HistoryAvailablePaymentEpoxyModelBuilder

    fun layout(layoutRes: Int): HistoryAvailablePaymentEpoxyModelBuilder

    fun spanSizeOverride(spanSizeCallback: EpoxyModel.SpanSizeOverrideCallback?): HistoryAvailablePaymentEpoxyModelBuilder
}
