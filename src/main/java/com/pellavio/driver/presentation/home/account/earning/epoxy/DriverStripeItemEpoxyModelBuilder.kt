/*
 * Chained setters of DriverStripeItemEpoxyModel_, as Epoxy generates them for the model DSL.
 */
package com.pellavio.driver.presentation.home.account.earning.epoxy

import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.OnModelBoundListener
import com.airbnb.epoxy.OnModelUnboundListener
import com.airbnb.epoxy.OnModelVisibilityChangedListener
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener
import com.pellavio.driver.R

/**
 * Setter contract that DriverStripeItemEpoxyModel_ implements. Every call returns the builder so
 * configuration reads as one chain, and the model narrows each return to its own type.
 */
interface DriverStripeItemEpoxyModelBuilder {
    /**
     * A null listener clears the one stored before. Only whether a listener is present affects the
     * model's equality.
     */
    fun onBind(listener: OnModelBoundListener<DriverStripeItemEpoxyModel_, DriverStripeItemEpoxyModel.Holder>?): DriverStripeItemEpoxyModelBuilder

    fun onUnbind(listener: OnModelUnboundListener<DriverStripeItemEpoxyModel_, DriverStripeItemEpoxyModel.Holder>?): DriverStripeItemEpoxyModelBuilder

    fun onVisibilityStateChanged(listener: OnModelVisibilityStateChangedListener<DriverStripeItemEpoxyModel_, DriverStripeItemEpoxyModel.Holder>?): DriverStripeItemEpoxyModelBuilder

    fun onVisibilityChanged(listener: OnModelVisibilityChangedListener<DriverStripeItemEpoxyModel_, DriverStripeItemEpoxyModel.Holder>?): DriverStripeItemEpoxyModelBuilder

    /**
     * clickManage is the only value attribute of this model. Since lambdas compare by identity,
     * passing a new instance marks the row as changed.
     */
    fun clickManage(clickManage: () -> Unit): DriverStripeItemEpoxyModelBuilder

    /**
     * Each id overload passes its numbers or keys to the Epoxy base model, which derives the row
     * id from them.
     */
    fun id(id: Long): DriverStripeItemEpoxyModelBuilder

    fun id(vararg ids: Number?): DriverStripeItemEpoxyModelBuilder

    fun id(id1: Long, id2: Long): DriverStripeItemEpoxyModelBuilder

    fun id(key: CharSequence?): DriverStripeItemEpoxyModelBuilder

    fun id(key: CharSequence?, vararg otherKeys: CharSequence?): DriverStripeItemEpoxyModelBuilder

    fun id(key: CharSequence?, id: Long): DriverStripeItemEpoxyModelBuilder

    /**
     * Overrides the model's default layout resource.
     */
    fun layout(layoutRes: Int): DriverStripeItemEpoxyModelBuilder

    /**
     * Null leaves span sizing to the base model's default handling.
     */
    fun spanSizeOverride(spanSizeCallback: EpoxyModel.SpanSizeOverrideCallback?): DriverStripeItemEpoxyModelBuilder
}
