/*
 * Declares a chained setup contract for the list item that shows one delivery order to a driver.
 * Each call sets one display value, callback or lifecycle listener and returns the builder, so a
 * caller can configure an item in a single expression. The lifecycle listeners are typed on
 * DriverDeliveryOrderEpoxyModel_ and its Holder, which ties this contract to that model.
 */
package com.pellavio.driver.presentation.home.drops.active.by_delivery.epoxy;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import feature.response.delivery_orders.OrderStatus;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A builder interface to ease constructing models in a chain.
 */
public interface DriverDeliveryOrderEpoxyModelBuilder {
  /**
   * These id overloads are alternative ways to key the item. Epoxy uses ids to tell items apart
   * across list updates, so each order needs a stable id of its own.
   */
  DriverDeliveryOrderEpoxyModelBuilder id(long id);

  DriverDeliveryOrderEpoxyModelBuilder id(long id1, long id2);

  DriverDeliveryOrderEpoxyModelBuilder id(CharSequence key);

  DriverDeliveryOrderEpoxyModelBuilder id(CharSequence key1, long id1);

  DriverDeliveryOrderEpoxyModelBuilder id(CharSequence key1, CharSequence... keys);

  DriverDeliveryOrderEpoxyModelBuilder id(Number... ids);

  DriverDeliveryOrderEpoxyModelBuilder layout(int layoutRes);

  DriverDeliveryOrderEpoxyModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Bind and unbind listeners receive the concrete model and its Holder, not a general EpoxyModel.
   */
  DriverDeliveryOrderEpoxyModelBuilder onBind(
      OnModelBoundListener<DriverDeliveryOrderEpoxyModel_, DriverDeliveryOrderEpoxyModel.Holder> onModelBoundListener);

  DriverDeliveryOrderEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<DriverDeliveryOrderEpoxyModel_, DriverDeliveryOrderEpoxyModel.Holder> onModelUnboundListener);

  DriverDeliveryOrderEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<DriverDeliveryOrderEpoxyModel_, DriverDeliveryOrderEpoxyModel.Holder> onModelVisibilityStateChangedListener);

  DriverDeliveryOrderEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<DriverDeliveryOrderEpoxyModel_, DriverDeliveryOrderEpoxyModel.Holder> onModelVisibilityChangedListener);

  DriverDeliveryOrderEpoxyModelBuilder status(OrderStatus status);

  DriverDeliveryOrderEpoxyModelBuilder orderNumber(String orderNumber);

  /**
   * Callbacks are Kotlin Function0 with a Unit result, so a Java lambda passed here must return
   * Unit.INSTANCE.
   */
  DriverDeliveryOrderEpoxyModelBuilder itemClickAction(Function0<Unit> itemClickAction);

  DriverDeliveryOrderEpoxyModelBuilder bonusText(String bonusText);

  /**
   * Because of the wildcard, a callback declared on a supertype of OrderStatus, such as
   * Function1<Object, Unit>, is also accepted.
   */
  DriverDeliveryOrderEpoxyModelBuilder changeState(Function1<? super OrderStatus, Unit> changeState);

  DriverDeliveryOrderEpoxyModelBuilder distanceToCustomerAction(
      Function0<Unit> distanceToCustomerAction);

  DriverDeliveryOrderEpoxyModelBuilder distanceToRestaurantAction(
      Function0<Unit> distanceToRestaurantAction);

  DriverDeliveryOrderEpoxyModelBuilder callAction(Function0<Unit> callAction);

  /**
   * Distances, times and the price arrive as ready-made String text, so any formatting happens
   * before the builder is called.
   */
  DriverDeliveryOrderEpoxyModelBuilder restaurantDistanceAndTime(
      String restaurantDistanceAndTime);

  DriverDeliveryOrderEpoxyModelBuilder distanceAndTime(String distanceAndTime);

  DriverDeliveryOrderEpoxyModelBuilder restaurantName(String restaurantName);

  DriverDeliveryOrderEpoxyModelBuilder deliveryPrice(String deliveryPrice);

  DriverDeliveryOrderEpoxyModelBuilder restaurantAddress(String restaurantAddress);

  DriverDeliveryOrderEpoxyModelBuilder address(String address);

  DriverDeliveryOrderEpoxyModelBuilder flatNumber(String flatNumber);

  DriverDeliveryOrderEpoxyModelBuilder phone(String phone);

  DriverDeliveryOrderEpoxyModelBuilder memo(String memo);

  /**
   * A boxed Integer, unlike layout(int), lets the caller pass null for the icon.
   */
  DriverDeliveryOrderEpoxyModelBuilder collectAtIconRes(Integer collectAtIconRes);

  DriverDeliveryOrderEpoxyModelBuilder collectAtTitle(String collectAtTitle);

  DriverDeliveryOrderEpoxyModelBuilder amountPaymentType(String amountPaymentType);

  DriverDeliveryOrderEpoxyModelBuilder collectAtValue(String collectAtValue);

  /**
   * Like the other text setters, completedTime takes a plain String, and the interface sets no
   * rule on null or empty values.
   */
  DriverDeliveryOrderEpoxyModelBuilder completedTime(String completedTime);
}
