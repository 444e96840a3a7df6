/*
 * Chained setters of HeaderDetailEpoxyModel_, as Epoxy generates them for the model DSL.
 */
package com.pellavio.driver.presentation.home.jobs.detail_container.job_detail.epoxy

import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.OnModelBoundListener
import com.airbnb.epoxy.OnModelUnboundListener
import com.airbnb.epoxy.OnModelVisibilityChangedListener
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener
import com.pellavio.driver.R
import feature.OrderType

/**
 * Declares the chained setters that configure a HeaderDetailEpoxyModel_ row. The setters cover
 * four lifecycle and visibility listeners, the text and rating values shown in the header with its
 * OrderType, the three click callbacks, the id overloads, layout and spanSizeOverride. Every
 * method returns the builder, so a caller can string the calls together in one expression, and
 * HeaderDetailEpoxyModel_ implements each one by returning itself. ratingValue and offerText
 * accept null. The other data setters and the three callbacks take only non-null values, so the
 * compiler rejects null for them. The listener setters accept null, which removes that listener.
 */
interface HeaderDetailEpoxyModelBuilder {
    fun onBind(listener: OnModelBoundListener<HeaderDetailEpoxyModel_, HeaderDetailEpoxyModel.Holder>?): HeaderDetailEpoxyModelBuilder

    fun onUnbind(listener: OnModelUnboundListener<HeaderDetailEpoxyModel_, HeaderDetailEpoxyModel.Holder>?): HeaderDetailEpoxyModelBuilder

    fun onVisibilityStateChanged(listener: OnModelVisibilityStateChangedListener<HeaderDetailEpoxyModel_, HeaderDetailEpoxyModel.Holder>?): HeaderDetailEpoxyModelBuilder

    fun onVisibilityChanged(listener: OnModelVisibilityChangedListener<HeaderDetailEpoxyModel_, HeaderDetailEpoxyModel.Holder>?): HeaderDetailEpoxyModelBuilder

    fun restaurantName(restaurantName: String): HeaderDetailEpoxyModelBuilder

    fun ratingValue(ratingValue: Double?): HeaderDetailEpoxyModelBuilder

    fun createDate(createDate: String): HeaderDetailEpoxyModelBuilder

    fun type(type: OrderType): HeaderDetailEpoxyModelBuilder

    fun startDate(startDate: String): HeaderDetailEpoxyModelBuilder

    fun endDate(endDate: String): HeaderDetailEpoxyModelBuilder

    fun managerName(managerName: String): HeaderDetailEpoxyModelBuilder

    fun offerText(offerText: String?): HeaderDetailEpoxyModelBuilder

    fun hiredCount(hiredCount: String): HeaderDetailEpoxyModelBuilder

    fun call(call: () -> Unit): HeaderDetailEpoxyModelBuilder

    fun decline(decline: () -> Unit): HeaderDetailEpoxyModelBuilder

    fun accept(accept: () -> Unit): HeaderDetailEpoxyModelBuilder

    fun id(id: Long): HeaderDetailEpoxyModelBuilder

    fun id(vararg ids: Number?): HeaderDetailEpoxyModelBuilder

    fun id(id1: Long, id2: Long): HeaderDetailEpoxyModelBuilder

    fun id(key: CharSequence?): HeaderDetailEpoxyModelBuilder

    fun id(key: CharSequence?, vararg otherKeys: CharSequence?): HeaderDetailEpoxyModelBuilder

    fun id(key: CharSequence?, id: Long): HeaderDetailEpoxyModelBuilder

    fun layout(layoutRes: Int): HeaderDetailEpoxyModelBuilder

    fun spanSizeOverride(spanSizeCallback: EpoxyModel.SpanSizeOverrideCallback?): HeaderDetailEpoxyModelBuilder
}
