/*
 * Chained setters of TransportFooterEpoxyModel_, as Epoxy generates them for the model DSL.
 */
package com.pellavio.driver.presentation.home.account.select_transport.epoxy

import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.OnModelBoundListener
import com.airbnb.epoxy.OnModelUnboundListener
import com.airbnb.epoxy.OnModelVisibilityChangedListener
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener
import com.pellavio.driver.R

/**
 * Declares the chained setters that TransportFooterEpoxyModel_ implements, each returning a
 * builder so calls can follow one another, while the model narrows every return type to itself.
 */
interface TransportFooterEpoxyModelBuilder {
    /**
     * Passing null clears the listener, and the model then counts it as unset when compared.
     */
    fun onBind(listener: OnModelBoundListener<TransportFooterEpoxyModel_, TransportFooterEpoxyModel.Holder>?): TransportFooterEpoxyModelBuilder

    fun onUnbind(listener: OnModelUnboundListener<TransportFooterEpoxyModel_, TransportFooterEpoxyModel.Holder>?): TransportFooterEpoxyModelBuilder

    fun onVisibilityStateChanged(listener: OnModelVisibilityStateChangedListener<TransportFooterEpoxyModel_, TransportFooterEpoxyModel.Holder>?): TransportFooterEpoxyModelBuilder

    fun onVisibilityChanged(listener: OnModelVisibilityChangedListener<TransportFooterEpoxyModel_, TransportFooterEpoxyModel.Holder>?): TransportFooterEpoxyModelBuilder

    /**
     * Both texts take non-null strings, and both appear in the model's equals, hashCode and
     * printed form.
     */
    fun boldText(boldText: String): TransportFooterEpoxyModelBuilder

    fun fullText(fullText: String): TransportFooterEpoxyModelBuilder

    fun id(id: Long): TransportFooterEpoxyModelBuilder

    /**
     * The id overloads mirror the Epoxy base model's, and the vararg forms turn several values
     * into one id.
     */
    fun id(vararg ids: Number?): TransportFooterEpoxyModelBuilder

    fun id(id1: Long, id2: Long): TransportFooterEpoxyModelBuilder

    fun id(key: CharSequence?): TransportFooterEpoxyModelBuilder

    fun id(key: CharSequence?, vararg otherKeys: CharSequence?): TransportFooterEpoxyModelBuilder

    fun id(key: CharSequence?, id: Long): TransportFooterEpoxyModelBuilder

    /**
     * Replaces the layout resource the model would otherwise use by default.
     */
    fun layout(layoutRes: Int): TransportFooterEpoxyModelBuilder

    fun spanSizeOverride(spanSizeCallback: EpoxyModel.SpanSizeOverrideCallback?): TransportFooterEpoxyModelBuilder
}
