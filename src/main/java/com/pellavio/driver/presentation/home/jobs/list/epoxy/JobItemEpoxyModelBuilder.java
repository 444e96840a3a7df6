/*
 * Fluent setter contract for a job row model. It covers the listing's display strings, a start
 * time in milliseconds, a transport list, a withdraw flag, a rating, an order type and three
 * Kotlin callbacks. Every setter returns the builder so calls can be chained, and
 * JobItemEpoxyModel_ implements it.
 */
package com.pellavio.driver.presentation.home.jobs.list.epoxy;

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

/**
 * A builder interface to generate an {@link EpoxyModel} which represents an item in an
 * {@link com.airbnb.epoxy.EpoxyController}.
 */
public interface JobItemEpoxyModelBuilder {

  JobItemEpoxyModelBuilder onBind(
      OnModelBoundListener<JobItemEpoxyModel_, JobItemEpoxyModel.Holder> listener);

  JobItemEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<JobItemEpoxyModel_, JobItemEpoxyModel.Holder> listener);

  JobItemEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<JobItemEpoxyModel_, JobItemEpoxyModel.Holder> listener);

  JobItemEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<JobItemEpoxyModel_, JobItemEpoxyModel.Holder> listener);

  /**
   * As with the bonus row, the id decides how a row is matched across rebuilds, so derive it from
   * something that stays the same for a given job.
   */
  JobItemEpoxyModelBuilder id(CharSequence key);

  JobItemEpoxyModelBuilder id(CharSequence key, long group);

  JobItemEpoxyModelBuilder id(long id);

  JobItemEpoxyModelBuilder id(long id1, long id2);

  JobItemEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  JobItemEpoxyModelBuilder id(Number... arg0);

  JobItemEpoxyModelBuilder restaurantName(String restaurantName);

  /**
   * bonus is a boxed Integer, so a caller can pass null where a plain int would not be allowed.
   */
  JobItemEpoxyModelBuilder bonus(Integer bonus);

  JobItemEpoxyModelBuilder duration(String duration);

  JobItemEpoxyModelBuilder distance(String distance);

  JobItemEpoxyModelBuilder dropPrice(String dropPrice);

  JobItemEpoxyModelBuilder dateTime(String dateTime);

  /**
   * startDateMillis and isWithdraw are primitives, so unlike the String and boxed fields they can
   * never hold null.
   */
  JobItemEpoxyModelBuilder startDateMillis(long startDateMillis);

  JobItemEpoxyModelBuilder transport(List<DriverTransport> transport);

  JobItemEpoxyModelBuilder isWithdraw(boolean isWithdraw);

  /**
   * ratingValue is a boxed Double and, like bonus, accepts null.
   */
  JobItemEpoxyModelBuilder ratingValue(Double ratingValue);

  JobItemEpoxyModelBuilder type(OrderType type);

  /**
   * checked receives an Integer argument and returns Unit, so a Java lambda passed here must
   * return Unit.INSTANCE.
   */
  JobItemEpoxyModelBuilder checked(Function1<? super Integer, Unit> checked);

  /**
   * click and openDetails take no arguments, and a Java lambda passed to either must return
   * Unit.INSTANCE.
   */
  JobItemEpoxyModelBuilder click(Function0<Unit> click);

  JobItemEpoxyModelBuilder openDetails(Function0<Unit> openDetails);

  /**
   * Replaces the model's default layout resource for this row.
   */
  JobItemEpoxyModelBuilder layout(int arg0);

  JobItemEpoxyModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback arg0);
}
