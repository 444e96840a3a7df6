/*
 * Declares the chainable setters for a delivery detail header model. They cover Epoxy identity,
 * layout, the four lifecycle listeners, restaurant name, rating, manager name, a call action and
 * span sizing. Each setter returns the builder, so the whole configuration is one chained
 * expression that ends by adding the model to a controller.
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
 * A builder interface to generate {@link HeaderDeliveryDetailEpoxyModel_} models.
 */
public interface HeaderDeliveryDetailEpoxyModelBuilder {
  HeaderDeliveryDetailEpoxyModelBuilder id(long id);

  HeaderDeliveryDetailEpoxyModelBuilder id(long id1, long id2);

  HeaderDeliveryDetailEpoxyModelBuilder id(CharSequence key);

  HeaderDeliveryDetailEpoxyModelBuilder id(CharSequence key1, long id2);

  HeaderDeliveryDetailEpoxyModelBuilder id(CharSequence key1, CharSequence... keys);

  HeaderDeliveryDetailEpoxyModelBuilder id(Number... ids);

  HeaderDeliveryDetailEpoxyModelBuilder layout(int layoutRes);

  HeaderDeliveryDetailEpoxyModelBuilder onBind(
      OnModelBoundListener<HeaderDeliveryDetailEpoxyModel_, HeaderDeliveryDetailEpoxyModel.Holder> onModelBoundListener);

  HeaderDeliveryDetailEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<HeaderDeliveryDetailEpoxyModel_, HeaderDeliveryDetailEpoxyModel.Holder> onModelUnboundListener);

  HeaderDeliveryDetailEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<HeaderDeliveryDetailEpoxyModel_, HeaderDeliveryDetailEpoxyModel.Holder> onModelVisibilityStateChangedListener);

  HeaderDeliveryDetailEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<HeaderDeliveryDetailEpoxyModel_, HeaderDeliveryDetailEpoxyModel.Holder> onModelVisibilityChangedListener);

  HeaderDeliveryDetailEpoxyModelBuilder restaurantName(String restaurantName);

  /**
   * The rating is a boxed Double, so a header can be configured with no rating at all by passing
   * null.
   */
  HeaderDeliveryDetailEpoxyModelBuilder ratingValue(Double ratingValue);

  HeaderDeliveryDetailEpoxyModelBuilder managerName(String managerName);

  /**
   * Takes a Kotlin Function0 returning Unit, so Kotlin callers pass a plain no-argument lambda,
   * while Java callers must return Unit.INSTANCE from the function they supply.
   */
  HeaderDeliveryDetailEpoxyModelBuilder call(Function0<Unit> callManager);

  HeaderDeliveryDetailEpoxyModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
