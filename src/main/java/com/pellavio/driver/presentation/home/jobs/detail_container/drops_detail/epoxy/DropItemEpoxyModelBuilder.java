/*
 * Declares the chainable setters for one drop row in an Epoxy list, and every method returns the
 * builder. The id overloads set the row's identity from numbers or strings. The listener methods
 * hook bind, unbind and visibility events. The Function0 setters attach argument-free click
 * callbacks, while the remaining String and DropType setters carry the row's data.
 */
package com.pellavio.driver.presentation.home.jobs.detail_container.drops_detail.epoxy;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import feature.response.drops.DropType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public interface DropItemEpoxyModelBuilder {
  DropItemEpoxyModelBuilder id(long id);

  DropItemEpoxyModelBuilder id(long id1, long id2);

  DropItemEpoxyModelBuilder id(CharSequence key);

  DropItemEpoxyModelBuilder id(CharSequence key, long id);

  DropItemEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  /**
   * Combines several numbers into one identity. It should stay the same across rebuilds so Epoxy
   * can match old and new rows when diffing.
   */
  DropItemEpoxyModelBuilder id(Number... ids);

  /**
   * Replaces the layout resource the model would otherwise inflate.
   */
  DropItemEpoxyModelBuilder layout(int layoutRes);

  DropItemEpoxyModelBuilder onBind(
      OnModelBoundListener<DropItemEpoxyModel_, DropItemEpoxyModel.Holder> listener
  );

  DropItemEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<DropItemEpoxyModel_, DropItemEpoxyModel.Holder> listener
  );

  DropItemEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<DropItemEpoxyModel_, DropItemEpoxyModel.Holder> listener
  );

  DropItemEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<DropItemEpoxyModel_, DropItemEpoxyModel.Holder> listener
  );

  /**
   * Lets the row choose its own span size when the list uses a grid layout.
   */
  DropItemEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback);

  DropItemEpoxyModelBuilder distanceAction(Function0<Unit> onClick);

  DropItemEpoxyModelBuilder callDriverAction(Function0<Unit> onClick);

  DropItemEpoxyModelBuilder editAction(Function0<Unit> onClick);

  DropItemEpoxyModelBuilder deleteAction(Function0<Unit> onClick);

  /**
   * Unlike the other action setters, this callback receives a DropType value rather than no
   * argument.
   */
  DropItemEpoxyModelBuilder changeState(Function1<? super DropType, Unit> onClick);

  DropItemEpoxyModelBuilder collectAt(String collectAt);

  /**
   * Sets the drop's current DropType, the same type changeState's callback is given.
   */
  DropItemEpoxyModelBuilder status(DropType status);

  DropItemEpoxyModelBuilder completedTime(String completedTime);

  DropItemEpoxyModelBuilder amountPaymentType(String price);

  DropItemEpoxyModelBuilder createdTime(String time);

  DropItemEpoxyModelBuilder orderNumber(String number);

  DropItemEpoxyModelBuilder address(String address);

  DropItemEpoxyModelBuilder flatNumber(String number);

  DropItemEpoxyModelBuilder memo(String memo);

  DropItemEpoxyModelBuilder phone(String phone);
}
