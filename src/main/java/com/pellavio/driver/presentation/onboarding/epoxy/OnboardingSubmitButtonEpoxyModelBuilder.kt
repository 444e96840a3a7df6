/*
 * Chained setters of OnboardingSubmitButtonEpoxyModel_, as Epoxy generates them for the model DSL.
 */
package com.pellavio.driver.presentation.onboarding.epoxy

import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.OnModelBoundListener
import com.airbnb.epoxy.OnModelUnboundListener
import com.airbnb.epoxy.OnModelVisibilityChangedListener
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener
import com.pellavio.driver.R

/**
 * Declares the chained setters that Epoxy's model DSL calls for the onboarding submit button, all
 * implemented by OnboardingSubmitButtonEpoxyModel_. Every setter returns the builder, so calls can
 * be strung together. The four listener setters are typed to that _ model and its Holder, while
 * action and isEnabledValue set the row's own attributes.
 */
interface OnboardingSubmitButtonEpoxyModelBuilder {
    fun onBind(listener: OnModelBoundListener<OnboardingSubmitButtonEpoxyModel_, OnboardingSubmitButtonEpoxyModel.Holder>?): OnboardingSubmitButtonEpoxyModelBuilder

    fun onUnbind(listener: OnModelUnboundListener<OnboardingSubmitButtonEpoxyModel_, OnboardingSubmitButtonEpoxyModel.Holder>?): OnboardingSubmitButtonEpoxyModelBuilder

    fun onVisibilityStateChanged(listener: OnModelVisibilityStateChangedListener<OnboardingSubmitButtonEpoxyModel_, OnboardingSubmitButtonEpoxyModel.Holder>?): OnboardingSubmitButtonEpoxyModelBuilder

    fun onVisibilityChanged(listener: OnModelVisibilityChangedListener<OnboardingSubmitButtonEpoxyModel_, OnboardingSubmitButtonEpoxyModel.Holder>?): OnboardingSubmitButtonEpoxyModelBuilder

    /**
     * Takes a non-null function; the implementation records a mutation before storing it.
     */
    fun action(action: () -> Unit): OnboardingSubmitButtonEpoxyModelBuilder

    fun isEnabledValue(isEnabledValue: Boolean): OnboardingSubmitButtonEpoxyModelBuilder

    fun id(id: Long): OnboardingSubmitButtonEpoxyModelBuilder

    /**
     * Each id overload passes its arguments to the matching EpoxyModel id method, which folds them
     * into the single numeric id the model carries.
     */
    fun id(vararg ids: Number?): OnboardingSubmitButtonEpoxyModelBuilder

    fun id(id1: Long, id2: Long): OnboardingSubmitButtonEpoxyModelBuilder

    fun id(key: CharSequence?): OnboardingSubmitButtonEpoxyModelBuilder

    fun id(key: CharSequence?, vararg otherKeys: CharSequence?): OnboardingSubmitButtonEpoxyModelBuilder

    fun id(key: CharSequence?, id: Long): OnboardingSubmitButtonEpoxyModelBuilder

    fun layout(layoutRes: Int): OnboardingSubmitButtonEpoxyModelBuilder

    fun spanSizeOverride(spanSizeCallback: EpoxyModel.SpanSizeOverrideCallback?): OnboardingSubmitButtonEpoxyModelBuilder
}
