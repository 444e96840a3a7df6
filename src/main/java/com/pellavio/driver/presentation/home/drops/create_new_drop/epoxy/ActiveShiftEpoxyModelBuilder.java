/*
 * Declares the chained setters that configure an ActiveShiftEpoxyModel_, which shows one active
 * shift in an Epoxy list. Every method returns the builder, so a caller sets an id and then the
 * shift data: start time, restaurant, transport, order type, date text, distance, duration, price,
 * bonus, rating and withdraw flag. The caller can also attach bind, unbind and visibility
 * listeners, which receive the model together with its Holder.
 */
package com.pellavio.driver.presentation.home.drops.create_new_drop.epoxy;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import feature.OrderType;
import feature.response.jobs.driver_jobs_list.DriverTransport;

public interface ActiveShiftEpoxyModelBuilder {
  /**
   * The id overloads give Epoxy a stable identity for diffing, so models with equal ids are
   * treated as the same row across rebuilds and duplicates should be avoided.
   */
  ActiveShiftEpoxyModelBuilder id(long id);

  ActiveShiftEpoxyModelBuilder id(CharSequence key);

  ActiveShiftEpoxyModelBuilder id(CharSequence key, long secondaryKey);

  ActiveShiftEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  ActiveShiftEpoxyModelBuilder id(Number... keys);

  ActiveShiftEpoxyModelBuilder id(long key1, long key2);

  ActiveShiftEpoxyModelBuilder layout(int layoutRes);

  ActiveShiftEpoxyModelBuilder onBind(
    OnModelBoundListener<ActiveShiftEpoxyModel_, ActiveShiftEpoxyModel.Holder> listener);

  ActiveShiftEpoxyModelBuilder onUnbind(
    OnModelUnboundListener<ActiveShiftEpoxyModel_, ActiveShiftEpoxyModel.Holder> listener);

  ActiveShiftEpoxyModelBuilder onVisibilityStateChanged(
    OnModelVisibilityStateChangedListener<ActiveShiftEpoxyModel_, ActiveShiftEpoxyModel.Holder> listener);

  ActiveShiftEpoxyModelBuilder onVisibilityChanged(
    OnModelVisibilityChangedListener<ActiveShiftEpoxyModel_, ActiveShiftEpoxyModel.Holder> listener);

  ActiveShiftEpoxyModelBuilder startDateMillis(long startDateMillis);

  ActiveShiftEpoxyModelBuilder restaurantName(String restaurantName);

  ActiveShiftEpoxyModelBuilder transport(DriverTransport transport);

  ActiveShiftEpoxyModelBuilder type(OrderType type);

  ActiveShiftEpoxyModelBuilder dateTime(String dateTime);

  ActiveShiftEpoxyModelBuilder distance(String distance);

  ActiveShiftEpoxyModelBuilder duration(String duration);

  ActiveShiftEpoxyModelBuilder dropPrice(String dropPrice);

  /**
   * Takes a boxed Integer, so null is accepted here, unlike the primitive setters.
   */
  ActiveShiftEpoxyModelBuilder bonus(Integer bonus);

  /**
   * Also boxed, so a missing rating can be passed as null.
   */
  ActiveShiftEpoxyModelBuilder ratingValue(Double ratingValue);

  ActiveShiftEpoxyModelBuilder isWithdraw(boolean isWithdraw);

  /**
   * Lets a grid layout decide how many spans this row takes.
   */
  ActiveShiftEpoxyModelBuilder spanSizeOverride(
    EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
