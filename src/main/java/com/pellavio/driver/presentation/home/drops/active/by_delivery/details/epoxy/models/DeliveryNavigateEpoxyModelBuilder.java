/*
 * Declares the chainable setters used to configure a DeliveryNavigateEpoxyModel_ row: identity,
 * layout, the address and navigation text, an icon, a click callback, lifecycle and visibility
 * listeners, and grid span sizing. Every method returns the builder, so a caller sets several
 * values in one chained expression while adding the model.
 */
package com.pellavio.driver.presentation.home.drops.active.by_delivery.details.epoxy.models;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A builder interface for creating {@link com.pellavio.driver.presentation.home.drops.active.by_delivery.details.epoxy.models.DeliveryNavigateEpoxyModel_}.
 */
public interface DeliveryNavigateEpoxyModelBuilder {

  /**
   * Identity setters let Epoxy match this model across rebuilds when diffing; models that should
   * be told apart need different ids.
   */
  DeliveryNavigateEpoxyModelBuilder id(long id);

  /**
   * Builds the id from two numbers instead of one.
   */
  DeliveryNavigateEpoxyModelBuilder id(long id, long idDiff);

  /**
   * @param key The key that can uniquely identify this model.
   */
  DeliveryNavigateEpoxyModelBuilder id(CharSequence key);

  /**
   * @param key The first part of the string key to be used to identify this model. It will be appended with the rest of the keys.
   */
  DeliveryNavigateEpoxyModelBuilder id(CharSequence key, CharSequence... keys);

  /**
   * Builds the id from a string key combined with a number.
   */
  DeliveryNavigateEpoxyModelBuilder id(CharSequence key, long id);

  /**
   * Builds the id from any count of numbers.
   */
  DeliveryNavigateEpoxyModelBuilder id(Number... ids);

  /**
   * @param layoutRes The layout to be used for this model.
   */
  DeliveryNavigateEpoxyModelBuilder layout(int layoutRes);

  DeliveryNavigateEpoxyModelBuilder address(String address);

  DeliveryNavigateEpoxyModelBuilder navigationText(String navigationText);

  /**
   * Nullable Integer, so the icon can be left unset.
   */
  DeliveryNavigateEpoxyModelBuilder iconRes(Integer iconRes);

  /**
   * Kotlin callback with no arguments and no result, run when the navigate action is tapped.
   */
  DeliveryNavigateEpoxyModelBuilder navigateClick(
      Function0<Unit> navigateClick);

  /**
   * Listener called with the model, its holder and the position each time it is bound.
   */
  DeliveryNavigateEpoxyModelBuilder onBind(
      OnModelBoundListener<DeliveryNavigateEpoxyModel_, DeliveryNavigateEpoxyModel.Holder> onModelBoundListener);

  DeliveryNavigateEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<DeliveryNavigateEpoxyModel_, DeliveryNavigateEpoxyModel.Holder> onModelUnboundListener);

  DeliveryNavigateEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<DeliveryNavigateEpoxyModel_, DeliveryNavigateEpoxyModel.Holder> onModelVisibilityStateChangedListener);

  DeliveryNavigateEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<DeliveryNavigateEpoxyModel_, DeliveryNavigateEpoxyModel.Holder> onModelVisibilityChangedListener);

  /**
   * Callback that decides how many grid columns this row spans.
   */
  DeliveryNavigateEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
