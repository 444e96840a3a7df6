/*
 * Declares the chainable setter surface for one upcoming-shift row in a list. Callers give the row
 * an identity, display values and callbacks, and each method returns the builder so the whole row
 * can be described in one chained expression. ItemUpcomingShiftEpoxyModel_ implements it and
 * returns itself from every call, so values set here land directly on that model.
 */
package com.pellavio.driver.presentation.home.shifts.upcoming.epoxy;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import feature.OrderType;
import feature.response.jobs.driver_jobs_list.DriverTransport;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public interface ItemUpcomingShiftEpoxyModelBuilder {
  /**
   * Each id overload sets the row's identity, which the list uses to match rows across rebuilds.
   * Choose one form per model, because a later id call replaces the earlier id rather than adding
   * to it.
   */
  ItemUpcomingShiftEpoxyModelBuilder id(long id);

  ItemUpcomingShiftEpoxyModelBuilder id(long id1, long id2);

  ItemUpcomingShiftEpoxyModelBuilder id(CharSequence key);

  ItemUpcomingShiftEpoxyModelBuilder id(CharSequence key, long id);

  ItemUpcomingShiftEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  ItemUpcomingShiftEpoxyModelBuilder id(Number... ids);

  ItemUpcomingShiftEpoxyModelBuilder layout(int layoutRes);

  ItemUpcomingShiftEpoxyModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * The bound, unbound and visibility listeners receive the concrete model and its Holder. A
   * listener can therefore read the row's values and views without casting.
   */
  ItemUpcomingShiftEpoxyModelBuilder onBind(
      OnModelBoundListener<ItemUpcomingShiftEpoxyModel_, ItemUpcomingShiftEpoxyModel.Holder> listener
  );

  ItemUpcomingShiftEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<ItemUpcomingShiftEpoxyModel_, ItemUpcomingShiftEpoxyModel.Holder> listener
  );

  ItemUpcomingShiftEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ItemUpcomingShiftEpoxyModel_, ItemUpcomingShiftEpoxyModel.Holder> listener
  );

  ItemUpcomingShiftEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ItemUpcomingShiftEpoxyModel_, ItemUpcomingShiftEpoxyModel.Holder> listener
  );

  /**
   * Display values are stored as given. The boxed types Double and Integer let the rating and the
   * bonus be null. startDateMillis and the two boolean flags are primitives, so they always hold a
   * value.
   */
  ItemUpcomingShiftEpoxyModelBuilder restaurantName(String restaurantName);

  ItemUpcomingShiftEpoxyModelBuilder ratingValue(Double ratingValue);

  ItemUpcomingShiftEpoxyModelBuilder duration(String duration);

  ItemUpcomingShiftEpoxyModelBuilder dateTime(String dateTime);

  ItemUpcomingShiftEpoxyModelBuilder distance(String distance);

  ItemUpcomingShiftEpoxyModelBuilder dropPrice(String dropPrice);

  ItemUpcomingShiftEpoxyModelBuilder startDateMillis(long startDateMillis);

  ItemUpcomingShiftEpoxyModelBuilder transport(List<DriverTransport> transport);

  ItemUpcomingShiftEpoxyModelBuilder bonus(Integer bonus);

  ItemUpcomingShiftEpoxyModelBuilder isWithdraw(boolean isWithdraw);

  ItemUpcomingShiftEpoxyModelBuilder isSwitchViewVisible(boolean isSwitchViewVisible);

  ItemUpcomingShiftEpoxyModelBuilder type(OrderType type);

  /**
   * The three Function1 callbacks each receive a Boolean when invoked, while click receives no
   * argument.
   */
  ItemUpcomingShiftEpoxyModelBuilder onMyWayChecked(
      Function1<? super Boolean, Unit> onMyWayChecked);

  ItemUpcomingShiftEpoxyModelBuilder clockInChecked(
      Function1<? super Boolean, Unit> clockInChecked);

  ItemUpcomingShiftEpoxyModelBuilder finishShiftChecked(
      Function1<? super Boolean, Unit> finishShiftChecked);

  ItemUpcomingShiftEpoxyModelBuilder click(Function0<Unit> click);
}
