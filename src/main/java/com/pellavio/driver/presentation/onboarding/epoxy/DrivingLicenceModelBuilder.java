/*
 * Declares the chainable setters that DrivingLicenceModel_ exposes for a driving-licence row. They
 * cover the Epoxy identity and layout options, photo and instruction fields, lifecycle listeners
 * typed on the model and its Holder, and action callbacks. Every method returns the builder, so
 * calls can be chained in one expression.
 */
package com.pellavio.driver.presentation.onboarding.epoxy;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A builder interface to generate {@link DrivingLicenceModel_} instances.
 */
public interface DrivingLicenceModelBuilder {
  /**
   * The overloads give different ways to form a stable row id: a number, a pair of numbers, string
   * keys, or a key combined with a number.
   */
  DrivingLicenceModelBuilder id(long id);

  DrivingLicenceModelBuilder id(long id1, long id2);

  DrivingLicenceModelBuilder id(CharSequence key);

  DrivingLicenceModelBuilder id(CharSequence key, long id);

  DrivingLicenceModelBuilder id(CharSequence key, CharSequence... otherKeys);

  DrivingLicenceModelBuilder id(Number... ids);

  DrivingLicenceModelBuilder layout(int layoutRes);

  DrivingLicenceModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  DrivingLicenceModelBuilder fileName(String fileName);

  /**
   * A plain boolean, so this flag has no null state, unlike the String fields.
   */
  DrivingLicenceModelBuilder isPhotoUploaded(boolean isPhotoUploaded);

  DrivingLicenceModelBuilder textInstruction(String textInstruction);

  DrivingLicenceModelBuilder site(String site);

  DrivingLicenceModelBuilder spannedTextInstruction(String spannedTextInstruction);

  /**
   * These listeners receive DrivingLicenceModel_ and its Holder, and they fire on bind, unbind and
   * visibility changes.
   */
  DrivingLicenceModelBuilder onBind(OnModelBoundListener<DrivingLicenceModel_, DrivingLicenceModel.Holder> listener);

  DrivingLicenceModelBuilder onUnbind(OnModelUnboundListener<DrivingLicenceModel_, DrivingLicenceModel.Holder> listener);

  DrivingLicenceModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<DrivingLicenceModel_, DrivingLicenceModel.Holder> listener);

  DrivingLicenceModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<DrivingLicenceModel_, DrivingLicenceModel.Holder> listener);

  /**
   * The four Function0 callbacks take no argument and return Unit.
   */
  DrivingLicenceModelBuilder changePhotoListener(Function0<Unit> changePhotoListener);

  DrivingLicenceModelBuilder changeGalleryListener(Function0<Unit> changeGalleryListener);

  DrivingLicenceModelBuilder uploadCameraButtonListener(Function0<Unit> uploadCameraButtonListener);

  DrivingLicenceModelBuilder uploadStoreButtonListener(Function0<Unit> uploadStoreButtonListener);

  /**
   * Unlike the others, this callback receives a Boolean, and the one below receives a String.
   */
  DrivingLicenceModelBuilder onPhotoUploadListener(Function1<? super Boolean, Unit> onPhotoUploadListener);

  DrivingLicenceModelBuilder onInstructionListener(Function1<? super String, Unit> onInstructionListener);
}
