/*
 * Declares the chainable calls that configure one transport row model before a build pass adds it
 * to an Epoxy controller; each method returns the builder, and TransportItemEpoxyModel_ implements
 * it by returning itself, so calls chain without casts.
 */
package com.pellavio.driver.presentation.home.account.select_transport.epoxy;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import data.net.base.VerificationStatus;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public interface TransportItemEpoxyModelBuilder {
  /**
   * The id overloads set the Epoxy item id that diffing uses to match this row from one build to
   * the next, so each row in a single build needs a distinct id.
   */
  TransportItemEpoxyModelBuilder id(long id);

  TransportItemEpoxyModelBuilder id(long id1, long id2);

  TransportItemEpoxyModelBuilder id(CharSequence key);

  TransportItemEpoxyModelBuilder id(CharSequence key, long id);

  TransportItemEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  TransportItemEpoxyModelBuilder id(Number... ids);

  TransportItemEpoxyModelBuilder layout(int layoutRes);

  /**
   * Bound and unbound listeners receive the model and its Holder; in the implementing class only
   * whether each one is set takes part in equality.
   */
  TransportItemEpoxyModelBuilder onBind(
      OnModelBoundListener<TransportItemEpoxyModel_, TransportItemEpoxyModel.Holder> listener);

  TransportItemEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<TransportItemEpoxyModel_, TransportItemEpoxyModel.Holder> listener);

  TransportItemEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TransportItemEpoxyModel_, TransportItemEpoxyModel.Holder> listener);

  TransportItemEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<TransportItemEpoxyModel_, TransportItemEpoxyModel.Holder> listener);

  /**
   * Plain values from iconTransport to statusVerify are stored on the model and compared field by
   * field when Epoxy decides whether a row must be rebound.
   */
  TransportItemEpoxyModelBuilder iconTransport(int iconTransport);

  TransportItemEpoxyModelBuilder typeTransport(String typeTransport);

  TransportItemEpoxyModelBuilder modelTransport(String modelTransport);

  TransportItemEpoxyModelBuilder yearTransport(String yearTransport);

  TransportItemEpoxyModelBuilder checkTransport(boolean checkTransport);

  TransportItemEpoxyModelBuilder providedTransport(boolean providedTransport);

  /**
   * Callbacks from checkStateChange through tryServiceClicked take part in equality through their
   * own equals, so passing a different function object marks the row as changed.
   */
  TransportItemEpoxyModelBuilder checkStateChange(
      Function1<? super Boolean, Unit> checkStateChange);

  TransportItemEpoxyModelBuilder providedStateChange(
      Function1<? super Boolean, Unit> providedStateChange);

  TransportItemEpoxyModelBuilder transportModel(Function1<? super String, Unit> transportModel);

  TransportItemEpoxyModelBuilder transportYear(Function1<? super String, Unit> transportYear);

  TransportItemEpoxyModelBuilder selectCamera(Function0<Unit> selectCamera);

  TransportItemEpoxyModelBuilder selectStore(Function0<Unit> selectStore);

  TransportItemEpoxyModelBuilder tryServiceClicked(Function0<Unit> tryServiceClicked);

  TransportItemEpoxyModelBuilder imagePath(String imagePath);

  TransportItemEpoxyModelBuilder isDocumentAvailable(boolean isDocumentAvailable);

  TransportItemEpoxyModelBuilder isFieldsAvailable(boolean isFieldsAvailable);

  TransportItemEpoxyModelBuilder isRadioButtonEnabled(boolean isRadioButtonEnabled);

  TransportItemEpoxyModelBuilder providedText(String providedText);

  TransportItemEpoxyModelBuilder statusVerify(VerificationStatus statusVerify);

  TransportItemEpoxyModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
