/*
 * Extends BackgroundCheckModel with chainable setters and getters for every field the row shows:
 * three text fields, a certificate value, a share code, a file name, two boolean flags and a set
 * of click and text callbacks. Every setter calls onMutation before writing, and the bind hooks
 * re-check the model's state, so a model changed after it was added to an EpoxyController is
 * caught instead of showing stale data. equals and hashCode cover every field, which lets the
 * controller's diffing decide whether a row must be rebound. reset returns all fields to their
 * defaults, and the row uses the view_background_check layout unless another is set.
 */
package com.pellavio.driver.presentation.onboarding.epoxy;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.pellavio.driver.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Holds the fields inherited from BackgroundCheckModel and adds four optional lifecycle listeners;
 * every setter returns this so calls can be chained in a controller's build code.
 */
public class BackgroundCheckModel_ extends BackgroundCheckModel implements GeneratedModel<BackgroundCheckModel.Holder>, BackgroundCheckModelBuilder {
  /**
   * The four lifecycle listeners below count in equals and hashCode only by whether they are set,
   * never by which object is set, so swapping one listener for another does not by itself make the
   * model compare unequal.
   */
  private OnModelBoundListener<BackgroundCheckModel_, BackgroundCheckModel.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<BackgroundCheckModel_, BackgroundCheckModel.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<BackgroundCheckModel_, BackgroundCheckModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<BackgroundCheckModel_, BackgroundCheckModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public BackgroundCheckModel_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The base class registers the model first; the debug validation that follows records its
    // state as the baseline that the later validateStateHasNotChangedSinceAdded calls compare
    // against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final BackgroundCheckModel.Holder object,
      final int position) {
    // Runs before the holder is filled, so a change made between being added and being bound fails
    // here with the message given, not later during the bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final BackgroundCheckModel.Holder object, int position) {
    // The bound listener runs before the second check, so a listener that mutates this model fails
    // that check with the "during the bind call" message.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public BackgroundCheckModel_ onBind(
      OnModelBoundListener<BackgroundCheckModel_, Holder> listener) {
    // onMutation comes before the write in every setter so the base model can refuse the change
    // once the model has been added; the write is skipped whenever onMutation throws.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(BackgroundCheckModel.Holder object) {
    // The base unbind runs first, so the listener sees the holder only after the base class has
    // finished with it.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public BackgroundCheckModel_ onUnbind(
      OnModelUnboundListener<BackgroundCheckModel_, Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final BackgroundCheckModel.Holder object) {
    // Here the listener fires before the base handler, which is the reverse of the order used in
    // unbind.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public BackgroundCheckModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<BackgroundCheckModel_, Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final BackgroundCheckModel.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public BackgroundCheckModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<BackgroundCheckModel_, Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public BackgroundCheckModel_ isBackgroundCheckSelected(boolean isBackgroundCheckSelected) {
    // Unlike the string and callback fields, the two boolean flags are written and read through
    // the superclass accessors rather than by direct field access; reset uses the same setters.
    onMutation();
    super.setBackgroundCheckSelected(isBackgroundCheckSelected);
    return this;
  }

  @Override
  public boolean isBackgroundCheckSelected() {
    return super.isBackgroundCheckSelected();
  }

  @Override
  public BackgroundCheckModel_ onCertificateTextChanged(
      @Nullable Function1<? super String, Unit> onCertificateTextChanged) {
    onMutation();
    // Passing null clears the callback. Because equals compares callbacks with their own equals, a
    // new callback object on each build makes the model unequal unless that object's equals says
    // otherwise.
    this.onCertificateTextChanged = onCertificateTextChanged;
    return this;
  }

  @Nullable
  public Function1<? super String, Unit> onCertificateTextChanged() {
    return onCertificateTextChanged;
  }

  @Override
  public BackgroundCheckModel_ onShareCodeTextChanged(
      @Nullable Function1<? super String, Unit> onShareCodeTextChanged) {
    onMutation();
    this.onShareCodeTextChanged = onShareCodeTextChanged;
    return this;
  }

  @Nullable
  public Function1<? super String, Unit> onShareCodeTextChanged() {
    return onShareCodeTextChanged;
  }

  @Override
  public BackgroundCheckModel_ onInstructionListener(
      @Nullable Function1<? super String, Unit> onInstructionListener) {
    onMutation();
    this.onInstructionListener = onInstructionListener;
    return this;
  }

  @Nullable
  public Function1<? super String, Unit> onInstructionListener() {
    return onInstructionListener;
  }

  /**
   * The string setters accept null, and equals, hashCode and toString all treat null as a distinct
   * value, so null and an empty string compare unequal.
   */
  @Override
  public BackgroundCheckModel_ textInstruction(@Nullable String textInstruction) {
    onMutation();
    this.textInstruction = textInstruction;
    return this;
  }

  @Nullable
  public String textInstruction() {
    return textInstruction;
  }

  @Override
  public BackgroundCheckModel_ site(@Nullable String site) {
    onMutation();
    this.site = site;
    return this;
  }

  @Nullable
  public String site() {
    return site;
  }

  @Override
  public BackgroundCheckModel_ certificateValue(@Nullable String certificateValue) {
    onMutation();
    this.certificateValue = certificateValue;
    return this;
  }

  @Nullable
  public String certificateValue() {
    return certificateValue;
  }

  @Override
  public BackgroundCheckModel_ shareCode(@Nullable String shareCode) {
    onMutation();
    this.shareCode = shareCode;
    return this;
  }

  @Nullable
  public String shareCode() {
    return shareCode;
  }

  @Override
  public BackgroundCheckModel_ isPhotoUploaded(boolean isPhotoUploaded) {
    onMutation();
    super.setPhotoUploaded(isPhotoUploaded);
    return this;
  }

  @Override
  public boolean isPhotoUploaded() {
    return super.isPhotoUploaded();
  }

  @Override
  public BackgroundCheckModel_ fileName(@Nullable String fileName) {
    onMutation();
    this.fileName = fileName;
    return this;
  }

  @Nullable
  public String fileName() {
    return fileName;
  }

  @Override
  public BackgroundCheckModel_ backgroundCheckListener(
      @Nullable Function0<Unit> backgroundCheckListener) {
    onMutation();
    this.backgroundCheckListener = backgroundCheckListener;
    return this;
  }

  @Nullable
  public Function0<Unit> backgroundCheckListener() {
    return backgroundCheckListener;
  }

  @Override
  public BackgroundCheckModel_ uploadCameraButtonListener(
      @Nullable Function0<Unit> uploadCameraButtonListener) {
    onMutation();
    this.uploadCameraButtonListener = uploadCameraButtonListener;
    return this;
  }

  @Nullable
  public Function0<Unit> uploadCameraButtonListener() {
    return uploadCameraButtonListener;
  }

  @Override
  public BackgroundCheckModel_ uploadStoreButtonListener(
      @Nullable Function0<Unit> uploadStoreButtonListener) {
    onMutation();
    this.uploadStoreButtonListener = uploadStoreButtonListener;
    return this;
  }

  @Nullable
  public Function0<Unit> uploadStoreButtonListener() {
    return uploadStoreButtonListener;
  }

  @Override
  public BackgroundCheckModel_ changePhotoListener(
      @Nullable Function0<Unit> changePhotoListener) {
    onMutation();
    this.changePhotoListener = changePhotoListener;
    return this;
  }

  @Nullable
  public Function0<Unit> changePhotoListener() {
    return changePhotoListener;
  }

  @Override
  public BackgroundCheckModel_ changeGalleryListener(
      @Nullable Function0<Unit> changeGalleryListener) {
    onMutation();
    this.changeGalleryListener = changeGalleryListener;
    return this;
  }

  @Nullable
  public Function0<Unit> changeGalleryListener() {
    return changeGalleryListener;
  }

  @Override
  public BackgroundCheckModel_ onTextChanged(@Nullable Function1<? super String, Unit> onTextChanged) {
    onMutation();
    this.onTextChanged = onTextChanged;
    return this;
  }

  @Nullable
  public Function1<? super String, Unit> onTextChanged() {
    return onTextChanged;
  }

  @Override
  public BackgroundCheckModel_ onPhotoUploadListener(
      @Nullable Function1<? super Boolean, Unit> onPhotoUploadListener) {
    onMutation();
    this.onPhotoUploadListener = onPhotoUploadListener;
    return this;
  }

  @Nullable
  public Function1<? super Boolean, Unit> onPhotoUploadListener() {
    return onPhotoUploadListener;
  }

  @Override
  public BackgroundCheckModel_ onBackgroundCheckSelected(
      @Nullable Function1<? super Boolean, Unit> onBackgroundCheckSelected) {
    onMutation();
    this.onBackgroundCheckSelected = onBackgroundCheckSelected;
    return this;
  }

  @Nullable
  public Function1<? super Boolean, Unit> onBackgroundCheckSelected() {
    return onBackgroundCheckSelected;
  }

  /**
   * Each id overload hands the key to the base model and only narrows the return type for
   * chaining; the id is not checked against onMutation here, and it takes part in the base equals.
   */
  @Override
  public BackgroundCheckModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public BackgroundCheckModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public BackgroundCheckModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public BackgroundCheckModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public BackgroundCheckModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public BackgroundCheckModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * Overrides the layout given by getDefaultLayout for this model only.
   */
  @Override
  public BackgroundCheckModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public BackgroundCheckModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    // The callback is stored on the base model, which uses it when the row sits in a grid with
    // more than one span.
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public BackgroundCheckModel_ show() {
    super.show();
    return this;
  }

  @Override
  public BackgroundCheckModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public BackgroundCheckModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected BackgroundCheckModel.Holder createNewHolder(android.view.ViewParent parent) {
    return new BackgroundCheckModel.Holder();
  }

  @Override
  public BackgroundCheckModel_ reset() {
    // Lifecycle listeners are cleared first, then every field is set to its default: both flags
    // false and every string and callback null. super.reset runs last so the base model's own
    // state is cleared as well.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setBackgroundCheckSelected(false);
    this.onCertificateTextChanged = null;
    this.onShareCodeTextChanged = null;
    this.onInstructionListener = null;
    this.textInstruction = null;
    this.site = null;
    this.certificateValue = null;
    this.shareCode = null;
    super.setPhotoUploaded(false);
    this.fileName = null;
    this.backgroundCheckListener = null;
    this.uploadCameraButtonListener = null;
    this.uploadStoreButtonListener = null;
    this.changePhotoListener = null;
    this.changeGalleryListener = null;
    this.onTextChanged = null;
    this.onPhotoUploadListener = null;
    this.onBackgroundCheckSelected = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    // Comparison runs from cheapest to costliest: identity first, then type, then the base model's
    // state, then each field in declaration order; the first difference returns false.
    if (o == this) {
      return true;
    }
    if (!(o instanceof BackgroundCheckModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    BackgroundCheckModel_ that = (BackgroundCheckModel_) o;
    // Presence-only checks for the lifecycle listeners, which match the 1-or-0 terms in hashCode
    // so that equal models always hash alike.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // The flags are compared through their getters, matching how they are written.
    if (isBackgroundCheckSelected() != that.isBackgroundCheckSelected()) {
      return false;
    }
    if (onCertificateTextChanged != null ? !onCertificateTextChanged.equals(that.onCertificateTextChanged) : that.onCertificateTextChanged != null) {
      return false;
    }
    if (onShareCodeTextChanged != null ? !onShareCodeTextChanged.equals(that.onShareCodeTextChanged) : that.onShareCodeTextChanged != null) {
      return false;
    }
    if (onInstructionListener != null ? !onInstructionListener.equals(that.onInstructionListener) : that.onInstructionListener != null) {
      return false;
    }
    if (textInstruction != null ? !textInstruction.equals(that.textInstruction) : that.textInstruction != null) {
      return false;
    }
    if (site != null ? !site.equals(that.site) : that.site != null) {
      return false;
    }
    if (certificateValue != null ? !certificateValue.equals(that.certificateValue) : that.certificateValue != null) {
      return false;
    }
    if (shareCode != null ? !shareCode.equals(that.shareCode) : that.shareCode != null) {
      return false;
    }
    if (isPhotoUploaded() != that.isPhotoUploaded()) {
      return false;
    }
    if (fileName != null ? !fileName.equals(that.fileName) : that.fileName != null) {
      return false;
    }
    if (backgroundCheckListener != null ? !backgroundCheckListener.equals(that.backgroundCheckListener) : that.backgroundCheckListener != null) {
      return false;
    }
    if (uploadCameraButtonListener != null ? !uploadCameraButtonListener.equals(that.uploadCameraButtonListener) : that.uploadCameraButtonListener != null) {
      return false;
    }
    if (uploadStoreButtonListener != null ? !uploadStoreButtonListener.equals(that.uploadStoreButtonListener) : that.uploadStoreButtonListener != null) {
      return false;
    }
    if (changePhotoListener != null ? !changePhotoListener.equals(that.changePhotoListener) : that.changePhotoListener != null) {
      return false;
    }
    if (changeGalleryListener != null ? !changeGalleryListener.equals(that.changeGalleryListener) : that.changeGalleryListener != null) {
      return false;
    }
    if (onTextChanged != null ? !onTextChanged.equals(that.onTextChanged) : that.onTextChanged != null) {
      return false;
    }
    if (onPhotoUploadListener != null ? !onPhotoUploadListener.equals(that.onPhotoUploadListener) : that.onPhotoUploadListener != null) {
      return false;
    }
    if (onBackgroundCheckSelected != null ? !onBackgroundCheckSelected.equals(that.onBackgroundCheckSelected) : that.onBackgroundCheckSelected != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Every field folds in as result = 31 * result + term, where a flag or a present listener
    // gives 1 and null gives 0. For example, a base hash of 7 with a bound listener set gives 31 *
    // 7 + 1 = 218 after the first step.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // Field order here must match the order in equals only in which fields are used, not their
    // position; adding a field to equals without adding it here can leave equal models hashing
    // differently.
    result = 31 * result + (isBackgroundCheckSelected() ? 1 : 0);
    result = 31 * result + (onCertificateTextChanged != null ? onCertificateTextChanged.hashCode() : 0);
    result = 31 * result + (onShareCodeTextChanged != null ? onShareCodeTextChanged.hashCode() : 0);
    result = 31 * result + (onInstructionListener != null ? onInstructionListener.hashCode() : 0);
    result = 31 * result + (textInstruction != null ? textInstruction.hashCode() : 0);
    result = 31 * result + (site != null ? site.hashCode() : 0);
    result = 31 * result + (certificateValue != null ? certificateValue.hashCode() : 0);
    result = 31 * result + (shareCode != null ? shareCode.hashCode() : 0);
    result = 31 * result + (isPhotoUploaded() ? 1 : 0);
    result = 31 * result + (fileName != null ? fileName.hashCode() : 0);
    result = 31 * result + (backgroundCheckListener != null ? backgroundCheckListener.hashCode() : 0);
    result = 31 * result + (uploadCameraButtonListener != null ? uploadCameraButtonListener.hashCode() : 0);
    result = 31 * result + (uploadStoreButtonListener != null ? uploadStoreButtonListener.hashCode() : 0);
    result = 31 * result + (changePhotoListener != null ? changePhotoListener.hashCode() : 0);
    result = 31 * result + (changeGalleryListener != null ? changeGalleryListener.hashCode() : 0);
    result = 31 * result + (onTextChanged != null ? onTextChanged.hashCode() : 0);
    result = 31 * result + (onPhotoUploadListener != null ? onPhotoUploadListener.hashCode() : 0);
    result = 31 * result + (onBackgroundCheckSelected != null ? onBackgroundCheckSelected.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists only the plain values and leaves out every callback and listener, then appends the
    // base model's text.
    return "BackgroundCheckModel_{"
        + "isBackgroundCheckSelected=" + isBackgroundCheckSelected()
        + ", textInstruction=" + textInstruction
        + ", site=" + site
        + ", certificateValue=" + certificateValue
        + ", shareCode=" + shareCode
        + ", isPhotoUploaded=" + isPhotoUploaded()
        + ", fileName=" + fileName
        + "}"
        + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    // Used only when layout was never called on this model.
    return R.layout.view_background_check;
  }
}
