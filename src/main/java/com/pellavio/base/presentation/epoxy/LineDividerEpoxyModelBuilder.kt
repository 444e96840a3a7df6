/*
 * Chained setters of LineDividerEpoxyModel_, as Epoxy generates them for the model DSL.
 */
package com.pellavio.base.presentation.epoxy

import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.OnModelBoundListener
import com.airbnb.epoxy.OnModelUnboundListener
import com.airbnb.epoxy.OnModelVisibilityChangedListener
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener

/**
 * resImage is the only attribute, a non-null Int. The other setters are the listener, id, layout
 * and span setters that the other builders in this package share, each returning the builder for
 * chaining.
 */
interface LineDividerEpoxyModelBuilder {
    /**
     * The listener setters accept null, so a caller can pass null to mean no listener.
     */
    fun onBind(listener: OnModelBoundListener<LineDividerEpoxyModel_, LineDividerEpoxyModel.Holder>?): LineDividerEpoxyModelBuilder

    fun onUnbind(listener: OnModelUnboundListener<LineDividerEpoxyModel_, LineDividerEpoxyModel.Holder>?): LineDividerEpoxyModelBuilder

    fun onVisibilityStateChanged(listener: OnModelVisibilityStateChangedListener<LineDividerEpoxyModel_, LineDividerEpoxyModel.Holder>?): LineDividerEpoxyModelBuilder

    fun onVisibilityChanged(listener: OnModelVisibilityChangedListener<LineDividerEpoxyModel_, LineDividerEpoxyModel.Holder>?): LineDividerEpoxyModelBuilder

    fun resImage(resImage: Int): LineDividerEpoxyModelBuilder

    /**
     * The id can be given in six forms. Epoxy reduces each to one long id, which must be unique
     * among models added by one controller.
     */
    fun id(id: Long): LineDividerEpoxyModelBuilder

    fun id(vararg ids: Number?): LineDividerEpoxyModelBuilder

    fun id(id1: Long, id2: Long): LineDividerEpoxyModelBuilder

    fun id(key: CharSequence?): LineDividerEpoxyModelBuilder

    fun id(key: CharSequence?, vararg otherKeys: CharSequence?): LineDividerEpoxyModelBuilder

    fun id(key: CharSequence?, id: Long): LineDividerEpoxyModelBuilder

    /**
     * Sets the layout resource to inflate.
     */
    fun layout(layoutRes: Int): LineDividerEpoxyModelBuilder

    /**
     * Passing null keeps the default span size.
     */
    fun spanSizeOverride(spanSizeCallback: EpoxyModel.SpanSizeOverrideCallback?): LineDividerEpoxyModelBuilder
}
