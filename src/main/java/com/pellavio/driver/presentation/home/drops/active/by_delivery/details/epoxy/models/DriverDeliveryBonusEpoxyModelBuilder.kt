/*
 * Chained setters of DriverDeliveryBonusEpoxyModel_, as Epoxy generates them for the model DSL.
 */
package com.pellavio.driver.presentation.home.drops.active.by_delivery.details.epoxy.models

import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.OnModelBoundListener
import com.airbnb.epoxy.OnModelUnboundListener
import com.airbnb.epoxy.OnModelVisibilityChangedListener
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener

/**
 * Declares the chained setters that DriverDeliveryBonusEpoxyModel_ implements, each returning the
 * builder so the calls can be strung together where rows are built. It covers the four listeners,
 * the nullable bonusValue, the id overloads, layout and span size, but not show or hide. The
 * implementation narrows each return type to DriverDeliveryBonusEpoxyModel_.
 */
interface DriverDeliveryBonusEpoxyModelBuilder {
    fun onBind(listener: OnModelBoundListener<DriverDeliveryBonusEpoxyModel_, DriverDeliveryBonusEpoxyModel.Holder>?): DriverDeliveryBonusEpoxyModelBuilder

    fun onUnbind(listener: OnModelUnboundListener<DriverDeliveryBonusEpoxyModel_, DriverDeliveryBonusEpoxyModel.Holder>?): DriverDeliveryBonusEpoxyModelBuilder

    fun onVisibilityStateChanged(listener: OnModelVisibilityStateChangedListener<DriverDeliveryBonusEpoxyModel_, DriverDeliveryBonusEpoxyModel.Holder>?): DriverDeliveryBonusEpoxyModelBuilder

    fun onVisibilityChanged(listener: OnModelVisibilityChangedListener<DriverDeliveryBonusEpoxyModel_, DriverDeliveryBonusEpoxyModel.Holder>?): DriverDeliveryBonusEpoxyModelBuilder

    /**
     * Takes null, which the implementation stores as it is and which reset() also restores.
     */
    fun bonusValue(bonusValue: String?): DriverDeliveryBonusEpoxyModelBuilder

    /**
     * These id forms mirror Epoxy's own overloads, so a row can be keyed by a number, two numbers,
     * text keys, or text plus a number.
     */
    fun id(id: Long): DriverDeliveryBonusEpoxyModelBuilder

    fun id(vararg ids: Number?): DriverDeliveryBonusEpoxyModelBuilder

    fun id(id1: Long, id2: Long): DriverDeliveryBonusEpoxyModelBuilder

    fun id(key: CharSequence?): DriverDeliveryBonusEpoxyModelBuilder

    fun id(key: CharSequence?, vararg otherKeys: CharSequence?): DriverDeliveryBonusEpoxyModelBuilder

    fun id(key: CharSequence?, id: Long): DriverDeliveryBonusEpoxyModelBuilder

    fun layout(layoutRes: Int): DriverDeliveryBonusEpoxyModelBuilder

    fun spanSizeOverride(spanSizeCallback: EpoxyModel.SpanSizeOverrideCallback?): DriverDeliveryBonusEpoxyModelBuilder
}
