/*
 * Epoxy model for the driving-licence upload card. It holds the card's state: an uploaded flag, a
 * file name, instruction text, a site and several click callbacks. Each value is set through a
 * chainable setter that calls onMutation before writing, and each has a plain getter. Epoxy
 * creates a DrivingLicenceModel.Holder through createNewHolder and binds it. handlePreBind and
 * handlePostBind check that no property changed since addTo, and the bound, unbound and visibility
 * listeners stored here are called from the matching lifecycle hooks. equals and hashCode cover
 * every property, so Epoxy's diffing can decide whether the card needs rebinding, and reset
 * returns all of it to defaults.
 */
package com.pellavio.driver.presentation.onboarding.epoxy;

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

public class DrivingLicenceModel_ extends DrivingLicenceModel implements GeneratedModel<DrivingLicenceModel.Holder>, DrivingLicenceModelBuilder {
  /**
   * Called after each bind from handlePostBind. Like the three listeners below, it counts in
   * equals and hashCode only by whether it is set, not by which object it is.
   */
  private OnModelBoundListener<DrivingLicenceModel_, DrivingLicenceModel.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<DrivingLicenceModel_, DrivingLicenceModel.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<DrivingLicenceModel_, DrivingLicenceModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<DrivingLicenceModel_, DrivingLicenceModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The base addTo registers the model first. addWithDebugValidation then records its state,
    // which gives the checks in handlePreBind and handlePostBind a baseline to compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final DrivingLicenceModel.Holder object, final int position) {
    // Fails with this message, reporting the adapter position, if any property was changed after
    // addTo but before binding started.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final DrivingLicenceModel.Holder object, int position) {
    // The bound listener runs before the second check, so a listener that changes the model during
    // binding is caught by the validation that follows.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public DrivingLicenceModel_ onBind(
      OnModelBoundListener<DrivingLicenceModel_, DrivingLicenceModel.Holder> onModelBoundListener) {
    // onMutation guards against changing a model that is already in a controller. Every setter
    // below calls it before writing, while the getters do not because they change nothing.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public void unbind(DrivingLicenceModel.Holder object) {
    // The base unbind runs first, so the unbound listener sees the holder after the base class has
    // finished with it.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public DrivingLicenceModel_ onUnbind(
      OnModelUnboundListener<DrivingLicenceModel_, DrivingLicenceModel.Holder> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      final DrivingLicenceModel.Holder object) {
    // Here the order is the reverse of unbind: the listener is notified before the base class
    // handles the new visibility state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public DrivingLicenceModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<DrivingLicenceModel_, DrivingLicenceModel.Holder> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final DrivingLicenceModel.Holder object) {
    // Passes along both the visible fraction and the visible pixel size of the view, then lets the
    // base class react.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public DrivingLicenceModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<DrivingLicenceModel_, DrivingLicenceModel.Holder> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public DrivingLicenceModel_ isPhotoUploaded(boolean isPhotoUploaded) {
    onMutation();
    // The flag goes through the base class's setPhotoUploaded rather than a field, and the getter
    // below reads it back through the base class as well.
    super.setPhotoUploaded(isPhotoUploaded);
    return this;
  }

  @Override
  public boolean isPhotoUploaded() {
    return super.isPhotoUploaded();
  }

  @Override
  public DrivingLicenceModel_ fileName(String fileName) {
    onMutation();
    // fileName, the callbacks and textInstruction are written straight to base-class fields.
    // spannedTextInstruction, site and onInstructionListener further down use base setters and
    // getters instead.
    this.fileName = fileName;
    return this;
  }

  public String fileName() {
    return fileName;
  }

  @Override
  public DrivingLicenceModel_ uploadCameraButtonListener(
      Function0<Unit> uploadCameraButtonListener) {
    onMutation();
    this.uploadCameraButtonListener = uploadCameraButtonListener;
    return this;
  }

  public Function0<Unit> uploadCameraButtonListener() {
    return uploadCameraButtonListener;
  }

  @Override
  public DrivingLicenceModel_ uploadStoreButtonListener(
      Function0<Unit> uploadStoreButtonListener) {
    onMutation();
    this.uploadStoreButtonListener = uploadStoreButtonListener;
    return this;
  }

  public Function0<Unit> uploadStoreButtonListener() {
    return uploadStoreButtonListener;
  }

  @Override
  public DrivingLicenceModel_ changePhotoListener(Function0<Unit> changePhotoListener) {
    onMutation();
    this.changePhotoListener = changePhotoListener;
    return this;
  }

  public Function0<Unit> changePhotoListener() {
    return changePhotoListener;
  }

  @Override
  public DrivingLicenceModel_ changeGalleryListener(Function0<Unit> changeGalleryListener) {
    onMutation();
    this.changeGalleryListener = changeGalleryListener;
    return this;
  }

  public Function0<Unit> changeGalleryListener() {
    return changeGalleryListener;
  }

  @Override
  public DrivingLicenceModel_ onPhotoUploadListener(
      Function1<? super Boolean, Unit> onPhotoUploadListener) {
    onMutation();
    this.onPhotoUploadListener = onPhotoUploadListener;
    return this;
  }

  public Function1<? super Boolean, Unit> onPhotoUploadListener() {
    return onPhotoUploadListener;
  }

  @Override
  public DrivingLicenceModel_ textInstruction(String textInstruction) {
    onMutation();
    this.textInstruction = textInstruction;
    return this;
  }

  public String textInstruction() {
    return textInstruction;
  }

  @Override
  public DrivingLicenceModel_ spannedTextInstruction(String spannedTextInstruction) {
    onMutation();
    super.setSpannedTextInstruction(spannedTextInstruction);
    return this;
  }

  public String spannedTextInstruction() {
    return super.getSpannedTextInstruction();
  }

  @Override
  public DrivingLicenceModel_ site(String site) {
    onMutation();
    super.setSite(site);
    return this;
  }

  public String site() {
    return super.getSite();
  }

  @Override
  public DrivingLicenceModel_ onInstructionListener(
      Function1<? super String, Unit> onInstructionListener) {
    onMutation();
    super.setOnInstructionListener(onInstructionListener);
    return this;
  }

  public Function1<? super String, Unit> onInstructionListener() {
    return super.getOnInstructionListener();
  }

  @Override
  public DrivingLicenceModel_ id(long id) {
    // The id, layout, span and visibility overloads only forward to EpoxyModel and narrow the
    // return type, so a chain such as id(1).fileName(...) keeps access to this class's setters.
    super.id(id);
    return this;
  }

  @Override
  public DrivingLicenceModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public DrivingLicenceModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public DrivingLicenceModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public DrivingLicenceModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public DrivingLicenceModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public DrivingLicenceModel_ layout(int layoutRes) {
    // Replaces the default view_driving_licence layout returned by getDefaultLayout for this
    // instance only.
    super.layout(layoutRes);
    return this;
  }

  @Override
  public DrivingLicenceModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public DrivingLicenceModel_ show() {
    super.show();
    return this;
  }

  @Override
  public DrivingLicenceModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public DrivingLicenceModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected DrivingLicenceModel.Holder createNewHolder(android.view.ViewParent parent) {
    // Each new view holder gets a fresh, empty Holder.
    return new DrivingLicenceModel.Holder();
  }

  @Override
  public DrivingLicenceModel_ reset() {
    // Clears the four lifecycle listeners and every card property, with the photo flag set back to
    // false. super.reset then resets the base model, so the instance can be reused as if newly
    // built.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setPhotoUploaded(false);
    this.fileName = null;
    this.uploadCameraButtonListener = null;
    this.uploadStoreButtonListener = null;
    this.changePhotoListener = null;
    this.changeGalleryListener = null;
    this.onPhotoUploadListener = null;
    this.textInstruction = null;
    super.setSpannedTextInstruction(null);
    super.setSite(null);
    super.setOnInstructionListener(null);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    // The type check comes before super.equals and the cast, so an object of any other class
    // returns false without a ClassCastException.
    if (!(o instanceof DrivingLicenceModel_)) return false;
    if (!super.equals(o)) return false;
    DrivingLicenceModel_ that = (DrivingLicenceModel_) o;
    // Listeners are compared by presence only. Swapping one bound listener for another leaves the
    // models equal and causes no rebind, but adding or removing a listener makes them differ.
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
    if (isPhotoUploaded() != that.isPhotoUploaded()) {
      return false;
    }
    // Each field here uses a null-aware comparison: two nulls are equal, and a null and a non-null
    // value are not.
    if (fileName != null ? !fileName.equals(that.fileName) : that.fileName != null) {
      return false;
    }
    // The click callbacks are compared with equals. A newly created callback object that does not
    // override equals compares by identity, so passing a new one on each build makes the models
    // unequal and triggers a rebind.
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
    if (onPhotoUploadListener != null ? !onPhotoUploadListener.equals(that.onPhotoUploadListener) : that.onPhotoUploadListener != null) {
      return false;
    }
    if (textInstruction != null ? !textInstruction.equals(that.textInstruction) : that.textInstruction != null) {
      return false;
    }
    if (getSpannedTextInstruction() != null ? !getSpannedTextInstruction().equals(that.getSpannedTextInstruction()) : that.getSpannedTextInstruction() != null) {
      return false;
    }
    if (getSite() != null ? !getSite().equals(that.getSite()) : that.getSite() != null) {
      return false;
    }
    if (getOnInstructionListener() != null ? !getOnInstructionListener().equals(that.getOnInstructionListener()) : that.getOnInstructionListener() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals, so equal models always hash alike. Each listener adds 1 if set and 0 if not.
    // From a base hash h, a bound listener alone gives 31h+1, and the unbound step then gives
    // 31(31h+1)+0 = 961h+31.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (isPhotoUploaded() ? 1 : 0);
    // A null field contributes 0 at its step, which matches equals treating two nulls as equal.
    result = 31 * result + (fileName != null ? fileName.hashCode() : 0);
    result = 31 * result + (uploadCameraButtonListener != null ? uploadCameraButtonListener.hashCode() : 0);
    result = 31 * result + (uploadStoreButtonListener != null ? uploadStoreButtonListener.hashCode() : 0);
    result = 31 * result + (changePhotoListener != null ? changePhotoListener.hashCode() : 0);
    result = 31 * result + (changeGalleryListener != null ? changeGalleryListener.hashCode() : 0);
    result = 31 * result + (onPhotoUploadListener != null ? onPhotoUploadListener.hashCode() : 0);
    result = 31 * result + (textInstruction != null ? textInstruction.hashCode() : 0);
    result = 31 * result + (getSpannedTextInstruction() != null ? getSpannedTextInstruction().hashCode() : 0);
    result = 31 * result + (getSite() != null ? getSite().hashCode() : 0);
    result = 31 * result + (getOnInstructionListener() != null ? getOnInstructionListener().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the data fields are printed; listeners and callbacks are left out, and the base model's
    // text is appended after the closing brace.
    return "DrivingLicenceModel_{"
        + "isPhotoUploaded=" + isPhotoUploaded()
        + ", fileName=" + fileName
        + ", textInstruction=" + textInstruction
        + ", spannedTextInstruction=" + getSpannedTextInstruction()
        + ", site=" + getSite()
        + "}"
        + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    // Used whenever no explicit layout(int) call has set a different resource.
    return R.layout.view_driving_licence;
  }
}
