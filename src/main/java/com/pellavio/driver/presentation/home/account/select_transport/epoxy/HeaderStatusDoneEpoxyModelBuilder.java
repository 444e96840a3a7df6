/*
 * Fluent setup interface for HeaderStatusDoneEpoxyModel_. Every method returns the builder so
 * calls can chain. It covers the model id, the layout, the span size, and the bind, unbind and
 * visibility listeners typed to HeaderStatusDoneEpoxyModel_ and its Holder.
 */
package com.pellavio.driver.presentation.home.account.select_transport.epoxy;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface HeaderStatusDoneEpoxyModelBuilder {
  /**
   * Each id overload sets the model's identity from strings, numbers or a mix. Models in one
   * controller need distinct ids so that Epoxy's diffing can tell them apart.
   */
  HeaderStatusDoneEpoxyModelBuilder id(CharSequence arg0);

  HeaderStatusDoneEpoxyModelBuilder id(Number... arg0);

  HeaderStatusDoneEpoxyModelBuilder id(CharSequence arg0, long arg1);

  HeaderStatusDoneEpoxyModelBuilder id(long arg0);

  HeaderStatusDoneEpoxyModelBuilder id(CharSequence arg0, CharSequence... arg1);

  HeaderStatusDoneEpoxyModelBuilder id(long arg0, long arg1);

  /**
   * Replaces the default layout resource that the model inflates.
   */
  HeaderStatusDoneEpoxyModelBuilder layout(int arg0);

  HeaderStatusDoneEpoxyModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback arg0);

  HeaderStatusDoneEpoxyModelBuilder onBind(
      OnModelBoundListener<HeaderStatusDoneEpoxyModel_, HeaderStatusDoneEpoxyModel.Holder> arg0);

  HeaderStatusDoneEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<HeaderStatusDoneEpoxyModel_, HeaderStatusDoneEpoxyModel.Holder> arg0);

  HeaderStatusDoneEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<HeaderStatusDoneEpoxyModel_, HeaderStatusDoneEpoxyModel.Holder> arg0);

  HeaderStatusDoneEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<HeaderStatusDoneEpoxyModel_, HeaderStatusDoneEpoxyModel.Holder> arg0);
}
