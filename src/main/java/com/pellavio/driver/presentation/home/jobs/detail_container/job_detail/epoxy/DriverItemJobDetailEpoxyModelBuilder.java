/*
 * Declares the chainable setter API for DriverItemJobDetailEpoxyModel_. Every method returns the
 * builder so calls can follow one another, and callers can set ids, layout, a manager string,
 * lifecycle and visibility listeners, span size and a callAction callback without naming the
 * concrete model class.
 */
package com.pellavio.driver.presentation.home.jobs.detail_container.job_detail.epoxy;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface DriverItemJobDetailEpoxyModelBuilder {
  /**
   * These are the identity choices for the model: numbers, text keys, or a key combined with a
   * number.
   */
  DriverItemJobDetailEpoxyModelBuilder id(long id);

  DriverItemJobDetailEpoxyModelBuilder id(long id1, long id2);

  DriverItemJobDetailEpoxyModelBuilder id(CharSequence key);

  DriverItemJobDetailEpoxyModelBuilder id(CharSequence key, long id);

  DriverItemJobDetailEpoxyModelBuilder id(CharSequence key1, CharSequence... keys);

  DriverItemJobDetailEpoxyModelBuilder id(Number... ids);

  DriverItemJobDetailEpoxyModelBuilder layout(int layoutRes);

  /**
   * manager takes a plain String value for the row.
   */
  DriverItemJobDetailEpoxyModelBuilder manager(String manager);

  /**
   * The listener receives the concrete model type and its Holder after binding.
   */
  DriverItemJobDetailEpoxyModelBuilder onBind(
      OnModelBoundListener<DriverItemJobDetailEpoxyModel_, DriverItemJobDetailEpoxyModel.Holder> onModelBoundListener);

  DriverItemJobDetailEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<DriverItemJobDetailEpoxyModel_, DriverItemJobDetailEpoxyModel.Holder> onModelUnboundListener);

  DriverItemJobDetailEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<DriverItemJobDetailEpoxyModel_, DriverItemJobDetailEpoxyModel.Holder> onModelVisibilityStateChangedListener);

  DriverItemJobDetailEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<DriverItemJobDetailEpoxyModel_, DriverItemJobDetailEpoxyModel.Holder> onModelVisibilityChangedListener);

  DriverItemJobDetailEpoxyModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * callAction takes a no-argument Kotlin function that returns Unit.
   */
  DriverItemJobDetailEpoxyModelBuilder callAction(Function0<Unit> callAction);
}
