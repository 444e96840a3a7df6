/*
 * Chained setters of ActiveShiftTitleEpoxyModel_, as Epoxy generates them for the model DSL.
 */
package com.pellavio.driver.presentation.home.drops.create_new_drop.epoxy

import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.OnModelBoundListener
import com.airbnb.epoxy.OnModelUnboundListener
import com.airbnb.epoxy.OnModelVisibilityChangedListener
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener
import com.pellavio.driver.R

/**
 * Each method returns the builder, so calls chain; ActiveShiftTitleEpoxyModel_ implements every
 * one with its own class as the return type. The interface declares only listener, id, layout and
 * span setters, no row attributes.
 */
interface ActiveShiftTitleEpoxyModelBuilder {
    /**
     * Passing null clears the listener, as the implementation stores whatever it gets.
     */
    fun onBind(listener: OnModelBoundListener<ActiveShiftTitleEpoxyModel_, ActiveShiftTitleEpoxyModel.Holder>?): ActiveShiftTitleEpoxyModelBuilder

    fun onUnbind(listener: OnModelUnboundListener<ActiveShiftTitleEpoxyModel_, ActiveShiftTitleEpoxyModel.Holder>?): ActiveShiftTitleEpoxyModelBuilder

    fun onVisibilityStateChanged(listener: OnModelVisibilityStateChangedListener<ActiveShiftTitleEpoxyModel_, ActiveShiftTitleEpoxyModel.Holder>?): ActiveShiftTitleEpoxyModelBuilder

    fun onVisibilityChanged(listener: OnModelVisibilityChangedListener<ActiveShiftTitleEpoxyModel_, ActiveShiftTitleEpoxyModel.Holder>?): ActiveShiftTitleEpoxyModelBuilder

    /**
     * In the implementation, all six id overloads forward to the matching EpoxyModel id method.
     */
    fun id(id: Long): ActiveShiftTitleEpoxyModelBuilder

    fun id(vararg ids: Number?): ActiveShiftTitleEpoxyModelBuilder

    fun id(id1: Long, id2: Long): ActiveShiftTitleEpoxyModelBuilder

    fun id(key: CharSequence?): ActiveShiftTitleEpoxyModelBuilder

    fun id(key: CharSequence?, vararg otherKeys: CharSequence?): ActiveShiftTitleEpoxyModelBuilder

    fun id(key: CharSequence?, id: Long): ActiveShiftTitleEpoxyModelBuilder

    /**
     * In the implementation, a resource set here replaces the default layout.
     */
    fun layout(layoutRes: Int): ActiveShiftTitleEpoxyModelBuilder

    fun spanSizeOverride(spanSizeCallback: EpoxyModel.SpanSizeOverrideCallback?): ActiveShiftTitleEpoxyModelBuilder
}
