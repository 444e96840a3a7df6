/*
 * Chainable setter contract for the default bank account list item. Every method returns the
 * builder. The listener types tie each callback to DefaultBankAccountEpoxyModel_ and its Holder
 * rather than to this interface.
 */
package com.pellavio.driver.presentation.home.account.earning.epoxy;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface DefaultBankAccountEpoxyModelBuilder {
  /**
   * Click action with no arguments and no result.
   */
  DefaultBankAccountEpoxyModelBuilder click(Function0<Unit> click);

  /**
   * String value that the model holds under the same name.
   */
  DefaultBankAccountEpoxyModelBuilder defaultBankAccount(String defaultBankAccount);

  /**
   * The id overloads accept combinations such as a key plus a number, so several items of one type
   * can get distinct ids.
   */
  DefaultBankAccountEpoxyModelBuilder id(long id);

  DefaultBankAccountEpoxyModelBuilder id(long id0, long id1);

  DefaultBankAccountEpoxyModelBuilder id(CharSequence key);

  DefaultBankAccountEpoxyModelBuilder id(CharSequence key, long id);

  DefaultBankAccountEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  DefaultBankAccountEpoxyModelBuilder id(Number... ids);

  DefaultBankAccountEpoxyModelBuilder layout(int layoutRes);

  /**
   * The bind, unbind and visibility listeners receive the concrete model and its holder, not this
   * builder type.
   */
  DefaultBankAccountEpoxyModelBuilder onBind(
      OnModelBoundListener<DefaultBankAccountEpoxyModel_, DefaultBankAccountEpoxyModel.Holder> listener);

  DefaultBankAccountEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<DefaultBankAccountEpoxyModel_, DefaultBankAccountEpoxyModel.Holder> listener);

  DefaultBankAccountEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<DefaultBankAccountEpoxyModel_, DefaultBankAccountEpoxyModel.Holder> listener);

  DefaultBankAccountEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<DefaultBankAccountEpoxyModel_, DefaultBankAccountEpoxyModel.Holder> listener);

  /**
   * Lets the item take a custom span count when it is shown in a grid.
   */
  DefaultBankAccountEpoxyModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
