/*
 * Fluent builder contract for the Epoxy model of the background check step, where every setter
 * returns the builder so calls can chain. It covers Epoxy identity and layout, lifecycle and
 * visibility listeners, and displayed state such as the photo-upload and selection flags and the
 * text fields. It also takes Kotlin callbacks for user actions.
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
 * Builder interface for the background check Epoxy model.
 */
public interface BackgroundCheckModelBuilder {
  /**
   * All id overloads set the model's Epoxy identity. Epoxy diffs models between builds by this id,
   * so it should stay stable and unique within one list.
   */
  BackgroundCheckModelBuilder id(long id);

  BackgroundCheckModelBuilder id(long id1, long id2);

  BackgroundCheckModelBuilder id(CharSequence key);

  BackgroundCheckModelBuilder id(CharSequence key1, long id1);

  BackgroundCheckModelBuilder id(CharSequence key1, CharSequence... key2);

  BackgroundCheckModelBuilder id(Number... ids);

  BackgroundCheckModelBuilder layout(int layoutRes);

  /**
   * The listener type parameters tie callbacks to BackgroundCheckModel_ and its Holder, so
   * handlers receive the concrete bound model and its view holder.
   */
  BackgroundCheckModelBuilder onBind(OnModelBoundListener<BackgroundCheckModel_, BackgroundCheckModel.Holder> listener);

  BackgroundCheckModelBuilder onUnbind(OnModelUnboundListener<BackgroundCheckModel_, BackgroundCheckModel.Holder> listener);

  BackgroundCheckModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<BackgroundCheckModel_, BackgroundCheckModel.Holder>
      listener);

  BackgroundCheckModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<BackgroundCheckModel_, BackgroundCheckModel.Holder>
      listener);

  /**
   * These flags and strings set displayed state, while the Function1 callbacks further down hand
   * user input back out as a String or Boolean.
   */
  BackgroundCheckModelBuilder isPhotoUploaded(boolean isPhotoUploaded);

  BackgroundCheckModelBuilder isBackgroundCheckSelected(boolean isBackgroundCheckSelected);

  BackgroundCheckModelBuilder textInstruction(String text);

  BackgroundCheckModelBuilder site(String site);

  BackgroundCheckModelBuilder certificateValue(String text);

  BackgroundCheckModelBuilder shareCode(String text);

  BackgroundCheckModelBuilder fileName(String text);

  BackgroundCheckModelBuilder onInstructionListener(Function1<? super String, Unit> onInstructionListener);

  BackgroundCheckModelBuilder onTextChanged(Function1<? super String, Unit> onTextChanged);

  BackgroundCheckModelBuilder onBackgroundCheckSelected(Function1<? super Boolean, Unit> onBackgroundCheckSelected);

  BackgroundCheckModelBuilder onPhotoUploadListener(Function1<? super Boolean, Unit> onPhotoUploadListener);

  /**
   * Function0 callbacks take no arguments and return Unit, and serve button-style actions such as
   * changing the photo or opening the camera or gallery.
   */
  BackgroundCheckModelBuilder changePhotoListener(Function0<Unit> changePhotoListener);

  BackgroundCheckModelBuilder changeGalleryListener(Function0<Unit> changeGalleryListener);

  BackgroundCheckModelBuilder uploadCameraButtonListener(Function0<Unit> openCamera);

  BackgroundCheckModelBuilder uploadStoreButtonListener(Function0<Unit> openGallery);

  BackgroundCheckModelBuilder backgroundCheckListener(Function0<Unit> openInNewTab);

  BackgroundCheckModelBuilder onShareCodeTextChanged(Function1<? super String, Unit> changeSharecode);

  BackgroundCheckModelBuilder onCertificateTextChanged(Function1<? super String, Unit> changeCertificate);

  /**
   * Lets a grid layout ask this model for its span size instead of using the default.
   */
  BackgroundCheckModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
