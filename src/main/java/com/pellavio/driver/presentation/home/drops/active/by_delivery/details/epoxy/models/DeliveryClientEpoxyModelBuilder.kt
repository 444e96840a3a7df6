/*
 * Chained setters of DeliveryClientEpoxyModel_, as Epoxy generates them for the model DSL.
 */
package com.pellavio.driver.presentation.home.drops.active.by_delivery.details.epoxy.models

import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.OnModelBoundListener
import com.airbnb.epoxy.OnModelUnboundListener
import com.airbnb.epoxy.OnModelVisibilityChangedListener
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener
import com.pellavio.driver.R

/**
 * Every method returns the builder, so calls can be chained. The listener types are bound to
 * DeliveryClientEpoxyModel_ and its Holder.
 */
interface DeliveryClientEpoxyModelBuilder {
    /**
     * Passing null replaces any listener set before. The model calls a listener only when one is
     * set.
     */
    fun onBind(listener: OnModelBoundListener<DeliveryClientEpoxyModel_, DeliveryClientEpoxyModel.Holder>?): DeliveryClientEpoxyModelBuilder

    fun onUnbind(listener: OnModelUnboundListener<DeliveryClientEpoxyModel_, DeliveryClientEpoxyModel.Holder>?): DeliveryClientEpoxyModelBuilder

    fun onVisibilityStateChanged(listener: OnModelVisibilityStateChangedListener<DeliveryClientEpoxyModel_, DeliveryClientEpoxyModel.Holder>?): DeliveryClientEpoxyModelBuilder

    fun onVisibilityChanged(listener: OnModelVisibilityChangedListener<DeliveryClientEpoxyModel_, DeliveryClientEpoxyModel.Holder>?): DeliveryClientEpoxyModelBuilder

    /**
     * The four text attributes take non-null values. A model built without one of them still
     * compares, and treats the missing value as null.
     */
    fun amountPaymentType(amountPaymentType: String): DeliveryClientEpoxyModelBuilder

    fun phone(phone: String): DeliveryClientEpoxyModelBuilder

    fun flatNumber(flatNumber: String): DeliveryClientEpoxyModelBuilder

    fun memo(memo: String): DeliveryClientEpoxyModelBuilder

    /**
     * Stored as given and compared with the function object's own equals. A new function object
     * can therefore make an otherwise equal model count as changed.
     */
    fun callAction(callAction: () -> Unit): DeliveryClientEpoxyModelBuilder

    /**
     * The id overloads let a row be keyed by a number, several numbers, a string, several strings
     * or a string with a number.
     */
    fun id(id: Long): DeliveryClientEpoxyModelBuilder

    fun id(vararg ids: Number?): DeliveryClientEpoxyModelBuilder

    fun id(id1: Long, id2: Long): DeliveryClientEpoxyModelBuilder

    fun id(key: CharSequence?): DeliveryClientEpoxyModelBuilder

    fun id(key: CharSequence?, vararg otherKeys: CharSequence?): DeliveryClientEpoxyModelBuilder

    fun id(key: CharSequence?, id: Long): DeliveryClientEpoxyModelBuilder

    /**
     * Replaces the layout that the model would otherwise take from getDefaultLayout.
     */
    fun layout(layoutRes: Int): DeliveryClientEpoxyModelBuilder

    fun spanSizeOverride(spanSizeCallback: EpoxyModel.SpanSizeOverrideCallback?): DeliveryClientEpoxyModelBuilder
}
