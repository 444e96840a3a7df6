/*
 * Fluent setup interface for SaveButtonEpoxyModel_. It has the same id, layout, span size and
 * listener setters as the header builder, each returning the builder for chaining. It also has an
 * action setter that takes a Kotlin function with no arguments.
 */
package com.pellavio.driver.presentation.home.account.select_transport.epoxy;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface SaveButtonEpoxyModelBuilder {
  /**
   * Ids may be given as strings, numbers or both. Each call sets the single model id that matches
   * this row across rebuilds.
   */
  SaveButtonEpoxyModelBuilder id(CharSequence arg0);

  SaveButtonEpoxyModelBuilder id(Number... arg0);

  SaveButtonEpoxyModelBuilder id(CharSequence arg0, long arg1);

  SaveButtonEpoxyModelBuilder id(long arg0);

  SaveButtonEpoxyModelBuilder id(CharSequence arg0, CharSequence... arg1);

  SaveButtonEpoxyModelBuilder id(long arg0, long arg1);

  SaveButtonEpoxyModelBuilder layout(int arg0);

  SaveButtonEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback arg0);

  SaveButtonEpoxyModelBuilder onBind(
      OnModelBoundListener<SaveButtonEpoxyModel_, SaveButtonEpoxyModel.Holder> arg0);

  SaveButtonEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<SaveButtonEpoxyModel_, SaveButtonEpoxyModel.Holder> arg0);

  SaveButtonEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SaveButtonEpoxyModel_, SaveButtonEpoxyModel.Holder> arg0);

  SaveButtonEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<SaveButtonEpoxyModel_, SaveButtonEpoxyModel.Holder> arg0);

  /**
   * Function0<Unit> is Kotlin's type for a lambda with no parameters and no result, so a Kotlin
   * caller can pass a plain { } block.
   */
  SaveButtonEpoxyModelBuilder action(Function0<Unit> action);
}
