/*
 * Builder contract for the onboarding header model. It lists the chainable setters for ids,
 * layout, lifecycle listeners, span size and a title resource, and each one returns the builder so
 * calls can be chained. The listener types are bound to OnboardingHeaderModel_ and its Holder, so
 * callbacks receive the concrete model and its view holder.
 */
package com.pellavio.driver.presentation.onboarding.epoxy;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface to be implemented by {@link com.airbnb.epoxy.EpoxyModel}s generated from
 * {@link com.pellavio.driver.presentation.onboarding.epoxy.OnboardingHeaderModel}.
 */
@SuppressWarnings("unused")
public interface OnboardingHeaderModelBuilder {
  /**
   * The id overloads offer several ways to build an identity from numbers, strings or a mix of
   * both.
   */
  OnboardingHeaderModelBuilder id(long id);

  OnboardingHeaderModelBuilder id(long id1, long id2);

  OnboardingHeaderModelBuilder id(CharSequence key);

  OnboardingHeaderModelBuilder id(CharSequence key, long id);

  OnboardingHeaderModelBuilder id(CharSequence key, CharSequence... otherKeys);

  OnboardingHeaderModelBuilder id(Number... others);

  OnboardingHeaderModelBuilder layout(int layoutRes);

  /**
   * The four listener setters mirror the onBind, onUnbind and visibility hooks of the implementing
   * model.
   */
  OnboardingHeaderModelBuilder onBind(
      OnModelBoundListener<OnboardingHeaderModel_, OnboardingHeaderModel.Holder> onModelBoundListener);

  OnboardingHeaderModelBuilder onUnbind(
      OnModelUnboundListener<OnboardingHeaderModel_, OnboardingHeaderModel.Holder> onModelUnboundListener);

  OnboardingHeaderModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<OnboardingHeaderModel_, OnboardingHeaderModel.Holder> onModelVisibilityStateChangedListener);

  OnboardingHeaderModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<OnboardingHeaderModel_, OnboardingHeaderModel.Holder> onModelVisibilityChangedListener);

  /**
   * Takes an Android string resource id rather than literal text.
   */
  OnboardingHeaderModelBuilder title(int titleRes);

  /**
   * Set the span size callback to determine how many spans this model should take up.
   *
   * @param spanSizeCallback to determine how many spans this model should take up
   */
  OnboardingHeaderModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
