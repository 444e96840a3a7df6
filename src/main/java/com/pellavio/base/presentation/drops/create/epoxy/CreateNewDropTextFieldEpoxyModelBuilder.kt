/*
 * Chained setters of CreateNewDropTextFieldEpoxyModel_, as Epoxy generates them for the model DSL.
 */
package com.pellavio.base.presentation.drops.create.epoxy

import android.text.InputFilter
import android.view.View
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.OnModelBoundListener
import com.airbnb.epoxy.OnModelUnboundListener
import com.airbnb.epoxy.OnModelVisibilityChangedListener
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener

/**
 * Each setter returns the builder, so calls can be chained inside Epoxy's model DSL. The listener
 * parameters are typed with CreateNewDropTextFieldEpoxyModel_ and its Holder, so a callback
 * receives the concrete model rather than a plain EpoxyModel.
 */
interface CreateNewDropTextFieldEpoxyModelBuilder {
    /**
     * The listener setters take a nullable argument, so a caller can pass null to mean no
     * listener.
     */
    fun onBind(listener: OnModelBoundListener<CreateNewDropTextFieldEpoxyModel_, CreateNewDropTextFieldEpoxyModel.Holder>?): CreateNewDropTextFieldEpoxyModelBuilder

    fun onUnbind(listener: OnModelUnboundListener<CreateNewDropTextFieldEpoxyModel_, CreateNewDropTextFieldEpoxyModel.Holder>?): CreateNewDropTextFieldEpoxyModelBuilder

    fun onVisibilityStateChanged(listener: OnModelVisibilityStateChangedListener<CreateNewDropTextFieldEpoxyModel_, CreateNewDropTextFieldEpoxyModel.Holder>?): CreateNewDropTextFieldEpoxyModelBuilder

    fun onVisibilityChanged(listener: OnModelVisibilityChangedListener<CreateNewDropTextFieldEpoxyModel_, CreateNewDropTextFieldEpoxyModel.Holder>?): CreateNewDropTextFieldEpoxyModelBuilder

    /**
     * Only hint, resultValue and verticalPadding require non-null values. Every other attribute
     * setter here, including padding beside verticalPadding, accepts null.
     */
    fun hint(hint: CharSequence): CreateNewDropTextFieldEpoxyModelBuilder

    /**
     * The callback takes a String and returns nothing.
     */
    fun resultValue(resultValue: (String) -> Unit): CreateNewDropTextFieldEpoxyModelBuilder

    fun textValue(textValue: CharSequence?): CreateNewDropTextFieldEpoxyModelBuilder

    fun startIcon(startIcon: Int?): CreateNewDropTextFieldEpoxyModelBuilder

    fun endIcon(endIcon: Int?): CreateNewDropTextFieldEpoxyModelBuilder

    fun inputType(inputType: Int?): CreateNewDropTextFieldEpoxyModelBuilder

    fun padding(padding: Int?): CreateNewDropTextFieldEpoxyModelBuilder

    fun verticalPadding(verticalPadding: Int): CreateNewDropTextFieldEpoxyModelBuilder

    fun maxLength(maxLength: Int?): CreateNewDropTextFieldEpoxyModelBuilder

    fun imeOption(imeOption: Int?): CreateNewDropTextFieldEpoxyModelBuilder

    fun inputFilters(inputFilters: Array<InputFilter>?): CreateNewDropTextFieldEpoxyModelBuilder

    fun enabled(enabled: Boolean?): CreateNewDropTextFieldEpoxyModelBuilder

    fun isMultiLines(isMultiLines: Boolean?): CreateNewDropTextFieldEpoxyModelBuilder

    /**
     * The click callback is nullable and receives the clicked View.
     */
    fun click(click: ((View) -> Unit)?): CreateNewDropTextFieldEpoxyModelBuilder

    /**
     * The id can be given in six forms: one long, several numbers, two longs, a text key, several
     * text keys, or a key plus a long. Epoxy reduces each form to one long id, and models added by
     * the same controller must not share an id.
     */
    fun id(id: Long): CreateNewDropTextFieldEpoxyModelBuilder

    fun id(vararg ids: Number?): CreateNewDropTextFieldEpoxyModelBuilder

    fun id(id1: Long, id2: Long): CreateNewDropTextFieldEpoxyModelBuilder

    fun id(key: CharSequence?): CreateNewDropTextFieldEpoxyModelBuilder

    fun id(key: CharSequence?, vararg otherKeys: CharSequence?): CreateNewDropTextFieldEpoxyModelBuilder

    fun id(key: CharSequence?, id: Long): CreateNewDropTextFieldEpoxyModelBuilder

    /**
     * Sets which layout resource the model inflates.
     */
    fun layout(layoutRes: Int): CreateNewDropTextFieldEpoxyModelBuilder

    /**
     * Passing null leaves the span size to the model's own default.
     */
    fun spanSizeOverride(spanSizeCallback: EpoxyModel.SpanSizeOverrideCallback?): CreateNewDropTextFieldEpoxyModelBuilder
}
