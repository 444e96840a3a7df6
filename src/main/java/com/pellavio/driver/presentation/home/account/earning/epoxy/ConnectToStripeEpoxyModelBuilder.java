/*
 * Chainable setter contract for the connect-to-Stripe list item. Each call returns the builder, so
 * a whole configuration can be written as one expression. ConnectToStripeEpoxyModel_ implements it
 * and narrows every return type to itself.
 */
package com.pellavio.driver.presentation.home.account.earning.epoxy;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface ConnectToStripeEpoxyModelBuilder {
  /**
   * Takes a callback with no arguments and no result. The model stores it and compares it with
   * equals when Epoxy diffs models.
   */
  ConnectToStripeEpoxyModelBuilder connectToStripe(Function0<Unit> connectToStripe);

  /**
   * The id overloads feed Epoxy's model id. That id should stay stable across builds so that
   * diffing can match old and new items.
   */
  ConnectToStripeEpoxyModelBuilder id(long id);

  ConnectToStripeEpoxyModelBuilder id(long id0, long id1);

  ConnectToStripeEpoxyModelBuilder id(CharSequence key);

  ConnectToStripeEpoxyModelBuilder id(CharSequence key, long id);

  ConnectToStripeEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  ConnectToStripeEpoxyModelBuilder id(Number... ids);

  /**
   * Overrides the layout resource that getDefaultLayout would otherwise supply.
   */
  ConnectToStripeEpoxyModelBuilder layout(int layoutRes);

  ConnectToStripeEpoxyModelBuilder onBind(
      OnModelBoundListener<ConnectToStripeEpoxyModel_, ConnectToStripeEpoxyModel.Holder> listener);

  ConnectToStripeEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<ConnectToStripeEpoxyModel_, ConnectToStripeEpoxyModel.Holder> listener);

  ConnectToStripeEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ConnectToStripeEpoxyModel_, ConnectToStripeEpoxyModel.Holder> listener);

  ConnectToStripeEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ConnectToStripeEpoxyModel_, ConnectToStripeEpoxyModel.Holder> listener);

  /**
   * Lets the item take a custom span count when it is shown in a grid.
   */
  ConnectToStripeEpoxyModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
