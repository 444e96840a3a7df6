/*
 * Declares the chainable setters a controller uses to configure a bonus row model: ids, layout and
 * span size, the bonus text, its text color and a click callback, plus listeners for bind, unbind
 * and visibility events. Each method returns the builder, so calls chain.
 */
package com.pellavio.base.presentation.drops.create.epoxy;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface DropBonusEpoxyModelBuilder {
  /**
   * The id overloads accept numbers, text keys or mixes of both, and each is reduced to the
   * model's single id that list diffing uses to match rows between builds.
   */
  DropBonusEpoxyModelBuilder id(long id);

  DropBonusEpoxyModelBuilder id(long id1, long id2);

  DropBonusEpoxyModelBuilder id(CharSequence key);

  DropBonusEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  DropBonusEpoxyModelBuilder id(CharSequence key, long id);

  DropBonusEpoxyModelBuilder id(Number... ids);

  DropBonusEpoxyModelBuilder layout(int layoutRes);

  DropBonusEpoxyModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  DropBonusEpoxyModelBuilder bonusValue(CharSequence bonusValue);

  DropBonusEpoxyModelBuilder bonusTextColor(int bonusTextColor);

  /**
   * The click callback takes no arguments, so it receives no view.
   */
  DropBonusEpoxyModelBuilder bonusClicked(Function0<Unit> bonusClicked);

  DropBonusEpoxyModelBuilder onBind(
      OnModelBoundListener<DropBonusEpoxyModel_, DropBonusEpoxyModel.Holder> listener);

  DropBonusEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<DropBonusEpoxyModel_, DropBonusEpoxyModel.Holder> listener);

  DropBonusEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<DropBonusEpoxyModel_, DropBonusEpoxyModel.Holder> listener);

  DropBonusEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<DropBonusEpoxyModel_, DropBonusEpoxyModel.Holder> listener);
}
