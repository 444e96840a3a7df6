/*
 * Declares a chainable setter contract for one Epoxy list row. Every method returns the builder,
 * so you can register listeners and set the id, layout and span size in one expression, along with
 * the price, drops, date, millis and order-type values. ApproxShiftPriceEpoxyModel_ implements it:
 * it records each change before storing the value on its superclass.
 */
package com.pellavio.driver.presentation.home.jobs.detail_container.job_detail.epoxy;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import feature.OrderType;
import feature.entity.drops.DropsCount;

import java.util.Date;

public interface ApproxShiftPriceEpoxyModelBuilder {
  ApproxShiftPriceEpoxyModelBuilder onBind(
      OnModelBoundListener<ApproxShiftPriceEpoxyModel_, ApproxShiftPriceEpoxyModel.Holder> listener);

  ApproxShiftPriceEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<ApproxShiftPriceEpoxyModel_, ApproxShiftPriceEpoxyModel.Holder> listener);

  ApproxShiftPriceEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ApproxShiftPriceEpoxyModel_, ApproxShiftPriceEpoxyModel.Holder> listener);

  ApproxShiftPriceEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ApproxShiftPriceEpoxyModel_, ApproxShiftPriceEpoxyModel.Holder> listener);

  /**
   * All id overloads feed the single model id that an Epoxy controller uses to match this row
   * across rebuilds, so each row added in one build needs a distinct id.
   */
  ApproxShiftPriceEpoxyModelBuilder id(long id);

  ApproxShiftPriceEpoxyModelBuilder id(long id1, long id2);

  ApproxShiftPriceEpoxyModelBuilder id(CharSequence key);

  ApproxShiftPriceEpoxyModelBuilder id(CharSequence key1, long id2);

  ApproxShiftPriceEpoxyModelBuilder id(CharSequence key1, CharSequence... keys);

  ApproxShiftPriceEpoxyModelBuilder id(Number... ids);

  ApproxShiftPriceEpoxyModelBuilder layout(int res);

  ApproxShiftPriceEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Takes a boxed Integer array, so the signature accepts a null array and null elements. The
   * implementing model compares this value by contents, not by array identity.
   */
  ApproxShiftPriceEpoxyModelBuilder transportPriceValue(Integer[] transportPriceValue);

  /**
   * This is the only price value held as a primitive int, so it cannot be null, and reset() on the
   * implementing model sets it back to 0.
   */
  ApproxShiftPriceEpoxyModelBuilder dropsPriceValue(int dropsPriceValue);

  ApproxShiftPriceEpoxyModelBuilder bonusValue(Integer bonusValue);

  ApproxShiftPriceEpoxyModelBuilder dropsCountValue(String dropsCountValue);

  ApproxShiftPriceEpoxyModelBuilder dropsData(DropsCount dropsData);

  ApproxShiftPriceEpoxyModelBuilder dateTimeValue(Date dateTimeValue);

  ApproxShiftPriceEpoxyModelBuilder millisValue(Long millisValue);

  ApproxShiftPriceEpoxyModelBuilder type(OrderType type);
}
