/*
 * Chained setters of CurrentShiftPriceEpoxyModel_, as Epoxy generates them for the model DSL.
 */
package com.pellavio.driver.presentation.home.jobs.detail_container.job_detail.epoxy.inner

import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.OnModelBoundListener
import com.airbnb.epoxy.OnModelUnboundListener
import com.airbnb.epoxy.OnModelVisibilityChangedListener
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener
import com.pellavio.driver.R

/**
 * Declares the chainable setters that CurrentShiftPriceEpoxyModel_ implements. Every method
 * returns the builder, and the model overrides each with itself as the return type.
 */
interface CurrentShiftPriceEpoxyModelBuilder {
    /**
     * Listener types carry CurrentShiftPriceEpoxyModel_ and its Holder, so callbacks get the
     * concrete model and the holder being bound. Null clears a listener that was set earlier.
     */
    fun onBind(listener: OnModelBoundListener<CurrentShiftPriceEpoxyModel_, CurrentShiftPriceEpoxyModel.Holder>?): CurrentShiftPriceEpoxyModelBuilder

    fun onUnbind(listener: OnModelUnboundListener<CurrentShiftPriceEpoxyModel_, CurrentShiftPriceEpoxyModel.Holder>?): CurrentShiftPriceEpoxyModelBuilder

    fun onVisibilityStateChanged(listener: OnModelVisibilityStateChangedListener<CurrentShiftPriceEpoxyModel_, CurrentShiftPriceEpoxyModel.Holder>?): CurrentShiftPriceEpoxyModelBuilder

    fun onVisibilityChanged(listener: OnModelVisibilityChangedListener<CurrentShiftPriceEpoxyModel_, CurrentShiftPriceEpoxyModel.Holder>?): CurrentShiftPriceEpoxyModelBuilder

    /**
     * The only attribute setter. The price arrives as ready-made text and is stored as given on
     * the model, where equality reads it.
     */
    fun currentPrice(currentPrice: String): CurrentShiftPriceEpoxyModelBuilder

    /**
     * The id overloads, layout and spanSizeOverride forward to the base model's methods and keep
     * the builder type so the chain can continue.
     */
    fun id(id: Long): CurrentShiftPriceEpoxyModelBuilder

    fun id(vararg ids: Number?): CurrentShiftPriceEpoxyModelBuilder

    fun id(id1: Long, id2: Long): CurrentShiftPriceEpoxyModelBuilder

    fun id(key: CharSequence?): CurrentShiftPriceEpoxyModelBuilder

    fun id(key: CharSequence?, vararg otherKeys: CharSequence?): CurrentShiftPriceEpoxyModelBuilder

    fun id(key: CharSequence?, id: Long): CurrentShiftPriceEpoxyModelBuilder

    fun layout(layoutRes: Int): CurrentShiftPriceEpoxyModelBuilder

    fun spanSizeOverride(spanSizeCallback: EpoxyModel.SpanSizeOverrideCallback?): CurrentShiftPriceEpoxyModelBuilder
}
