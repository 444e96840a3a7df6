/*
 * Declares the chainable setters that configure a delivery number and time row model before it is
 * added to an Epoxy controller. They cover Epoxy identity, layout, the four lifecycle listeners,
 * the five display values and span sizing. Every method returns the builder, so the calls can be
 * chained in any order, and the implementing model class returns itself from each one.
 */
package com.pellavio.driver.presentation.home.drops.active.by_delivery.details.epoxy.models;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface to generate {@link DriverDeliveryNumberAndTimeEpoxyModel_} models.
 */
public interface DriverDeliveryNumberAndTimeEpoxyModelBuilder {
  /**
   * The id overloads give the row a stable Epoxy identity. Use a combined form, such as a key plus
   * a numeric id, when one value alone could match another row's id.
   */
  DriverDeliveryNumberAndTimeEpoxyModelBuilder id(long id);

  DriverDeliveryNumberAndTimeEpoxyModelBuilder id(long id1, long id2);

  DriverDeliveryNumberAndTimeEpoxyModelBuilder id(CharSequence key);

  DriverDeliveryNumberAndTimeEpoxyModelBuilder id(CharSequence key1, long id2);

  DriverDeliveryNumberAndTimeEpoxyModelBuilder id(CharSequence key1, CharSequence... keys);

  DriverDeliveryNumberAndTimeEpoxyModelBuilder id(Number... ids);

  DriverDeliveryNumberAndTimeEpoxyModelBuilder layout(int layoutRes);

  DriverDeliveryNumberAndTimeEpoxyModelBuilder onBind(
      OnModelBoundListener<DriverDeliveryNumberAndTimeEpoxyModel_, DriverDeliveryNumberAndTimeEpoxyModel.Holder> onModelBoundListener);

  DriverDeliveryNumberAndTimeEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<DriverDeliveryNumberAndTimeEpoxyModel_, DriverDeliveryNumberAndTimeEpoxyModel.Holder> onModelUnboundListener);

  DriverDeliveryNumberAndTimeEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<DriverDeliveryNumberAndTimeEpoxyModel_, DriverDeliveryNumberAndTimeEpoxyModel.Holder> onModelVisibilityStateChangedListener);

  DriverDeliveryNumberAndTimeEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<DriverDeliveryNumberAndTimeEpoxyModel_, DriverDeliveryNumberAndTimeEpoxyModel.Holder> onModelVisibilityChangedListener);

  DriverDeliveryNumberAndTimeEpoxyModelBuilder orderNumber(String orderNumber);

  DriverDeliveryNumberAndTimeEpoxyModelBuilder distanceAndTime(String distanceAndTime);

  /**
   * The icon resource is a boxed Integer, so a row can be configured with no collect-at icon by
   * passing null, the same value the model's reset leaves behind.
   */
  DriverDeliveryNumberAndTimeEpoxyModelBuilder collectAtIconRes(Integer collectAtIconRes);

  DriverDeliveryNumberAndTimeEpoxyModelBuilder collectAtTitle(String collectAtTitle);

  DriverDeliveryNumberAndTimeEpoxyModelBuilder collectAtValue(String collectAtValue);

  DriverDeliveryNumberAndTimeEpoxyModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
