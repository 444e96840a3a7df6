/*
 * Chained setters of ItemShiftPriceEpoxyModel_, as Epoxy generates them for the model DSL.
 */
package com.pellavio.base.presentation.epoxy

import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.OnModelBoundListener
import com.airbnb.epoxy.OnModelUnboundListener
import com.airbnb.epoxy.OnModelVisibilityChangedListener
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener

/**
 * Each setter returns the builder, so calls chain. All five attribute setters take non-null
 * values, so a caller cannot pass null for the title, rate, price, icon or flag.
 */
interface ItemShiftPriceEpoxyModelBuilder {
    /**
     * The listener setters accept null, so a caller can pass null to mean no listener.
     */
    fun onBind(listener: OnModelBoundListener<ItemShiftPriceEpoxyModel_, ItemShiftPriceEpoxyModel.Holder>?): ItemShiftPriceEpoxyModelBuilder

    fun onUnbind(listener: OnModelUnboundListener<ItemShiftPriceEpoxyModel_, ItemShiftPriceEpoxyModel.Holder>?): ItemShiftPriceEpoxyModelBuilder

    fun onVisibilityStateChanged(listener: OnModelVisibilityStateChangedListener<ItemShiftPriceEpoxyModel_, ItemShiftPriceEpoxyModel.Holder>?): ItemShiftPriceEpoxyModelBuilder

    fun onVisibilityChanged(listener: OnModelVisibilityChangedListener<ItemShiftPriceEpoxyModel_, ItemShiftPriceEpoxyModel.Holder>?): ItemShiftPriceEpoxyModelBuilder

    fun titleValue(titleValue: String): ItemShiftPriceEpoxyModelBuilder

    fun rateValue(rateValue: String): ItemShiftPriceEpoxyModelBuilder

    fun priceValue(priceValue: String): ItemShiftPriceEpoxyModelBuilder

    /**
     * resIcon takes a plain Int.
     */
    fun resIcon(resIcon: Int): ItemShiftPriceEpoxyModelBuilder

    fun isNeedApprox(isNeedApprox: Boolean): ItemShiftPriceEpoxyModelBuilder

    /**
     * The id can be given in six forms. Epoxy reduces each form to one long id, and models added
     * by the same controller must not share it.
     */
    fun id(id: Long): ItemShiftPriceEpoxyModelBuilder

    fun id(vararg ids: Number?): ItemShiftPriceEpoxyModelBuilder

    fun id(id1: Long, id2: Long): ItemShiftPriceEpoxyModelBuilder

    fun id(key: CharSequence?): ItemShiftPriceEpoxyModelBuilder

    fun id(key: CharSequence?, vararg otherKeys: CharSequence?): ItemShiftPriceEpoxyModelBuilder

    fun id(key: CharSequence?, id: Long): ItemShiftPriceEpoxyModelBuilder

    /**
     * Sets the layout resource the model inflates.
     */
    fun layout(layoutRes: Int): ItemShiftPriceEpoxyModelBuilder

    /**
     * Passing null keeps the model's default span size.
     */
    fun spanSizeOverride(spanSizeCallback: EpoxyModel.SpanSizeOverrideCallback?): ItemShiftPriceEpoxyModelBuilder
}
