/*
 * Declares the fluent setters that JobTransportEpoxyModel_ offers: ids, layout, lifecycle
 * listeners, span size and the transport option's data. Each setter returns the builder, so calls
 * can be chained inside an Epoxy controller.
 */
package com.pellavio.driver.presentation.home.jobs.list.epoxy;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import feature.OrderType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface JobTransportEpoxyModelBuilder {
  /**
   * The id overloads give Epoxy several ways to build a stable id from numbers or strings.
   */
  JobTransportEpoxyModelBuilder id(long id);

  JobTransportEpoxyModelBuilder id(long id1, long id2);

  JobTransportEpoxyModelBuilder id(CharSequence key);

  JobTransportEpoxyModelBuilder id(CharSequence key, long id);

  JobTransportEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  JobTransportEpoxyModelBuilder id(Number... ids);

  JobTransportEpoxyModelBuilder layout(int layoutRes);

  /**
   * Listener types are bound to JobTransportEpoxyModel_ and its Holder, so a callback receives
   * that exact model.
   */
  JobTransportEpoxyModelBuilder onBind(
      OnModelBoundListener<JobTransportEpoxyModel_, JobTransportEpoxyModel.Holder> listener);

  JobTransportEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<JobTransportEpoxyModel_, JobTransportEpoxyModel.Holder> listener);

  JobTransportEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<JobTransportEpoxyModel_, JobTransportEpoxyModel.Holder> listener);

  JobTransportEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<JobTransportEpoxyModel_, JobTransportEpoxyModel.Holder> listener);

  JobTransportEpoxyModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  JobTransportEpoxyModelBuilder type(OrderType type);

  JobTransportEpoxyModelBuilder approxValue(String approxValue);

  JobTransportEpoxyModelBuilder currencySymbol(String currencySymbol);

  JobTransportEpoxyModelBuilder pricePerHour(String pricePerHour);

  JobTransportEpoxyModelBuilder isChecked(boolean isChecked);

  JobTransportEpoxyModelBuilder click(Function0<Unit> click);

  /**
   * marginRes is a nullable Integer, while iconRes is a primitive int and cannot be null.
   */
  JobTransportEpoxyModelBuilder marginRes(Integer marginRes);

  JobTransportEpoxyModelBuilder iconRes(int iconRes);
}
