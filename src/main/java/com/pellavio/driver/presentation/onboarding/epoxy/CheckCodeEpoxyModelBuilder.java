/*
 * Declares the chainable setters for CheckCodeEpoxyModel_: a text instruction, a site, a value
 * text, and two callbacks that take a String. It also declares the same id, layout, span-size and
 * lifecycle-listener methods as the other row models, and each method returns the builder so calls
 * can be chained in a single statement.
 */
package com.pellavio.driver.presentation.onboarding.epoxy;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A builder interface for {@link CheckCodeEpoxyModel_}.
 */
public interface CheckCodeEpoxyModelBuilder {

  CheckCodeEpoxyModelBuilder textInstruction(String textInstruction);

  CheckCodeEpoxyModelBuilder site(String site);

  CheckCodeEpoxyModelBuilder valueText(String valueText);

  CheckCodeEpoxyModelBuilder onTextChanged(
      Function1<? super String, Unit> onTextChanged);

  CheckCodeEpoxyModelBuilder onInstructionListener(
      Function1<? super String, Unit> onInstructionListener);

  /**
   * The id overloads accept a number, two numbers, a text key with more keys, or a text key with a
   * number, so a row can be keyed by whatever value identifies it.
   */
  CheckCodeEpoxyModelBuilder id(long id);

  CheckCodeEpoxyModelBuilder id(long id1, long id2);

  CheckCodeEpoxyModelBuilder id(CharSequence key);

  CheckCodeEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  CheckCodeEpoxyModelBuilder id(Number... ids);

  CheckCodeEpoxyModelBuilder id(CharSequence key, long id);

  CheckCodeEpoxyModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * These listeners are typed to CheckCodeEpoxyModel_ and its Holder, so a listener always
   * receives the concrete model and its holder.
   */
  CheckCodeEpoxyModelBuilder onBind(
      OnModelBoundListener<CheckCodeEpoxyModel_, CheckCodeEpoxyModel.Holder> onBind);

  CheckCodeEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<CheckCodeEpoxyModel_, CheckCodeEpoxyModel.Holder> onUnbind);

  CheckCodeEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CheckCodeEpoxyModel_, CheckCodeEpoxyModel.Holder> onVisibilityStateChanged);

  CheckCodeEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<CheckCodeEpoxyModel_, CheckCodeEpoxyModel.Holder> onVisibilityChanged);

  CheckCodeEpoxyModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
