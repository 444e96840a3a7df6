/*
 * Declares the chainable setter contract for an Epoxy row model showing a current price. Besides
 * the bind, unbind and visibility listeners and the id, layout and span-size setters, it takes a
 * whole price entity and a click callback. Every method returns the builder, so a caller can
 * configure the row in one chained expression while adding it to a controller.
 */
package com.pellavio.driver.presentation.home.jobs.detail_container.job_detail.epoxy;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import feature.entity.current_price.CurrentPriceEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface CurrentShiftPriceEpoxyModelBuilder {
  CurrentShiftPriceEpoxyModelBuilder onBind(
      OnModelBoundListener<CurrentShiftPriceEpoxyModel_, CurrentShiftPriceEpoxyModel.Holder> listener);

  CurrentShiftPriceEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<CurrentShiftPriceEpoxyModel_, CurrentShiftPriceEpoxyModel.Holder> listener);

  CurrentShiftPriceEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CurrentShiftPriceEpoxyModel_, CurrentShiftPriceEpoxyModel.Holder> listener);

  CurrentShiftPriceEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<CurrentShiftPriceEpoxyModel_, CurrentShiftPriceEpoxyModel.Holder> listener);

  CurrentShiftPriceEpoxyModelBuilder id(long id);

  CurrentShiftPriceEpoxyModelBuilder id(long id1, long id2);

  CurrentShiftPriceEpoxyModelBuilder id(CharSequence key);

  CurrentShiftPriceEpoxyModelBuilder id(CharSequence key1, long id2);

  CurrentShiftPriceEpoxyModelBuilder id(CharSequence key1, CharSequence... keys);

  CurrentShiftPriceEpoxyModelBuilder id(Number... ids);

  CurrentShiftPriceEpoxyModelBuilder layout(int res);

  CurrentShiftPriceEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Carries the price as a single entity rather than as separate price, bonus and drops fields.
   */
  CurrentShiftPriceEpoxyModelBuilder currentValue(CurrentPriceEntity currentValue);

  /**
   * Typed as a Kotlin Function0 returning Unit, so Kotlin callers can pass a no-argument lambda. A
   * Java lambda passed here has to return Unit.INSTANCE.
   */
  CurrentShiftPriceEpoxyModelBuilder clickInfoEstimation(
      Function0<Unit> clickInfoEstimation);
}
