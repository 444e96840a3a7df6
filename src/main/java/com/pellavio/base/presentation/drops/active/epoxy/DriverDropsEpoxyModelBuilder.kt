/*
 * Chained setters of DriverDropsEpoxyModel_, as Epoxy generates them for the model DSL.
 */
package com.pellavio.base.presentation.drops.active.epoxy

import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.OnModelBoundListener
import com.airbnb.epoxy.OnModelUnboundListener
import com.airbnb.epoxy.OnModelVisibilityChangedListener
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener
import feature.response.Driver
import feature.response.drops.DropType

/**
 * DriverDropsEpoxyModel_ implements each setter with itself as the return type, so calls chain.
 */
interface DriverDropsEpoxyModelBuilder {
    /**
     * Passing null removes the listener: the model calls each listener only when it is set.
     */
    fun onBind(listener: OnModelBoundListener<DriverDropsEpoxyModel_, DriverDropsEpoxyModel.Holder>?): DriverDropsEpoxyModelBuilder

    fun onUnbind(listener: OnModelUnboundListener<DriverDropsEpoxyModel_, DriverDropsEpoxyModel.Holder>?): DriverDropsEpoxyModelBuilder

    fun onVisibilityStateChanged(listener: OnModelVisibilityStateChangedListener<DriverDropsEpoxyModel_, DriverDropsEpoxyModel.Holder>?): DriverDropsEpoxyModelBuilder

    fun onVisibilityChanged(listener: OnModelVisibilityChangedListener<DriverDropsEpoxyModel_, DriverDropsEpoxyModel.Holder>?): DriverDropsEpoxyModelBuilder

    /**
     * driver, orderNumber and readyIn are the only attributes that accept null, and reset()
     * returns just those three to null.
     */
    fun status(status: DropType): DriverDropsEpoxyModelBuilder

    fun driver(driver: Driver?): DriverDropsEpoxyModelBuilder

    fun amountPaymentType(amountPaymentType: String): DriverDropsEpoxyModelBuilder

    fun orderNumber(orderNumber: String?): DriverDropsEpoxyModelBuilder

    fun createdTime(createdTime: String): DriverDropsEpoxyModelBuilder

    fun readyIn(readyIn: String?): DriverDropsEpoxyModelBuilder

    /**
     * String attributes enter equals by value, so changing any text makes the row differ from its
     * previous model.
     */
    fun completedTime(completedTime: String): DriverDropsEpoxyModelBuilder

    fun address(address: String): DriverDropsEpoxyModelBuilder

    fun phone(phone: String): DriverDropsEpoxyModelBuilder

    fun memo(memo: String): DriverDropsEpoxyModelBuilder

    fun flatNumber(flatNumber: String): DriverDropsEpoxyModelBuilder

    /**
     * Actions enter equals as function objects, so building a new lambda each time makes the model
     * differ even when the row looks the same.
     */
    fun deleteAction(deleteAction: () -> Unit): DriverDropsEpoxyModelBuilder

    fun editAction(editAction: () -> Unit): DriverDropsEpoxyModelBuilder

    fun callAction(callAction: () -> Unit): DriverDropsEpoxyModelBuilder

    fun callDriverAction(callDriverAction: () -> Unit): DriverDropsEpoxyModelBuilder

    fun distanceAction(distanceAction: () -> Unit): DriverDropsEpoxyModelBuilder

    fun trackAction(trackAction: () -> Unit): DriverDropsEpoxyModelBuilder

    /**
     * The id overloads set the stable id Epoxy diffs rows by; the multi-part forms combine their
     * parts into that one id.
     */
    fun id(id: Long): DriverDropsEpoxyModelBuilder

    fun id(vararg ids: Number?): DriverDropsEpoxyModelBuilder

    fun id(id1: Long, id2: Long): DriverDropsEpoxyModelBuilder

    fun id(key: CharSequence?): DriverDropsEpoxyModelBuilder

    fun id(key: CharSequence?, vararg otherKeys: CharSequence?): DriverDropsEpoxyModelBuilder

    fun id(key: CharSequence?, id: Long): DriverDropsEpoxyModelBuilder

    fun layout(layoutRes: Int): DriverDropsEpoxyModelBuilder

    /**
     * Lets a row take a different number of grid spans.
     */
    fun spanSizeOverride(spanSizeCallback: EpoxyModel.SpanSizeOverrideCallback?): DriverDropsEpoxyModelBuilder
}
