/*
 * Chained setters of CreateNewDropPaymentTypeEpoxyModel_, as Epoxy generates them for the model DSL.
 */
package com.pellavio.base.presentation.drops.create.epoxy

import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.OnModelBoundListener
import com.airbnb.epoxy.OnModelUnboundListener
import com.airbnb.epoxy.OnModelVisibilityChangedListener
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener

/**
 * Lists the chainable setters of the payment-type row model. CreateNewDropPaymentTypeEpoxyModel_
 * implements it and returns itself from each one, so the setters can be called in any order before
 * the model is added to a controller.
 */
interface CreateNewDropPaymentTypeEpoxyModelBuilder {
    /**
     * A null listener clears the slot, and the implementation's equals counts each listener only
     * as set or unset.
     */
    fun onBind(listener: OnModelBoundListener<CreateNewDropPaymentTypeEpoxyModel_, CreateNewDropPaymentTypeEpoxyModel.Holder>?): CreateNewDropPaymentTypeEpoxyModelBuilder

    fun onUnbind(listener: OnModelUnboundListener<CreateNewDropPaymentTypeEpoxyModel_, CreateNewDropPaymentTypeEpoxyModel.Holder>?): CreateNewDropPaymentTypeEpoxyModelBuilder

    fun onVisibilityStateChanged(listener: OnModelVisibilityStateChangedListener<CreateNewDropPaymentTypeEpoxyModel_, CreateNewDropPaymentTypeEpoxyModel.Holder>?): CreateNewDropPaymentTypeEpoxyModelBuilder

    fun onVisibilityChanged(listener: OnModelVisibilityChangedListener<CreateNewDropPaymentTypeEpoxyModel_, CreateNewDropPaymentTypeEpoxyModel.Holder>?): CreateNewDropPaymentTypeEpoxyModelBuilder

    /**
     * changeValue takes a String and may not be null. The implementation's reset does not touch
     * it, so a reused model keeps the last one given.
     */
    fun changeValue(changeValue: (String) -> Unit): CreateNewDropPaymentTypeEpoxyModelBuilder

    /**
     * The implementation compares the array by its items, so a different array holding the same
     * items in the same order keeps the model equal.
     */
    fun listPayment(listPayment: Array<String>): CreateNewDropPaymentTypeEpoxyModelBuilder

    /**
     * description and valueSelected accept null, and reset clears both.
     */
    fun description(description: String?): CreateNewDropPaymentTypeEpoxyModelBuilder

    fun valueSelected(valueSelected: String?): CreateNewDropPaymentTypeEpoxyModelBuilder

    /**
     * Each id overload passes its numbers or keys to the base model's id of the same shape.
     */
    fun id(id: Long): CreateNewDropPaymentTypeEpoxyModelBuilder

    fun id(vararg ids: Number?): CreateNewDropPaymentTypeEpoxyModelBuilder

    fun id(id1: Long, id2: Long): CreateNewDropPaymentTypeEpoxyModelBuilder

    fun id(key: CharSequence?): CreateNewDropPaymentTypeEpoxyModelBuilder

    fun id(key: CharSequence?, vararg otherKeys: CharSequence?): CreateNewDropPaymentTypeEpoxyModelBuilder

    fun id(key: CharSequence?, id: Long): CreateNewDropPaymentTypeEpoxyModelBuilder

    fun layout(layoutRes: Int): CreateNewDropPaymentTypeEpoxyModelBuilder

    fun spanSizeOverride(spanSizeCallback: EpoxyModel.SpanSizeOverrideCallback?): CreateNewDropPaymentTypeEpoxyModelBuilder
}
