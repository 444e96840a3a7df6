/*
 * Chained setters of TotalApproxPriceEpoxyModel_, as Epoxy generates them for the model DSL.
 */
package com.pellavio.base.presentation.epoxy

import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.OnModelBoundListener
import com.airbnb.epoxy.OnModelUnboundListener
import com.airbnb.epoxy.OnModelVisibilityChangedListener
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener

/**
 * Declares the setter set that TotalApproxPriceEpoxyModel_ implements, each method returning the
 * builder so calls can be chained in any order before the model is added to a controller. Listener
 * setters are typed to the concrete model and its Holder, and passing null stores null, so that
 * callback is then skipped.
 */
interface TotalApproxPriceEpoxyModelBuilder {
    fun onBind(listener: OnModelBoundListener<TotalApproxPriceEpoxyModel_, TotalApproxPriceEpoxyModel.Holder>?): TotalApproxPriceEpoxyModelBuilder

    fun onUnbind(listener: OnModelUnboundListener<TotalApproxPriceEpoxyModel_, TotalApproxPriceEpoxyModel.Holder>?): TotalApproxPriceEpoxyModelBuilder

    fun onVisibilityStateChanged(listener: OnModelVisibilityStateChangedListener<TotalApproxPriceEpoxyModel_, TotalApproxPriceEpoxyModel.Holder>?): TotalApproxPriceEpoxyModelBuilder

    fun onVisibilityChanged(listener: OnModelVisibilityChangedListener<TotalApproxPriceEpoxyModel_, TotalApproxPriceEpoxyModel.Holder>?): TotalApproxPriceEpoxyModelBuilder

    /**
     * totalPrice and currencySymbol are the two data attributes, and TotalApproxPriceEpoxyModel_
     * compares both in equals, so changing either makes the row differ from its previous model.
     */
    fun totalPrice(totalPrice: String): TotalApproxPriceEpoxyModelBuilder

    fun currencySymbol(currencySymbol: String): TotalApproxPriceEpoxyModelBuilder

    /**
     * The id overloads forward to the matching EpoxyModel.id form, which builds the model id from
     * the numbers or keys given; they differ only in how that id is supplied.
     */
    fun id(id: Long): TotalApproxPriceEpoxyModelBuilder

    fun id(vararg ids: Number?): TotalApproxPriceEpoxyModelBuilder

    fun id(id1: Long, id2: Long): TotalApproxPriceEpoxyModelBuilder

    fun id(key: CharSequence?): TotalApproxPriceEpoxyModelBuilder

    fun id(key: CharSequence?, vararg otherKeys: CharSequence?): TotalApproxPriceEpoxyModelBuilder

    fun id(key: CharSequence?, id: Long): TotalApproxPriceEpoxyModelBuilder

    fun layout(layoutRes: Int): TotalApproxPriceEpoxyModelBuilder

    fun spanSizeOverride(spanSizeCallback: EpoxyModel.SpanSizeOverrideCallback?): TotalApproxPriceEpoxyModelBuilder
}
