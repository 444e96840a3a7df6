/*
 * Chained setters of TransportSelectedItemEpoxyModel_, as Epoxy generates them for the model DSL.
 */
package com.pellavio.driver.presentation.home.account.epoxy

import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.OnModelBoundListener
import com.airbnb.epoxy.OnModelUnboundListener
import com.airbnb.epoxy.OnModelVisibilityChangedListener
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener
import com.pellavio.driver.R

/**
 * Declares the chained calls used to configure a TransportSelectedItemEpoxyModel_ row. These are
 * four listener setters, two content setters, iconTransport and providedText, six id overloads, a
 * layout override and a span-size callback. Each returns the builder, so a row can be described in
 * one chain before it is added. The model implements every call by updating itself and returning
 * itself; the content setters write the fields that take part in its equality. providedText
 * accepts null. Listener types carry the concrete model and Holder, so callbacks receive both
 * typed. Passing null to a listener setter clears it.
 */
interface TransportSelectedItemEpoxyModelBuilder {
    fun onBind(listener: OnModelBoundListener<TransportSelectedItemEpoxyModel_, TransportSelectedItemEpoxyModel.Holder>?): TransportSelectedItemEpoxyModelBuilder

    fun onUnbind(listener: OnModelUnboundListener<TransportSelectedItemEpoxyModel_, TransportSelectedItemEpoxyModel.Holder>?): TransportSelectedItemEpoxyModelBuilder

    fun onVisibilityStateChanged(listener: OnModelVisibilityStateChangedListener<TransportSelectedItemEpoxyModel_, TransportSelectedItemEpoxyModel.Holder>?): TransportSelectedItemEpoxyModelBuilder

    fun onVisibilityChanged(listener: OnModelVisibilityChangedListener<TransportSelectedItemEpoxyModel_, TransportSelectedItemEpoxyModel.Holder>?): TransportSelectedItemEpoxyModelBuilder

    fun iconTransport(iconTransport: Int): TransportSelectedItemEpoxyModelBuilder

    fun providedText(providedText: String?): TransportSelectedItemEpoxyModelBuilder

    fun id(id: Long): TransportSelectedItemEpoxyModelBuilder

    fun id(vararg ids: Number?): TransportSelectedItemEpoxyModelBuilder

    fun id(id1: Long, id2: Long): TransportSelectedItemEpoxyModelBuilder

    fun id(key: CharSequence?): TransportSelectedItemEpoxyModelBuilder

    fun id(key: CharSequence?, vararg otherKeys: CharSequence?): TransportSelectedItemEpoxyModelBuilder

    fun id(key: CharSequence?, id: Long): TransportSelectedItemEpoxyModelBuilder

    fun layout(layoutRes: Int): TransportSelectedItemEpoxyModelBuilder

    fun spanSizeOverride(spanSizeCallback: EpoxyModel.SpanSizeOverrideCallback?): TransportSelectedItemEpoxyModelBuilder
}
