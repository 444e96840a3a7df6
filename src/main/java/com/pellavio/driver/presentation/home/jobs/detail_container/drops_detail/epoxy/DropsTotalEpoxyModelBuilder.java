/*
 * Declares the chainable setters for configuring a DropsTotalEpoxyModel_. Each call returns the
 * builder, so id, layout, data and listeners can be set in one expression before the model is
 * added to a controller. The id overloads combine numbers or strings into one stable Epoxy id.
 */
package com.pellavio.driver.presentation.home.jobs.detail_container.drops_detail.epoxy;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface DropsTotalEpoxyModelBuilder {
  DropsTotalEpoxyModelBuilder id(long id);

  DropsTotalEpoxyModelBuilder id(long id1, long id2);

  DropsTotalEpoxyModelBuilder id(CharSequence key);

  DropsTotalEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  DropsTotalEpoxyModelBuilder id(CharSequence key, long id1);

  DropsTotalEpoxyModelBuilder id(Number... ids);

  DropsTotalEpoxyModelBuilder layout(int layoutRes);

  /**
   * clickInfo takes a no-argument callback, and dropsTotal takes the text the row shows.
   */
  DropsTotalEpoxyModelBuilder clickInfo(Function0<Unit> clickInfo);

  DropsTotalEpoxyModelBuilder dropsTotal(String dropsTotal);

  /**
   * The listeners receive the concrete model and its Holder, matching what the model implementing
   * this interface passes back.
   */
  DropsTotalEpoxyModelBuilder onBind(OnModelBoundListener<DropsTotalEpoxyModel_, DropsTotalEpoxyModel.Holder> listener);

  DropsTotalEpoxyModelBuilder onUnbind(OnModelUnboundListener<DropsTotalEpoxyModel_, DropsTotalEpoxyModel.Holder> listener);

  DropsTotalEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<DropsTotalEpoxyModel_, DropsTotalEpoxyModel.Holder> listener);

  DropsTotalEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<DropsTotalEpoxyModel_, DropsTotalEpoxyModel.Holder> listener);

  DropsTotalEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
