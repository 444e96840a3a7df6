/*
 * Chained setters of DropsAndTimeEpoxyModel_, as Epoxy generates them for the model DSL.
 */
package com.pellavio.driver.presentation.home.jobs.detail_container.job_detail.epoxy

import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.OnModelBoundListener
import com.airbnb.epoxy.OnModelUnboundListener
import com.airbnb.epoxy.OnModelVisibilityChangedListener
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener
import com.pellavio.driver.R

/**
 * Chained setters for the Epoxy DSL; DropsAndTimeEpoxyModel_ implements each and returns itself,
 * so calls can follow one another.
 */
interface DropsAndTimeEpoxyModelBuilder {
    /**
     * Passing null removes a listener; the four listener setters each take a nullable listener.
     */
    fun onBind(listener: OnModelBoundListener<DropsAndTimeEpoxyModel_, DropsAndTimeEpoxyModel.Holder>?): DropsAndTimeEpoxyModelBuilder

    fun onUnbind(listener: OnModelUnboundListener<DropsAndTimeEpoxyModel_, DropsAndTimeEpoxyModel.Holder>?): DropsAndTimeEpoxyModelBuilder

    fun onVisibilityStateChanged(listener: OnModelVisibilityStateChangedListener<DropsAndTimeEpoxyModel_, DropsAndTimeEpoxyModel.Holder>?): DropsAndTimeEpoxyModelBuilder

    fun onVisibilityChanged(listener: OnModelVisibilityChangedListener<DropsAndTimeEpoxyModel_, DropsAndTimeEpoxyModel.Holder>?): DropsAndTimeEpoxyModelBuilder

    /**
     * allCount and completeCount are Int attributes; the model compares them in equals and resets
     * both to 0.
     */
    fun allCount(allCount: Int): DropsAndTimeEpoxyModelBuilder

    fun completeCount(completeCount: Int): DropsAndTimeEpoxyModelBuilder

    /**
     * Long attribute; reset returns it to 0L.
     */
    fun shiftTime(shiftTime: Long): DropsAndTimeEpoxyModelBuilder

    /**
     * These overloads match EpoxyModel's id methods, and the implementation delegates to them.
     */
    fun id(id: Long): DropsAndTimeEpoxyModelBuilder

    fun id(vararg ids: Number?): DropsAndTimeEpoxyModelBuilder

    fun id(id1: Long, id2: Long): DropsAndTimeEpoxyModelBuilder

    fun id(key: CharSequence?): DropsAndTimeEpoxyModelBuilder

    fun id(key: CharSequence?, vararg otherKeys: CharSequence?): DropsAndTimeEpoxyModelBuilder

    fun id(key: CharSequence?, id: Long): DropsAndTimeEpoxyModelBuilder

    /**
     * Overrides the model's default layout for this instance.
     */
    fun layout(layoutRes: Int): DropsAndTimeEpoxyModelBuilder

    /**
     * Null is accepted here.
     */
    fun spanSizeOverride(spanSizeCallback: EpoxyModel.SpanSizeOverrideCallback?): DropsAndTimeEpoxyModelBuilder
}
