/*
 * Declares the fluent setters for an Epoxy list row that shows one completed delivery order. The
 * row data covers restaurant name, order number, status, completion time and delivery price. The
 * remaining methods are Epoxy's standard id, layout, span and lifecycle hooks. Every method
 * returns the builder, so calls can be chained in any order.
 */
package com.pellavio.driver.presentation.home.drops.completed.by_delivery.epoxy;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import feature.response.delivery_orders.OrderStatus;

public interface HistoryDriverDeliveryOrderEpoxyModelBuilder {
  HistoryDriverDeliveryOrderEpoxyModelBuilder restaurantName(String restaurantName);

  HistoryDriverDeliveryOrderEpoxyModelBuilder orderNumber(String orderNumber);

  /**
   * Takes the order's OrderStatus value itself rather than display text.
   */
  HistoryDriverDeliveryOrderEpoxyModelBuilder status(OrderStatus status);

  HistoryDriverDeliveryOrderEpoxyModelBuilder completedTime(String completedTime);

  HistoryDriverDeliveryOrderEpoxyModelBuilder deliveryPrice(String deliveryPrice);

  /**
   * Epoxy ids must be stable and unique within a controller so that diffing can match rows across
   * rebuilds; these overloads hash their arguments into one long id.
   */
  HistoryDriverDeliveryOrderEpoxyModelBuilder id(long id);

  HistoryDriverDeliveryOrderEpoxyModelBuilder id(long id1, long id2);

  HistoryDriverDeliveryOrderEpoxyModelBuilder id(CharSequence id);

  HistoryDriverDeliveryOrderEpoxyModelBuilder id(CharSequence id1, long id2);

  /**
   * Varargs form combines a leading id with any number of further parts.
   */
  HistoryDriverDeliveryOrderEpoxyModelBuilder id(CharSequence id1, CharSequence... otherIds);

  HistoryDriverDeliveryOrderEpoxyModelBuilder id(Number... ids);

  /**
   * Replaces the row's default layout resource.
   */
  HistoryDriverDeliveryOrderEpoxyModelBuilder layout(int layoutRes);

  /**
   * Lets the row report a custom span size when shown in a grid.
   */
  HistoryDriverDeliveryOrderEpoxyModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback callback);

  /**
   * The listener receives the concrete model and its Holder after binding, for view work beyond
   * the plain properties.
   */
  HistoryDriverDeliveryOrderEpoxyModelBuilder onBind(
      OnModelBoundListener<HistoryDriverDeliveryOrderEpoxyModel_, HistoryDriverDeliveryOrderEpoxyModel.Holder> listener);

  HistoryDriverDeliveryOrderEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<HistoryDriverDeliveryOrderEpoxyModel_, HistoryDriverDeliveryOrderEpoxyModel.Holder> listener);

  /**
   * Visibility callbacks report changes in how much of the bound row is on screen.
   */
  HistoryDriverDeliveryOrderEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<HistoryDriverDeliveryOrderEpoxyModel_, HistoryDriverDeliveryOrderEpoxyModel.Holder> listener);

  HistoryDriverDeliveryOrderEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<HistoryDriverDeliveryOrderEpoxyModel_, HistoryDriverDeliveryOrderEpoxyModel.Holder> listener);
}
