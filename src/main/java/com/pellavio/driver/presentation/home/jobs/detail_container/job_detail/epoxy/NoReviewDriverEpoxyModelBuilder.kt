/*
 * Chained setters of NoReviewDriverEpoxyModel_, as Epoxy generates them for the model DSL.
 */
package com.pellavio.driver.presentation.home.jobs.detail_container.job_detail.epoxy

import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.OnModelBoundListener
import com.airbnb.epoxy.OnModelUnboundListener
import com.airbnb.epoxy.OnModelVisibilityChangedListener
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener
import com.pellavio.driver.R

/**
 * Declares the chainable setters that NoReviewDriverEpoxyModel_ implements. Each method returns
 * the builder so calls can be strung together, and the model narrows every return type to itself.
 */
interface NoReviewDriverEpoxyModelBuilder {
    /**
     * The listener types name NoReviewDriverEpoxyModel_ and its Holder, so a callback gets the
     * concrete model and the bound holder. Passing null clears a listener that was set earlier.
     */
    fun onBind(listener: OnModelBoundListener<NoReviewDriverEpoxyModel_, NoReviewDriverEpoxyModel.Holder>?): NoReviewDriverEpoxyModelBuilder

    fun onUnbind(listener: OnModelUnboundListener<NoReviewDriverEpoxyModel_, NoReviewDriverEpoxyModel.Holder>?): NoReviewDriverEpoxyModelBuilder

    fun onVisibilityStateChanged(listener: OnModelVisibilityStateChangedListener<NoReviewDriverEpoxyModel_, NoReviewDriverEpoxyModel.Holder>?): NoReviewDriverEpoxyModelBuilder

    fun onVisibilityChanged(listener: OnModelVisibilityChangedListener<NoReviewDriverEpoxyModel_, NoReviewDriverEpoxyModel.Holder>?): NoReviewDriverEpoxyModelBuilder

    /**
     * These are the row's two attribute setters. The implementation stores the values on the
     * model, where equals and hashCode read them to decide whether the row changed.
     */
    fun transportImage(transportImage: Int): NoReviewDriverEpoxyModelBuilder

    fun transportReview(transportReview: String): NoReviewDriverEpoxyModelBuilder

    /**
     * The id overloads, layout and spanSizeOverride hand their arguments to the base model's own
     * versions and only fix the return type so the chain continues.
     */
    fun id(id: Long): NoReviewDriverEpoxyModelBuilder

    fun id(vararg ids: Number?): NoReviewDriverEpoxyModelBuilder

    fun id(id1: Long, id2: Long): NoReviewDriverEpoxyModelBuilder

    fun id(key: CharSequence?): NoReviewDriverEpoxyModelBuilder

    fun id(key: CharSequence?, vararg otherKeys: CharSequence?): NoReviewDriverEpoxyModelBuilder

    fun id(key: CharSequence?, id: Long): NoReviewDriverEpoxyModelBuilder

    fun layout(layoutRes: Int): NoReviewDriverEpoxyModelBuilder

    fun spanSizeOverride(spanSizeCallback: EpoxyModel.SpanSizeOverrideCallback?): NoReviewDriverEpoxyModelBuilder
}
