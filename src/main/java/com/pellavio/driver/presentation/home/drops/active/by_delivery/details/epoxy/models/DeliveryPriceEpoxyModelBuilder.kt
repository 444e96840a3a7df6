/*
 * Chained setters of DeliveryPriceEpoxyModel_, as Epoxy generates them for the model DSL.
 */
package com.pellavio.driver.presentation.home.drops.active.by_delivery.details.epoxy.models

import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.OnModelBoundListener
import com.airbnb.epoxy.OnModelUnboundListener
import com.airbnb.epoxy.OnModelVisibilityChangedListener
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener

/**
 * Every method returns the builder, so calls chain. The listener types are tied to
 * DeliveryPriceEpoxyModel_ and its Holder.
 */
interface DeliveryPriceEpoxyModelBuilder {
    /**
     * Null is accepted and replaces any listener set before.
     */
    fun onBind(listener: OnModelBoundListener<DeliveryPriceEpoxyModel_, DeliveryPriceEpoxyModel.Holder>?): DeliveryPriceEpoxyModelBuilder

    fun onUnbind(listener: OnModelUnboundListener<DeliveryPriceEpoxyModel_, DeliveryPriceEpoxyModel.Holder>?): DeliveryPriceEpoxyModelBuilder

    fun onVisibilityStateChanged(listener: OnModelVisibilityStateChangedListener<DeliveryPriceEpoxyModel_, DeliveryPriceEpoxyModel.Holder>?): DeliveryPriceEpoxyModelBuilder

    fun onVisibilityChanged(listener: OnModelVisibilityChangedListener<DeliveryPriceEpoxyModel_, DeliveryPriceEpoxyModel.Holder>?): DeliveryPriceEpoxyModelBuilder

    /**
     * price takes a String, not a number, so it is stored as given. Both price and currencySymbol
     * must be non-null.
     */
    fun price(price: String): DeliveryPriceEpoxyModelBuilder

    fun currencySymbol(currencySymbol: String): DeliveryPriceEpoxyModelBuilder

    /**
     * These overloads let the row be keyed by one number, several numbers, a pair of numbers, one
     * string, several strings or a string with a number.
     */
    fun id(id: Long): DeliveryPriceEpoxyModelBuilder

    fun id(vararg ids: Number?): DeliveryPriceEpoxyModelBuilder

    fun id(id1: Long, id2: Long): DeliveryPriceEpoxyModelBuilder

    fun id(key: CharSequence?): DeliveryPriceEpoxyModelBuilder

    fun id(key: CharSequence?, vararg otherKeys: CharSequence?): DeliveryPriceEpoxyModelBuilder

    fun id(key: CharSequence?, id: Long): DeliveryPriceEpoxyModelBuilder

    /**
     * Overrides the default layout of this single price row.
     */
    fun layout(layoutRes: Int): DeliveryPriceEpoxyModelBuilder

    /**
     * Accepts null as well as a callback.
     */
    fun spanSizeOverride(spanSizeCallback: EpoxyModel.SpanSizeOverrideCallback?): DeliveryPriceEpoxyModelBuilder
}
