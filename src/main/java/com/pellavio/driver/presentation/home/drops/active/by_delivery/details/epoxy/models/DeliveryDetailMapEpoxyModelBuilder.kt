/*
 * Chained setters of DeliveryDetailMapEpoxyModel_, as Epoxy generates them for the model DSL.
 */
package com.pellavio.driver.presentation.home.drops.active.by_delivery.details.epoxy.models

import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.OnModelBoundListener
import com.airbnb.epoxy.OnModelUnboundListener
import com.airbnb.epoxy.OnModelVisibilityChangedListener
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener

/**
 * Every setter returns the builder, so calls chain. The listener types are tied to
 * DeliveryDetailMapEpoxyModel_ and its Holder.
 */
interface DeliveryDetailMapEpoxyModelBuilder {
    /**
     * Null is accepted and replaces whatever listener was set before.
     */
    fun onBind(listener: OnModelBoundListener<DeliveryDetailMapEpoxyModel_, DeliveryDetailMapEpoxyModel.Holder>?): DeliveryDetailMapEpoxyModelBuilder

    fun onUnbind(listener: OnModelUnboundListener<DeliveryDetailMapEpoxyModel_, DeliveryDetailMapEpoxyModel.Holder>?): DeliveryDetailMapEpoxyModelBuilder

    fun onVisibilityStateChanged(listener: OnModelVisibilityStateChangedListener<DeliveryDetailMapEpoxyModel_, DeliveryDetailMapEpoxyModel.Holder>?): DeliveryDetailMapEpoxyModelBuilder

    fun onVisibilityChanged(listener: OnModelVisibilityChangedListener<DeliveryDetailMapEpoxyModel_, DeliveryDetailMapEpoxyModel.Holder>?): DeliveryDetailMapEpoxyModelBuilder

    /**
     * lat, lng and iconRes are all nullable, so a map row can be built with any of them absent or
     * set back to null.
     */
    fun lat(lat: Double?): DeliveryDetailMapEpoxyModelBuilder

    fun lng(lng: Double?): DeliveryDetailMapEpoxyModelBuilder

    fun iconRes(iconRes: Int?): DeliveryDetailMapEpoxyModelBuilder

    /**
     * The id overloads cover a single number, several numbers, a pair of numbers, a string,
     * several strings and a string with a number.
     */
    fun id(id: Long): DeliveryDetailMapEpoxyModelBuilder

    fun id(vararg ids: Number?): DeliveryDetailMapEpoxyModelBuilder

    fun id(id1: Long, id2: Long): DeliveryDetailMapEpoxyModelBuilder

    fun id(key: CharSequence?): DeliveryDetailMapEpoxyModelBuilder

    fun id(key: CharSequence?, vararg otherKeys: CharSequence?): DeliveryDetailMapEpoxyModelBuilder

    fun id(key: CharSequence?, id: Long): DeliveryDetailMapEpoxyModelBuilder

    /**
     * Overrides the model's default layout for this one row.
     */
    fun layout(layoutRes: Int): DeliveryDetailMapEpoxyModelBuilder

    /**
     * Null is accepted, and so is a callback.
     */
    fun spanSizeOverride(spanSizeCallback: EpoxyModel.SpanSizeOverrideCallback?): DeliveryDetailMapEpoxyModelBuilder
}
