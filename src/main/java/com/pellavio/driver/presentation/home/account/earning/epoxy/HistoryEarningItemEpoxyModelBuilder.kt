/*
 * Chained setters of HistoryEarningItemEpoxyModel_, as Epoxy generates them for the model DSL.
 */
package com.pellavio.driver.presentation.home.account.earning.epoxy

import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.OnModelBoundListener
import com.airbnb.epoxy.OnModelUnboundListener
import com.airbnb.epoxy.OnModelVisibilityChangedListener
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener
import com.pellavio.driver.R

/**
 * Lists the chained configuration calls a controller can make on a HistoryEarningItemEpoxyModel_:
 * setters for the bind, unbind and two visibility listeners, six ways to give the row an id, a
 * layout override and a span-size callback. Every call returns the builder, so a row is set up in
 * one chain. Each setter is implemented by the model, which updates itself and returns itself.
 * Listener types name the concrete model and its Holder, so callbacks get both back typed. A null
 * listener removes the one set before.
 */
interface HistoryEarningItemEpoxyModelBuilder {
    fun onBind(listener: OnModelBoundListener<HistoryEarningItemEpoxyModel_, HistoryEarningItemEpoxyModel.Holder>?): HistoryEarningItemEpoxyModelBuilder

    fun onUnbind(listener: OnModelUnboundListener<HistoryEarningItemEpoxyModel_, HistoryEarningItemEpoxyModel.Holder>?): HistoryEarningItemEpoxyModelBuilder

    fun onVisibilityStateChanged(listener: OnModelVisibilityStateChangedListener<HistoryEarningItemEpoxyModel_, HistoryEarningItemEpoxyModel.Holder>?): HistoryEarningItemEpoxyModelBuilder

    fun onVisibilityChanged(listener: OnModelVisibilityChangedListener<HistoryEarningItemEpoxyModel_, HistoryEarningItemEpoxyModel.Holder>?): HistoryEarningItemEpoxyModelBuilder

    fun id(id: Long): HistoryEarningItemEpoxyModelBuilder

    fun id(vararg ids: Number?): HistoryEarningItemEpoxyModelBuilder

    fun id(id1: Long, id2: Long): HistoryEarningItemEpoxyModelBuilder

    fun id(key: CharSequence?): HistoryEarningItemEpoxyModelBuilder

    fun id(key: CharSequence?, vararg otherKeys: CharSequence?): HistoryEarningItemEpoxyModelBuilder

    fun id(key: CharSequence?, id: Long): HistoryEarningItemEpoxyModelBuilder

    fun layout(layoutRes: Int): HistoryEarningItemEpoxyModelBuilder

    fun spanSizeOverride(spanSizeCallback: EpoxyModel.SpanSizeOverrideCallback?): HistoryEarningItemEpoxyModelBuilder
}
