/*
 * Holds the state for one Epoxy list row: two flags, a file name, seven callbacks and four
 * optional lifecycle listeners. Each chained setter calls onMutation() before writing and then
 * returns this, so a controller can build the row in one expression. addTo registers the model,
 * and handlePreBind and handlePostBind then check through hashCode that its state has not changed
 * since that point. equals and hashCode cover every stored field, which lets the list tell changed
 * rows from unchanged ones. reset() returns everything to its defaults.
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

/**
 * Takes its stored fields and Holder type from ProofWorkRightModel, and implements
 * ProofWorkRightModelBuilder so every setter hands back this concrete type.
 */
public class ProofWorkRightModel_ extends ProofWorkRightModel implements GeneratedModel<ProofWorkRightModel.Holder>, ProofWorkRightModelBuilder {
  /**
   * The four lifecycle listeners are null until set and are invoked only when non-null; equals and
   * hashCode look only at whether each one is set.
   */
  private OnModelBoundListener<ProofWorkRightModel_, ProofWorkRightModel.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<ProofWorkRightModel_, ProofWorkRightModel.Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<ProofWorkRightModel_, ProofWorkRightModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<ProofWorkRightModel_, ProofWorkRightModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after the base add, so later binds can check that the model still hashes as it did when
    // it was added.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ProofWorkRightModel.Holder object,
      final int position) {
    // Throws with this message if the model's hashCode differs from the value recorded in addTo,
    // for example when a setter was called after the model was added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ProofWorkRightModel.Holder object, int position) {
    // The bound listener runs before the check below, so a listener that alters this model fails
    // with the "during the bind call" message.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ProofWorkRightModel_ onBind(
      OnModelBoundListener<ProofWorkRightModel_, ProofWorkRightModel.Holder> listener) {
    // onMutation() runs before the write so the base class can detect a change to a model that has
    // already been added.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ProofWorkRightModel.Holder object) {
    // The base unbind finishes first; the listener then sees the holder after that work.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public ProofWorkRightModel_ onUnbind(
      OnModelUnboundListener<ProofWorkRightModel_, ProofWorkRightModel.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final ProofWorkRightModel.Holder object) {
    // Unlike unbind, the listener here runs before the base handling; the same order holds for
    // onVisibilityChanged below.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ProofWorkRightModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ProofWorkRightModel_, ProofWorkRightModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final ProofWorkRightModel.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ProofWorkRightModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ProofWorkRightModel_, ProofWorkRightModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ProofWorkRightModel_ isCitizenSelected(boolean isCitizenSelected) {
    onMutation();
    // Writes through the parent's setter instead of a field, unlike fileName; reset() uses the
    // same setter.
    super.setCitizenSelected(isCitizenSelected);
    return this;
  }

  @Override
  public boolean isCitizenSelected() {
    // equals, hashCode and toString all read the flag through this getter.
    return super.isCitizenSelected();
  }

  @Override
  public ProofWorkRightModel_ isPhotoUploaded(boolean isPhotoUploaded) {
    onMutation();
    super.setPhotoUploaded(isPhotoUploaded);
    return this;
  }

  @Override
  public boolean isPhotoUploaded() {
    return super.isPhotoUploaded();
  }

  @Override
  public ProofWorkRightModel_ fileName(String fileName) {
    onMutation();
    // Writes the inherited field directly; null is allowed, and equals and hashCode treat it as a
    // value of its own.
    this.fileName = fileName;
    return this;
  }

  /**
   * Plain getter with no onMutation call, because reading does not change state.
   */
  public String fileName() {
    return fileName;
  }

  @Override
  public ProofWorkRightModel_ citizenListener(Function0<Unit> citizenListener) {
    onMutation();
    this.citizenListener = citizenListener;
    return this;
  }

  public Function0<Unit> citizenListener() {
    return citizenListener;
  }

  @Override
  public ProofWorkRightModel_ uploadCameraButtonListener(Function0<Unit> uploadCameraButtonListener) {
    onMutation();
    this.uploadCameraButtonListener = uploadCameraButtonListener;
    return this;
  }

  public Function0<Unit> uploadCameraButtonListener() {
    return uploadCameraButtonListener;
  }

  @Override
  public ProofWorkRightModel_ uploadStoreButtonListener(Function0<Unit> uploadStoreButtonListener) {
    onMutation();
    this.uploadStoreButtonListener = uploadStoreButtonListener;
    return this;
  }

  public Function0<Unit> uploadStoreButtonListener() {
    return uploadStoreButtonListener;
  }

  @Override
  public ProofWorkRightModel_ changePhotoListener(Function0<Unit> changePhotoListener) {
    onMutation();
    this.changePhotoListener = changePhotoListener;
    return this;
  }

  public Function0<Unit> changePhotoListener() {
    return changePhotoListener;
  }

  @Override
  public ProofWorkRightModel_ changeGalleryListener(Function0<Unit> changeGalleryListener) {
    onMutation();
    this.changeGalleryListener = changeGalleryListener;
    return this;
  }

  public Function0<Unit> changeGalleryListener() {
    return changeGalleryListener;
  }

  @Override
  public ProofWorkRightModel_ onPhotoUploadListener(
      Function1<? super Boolean, Unit> onPhotoUploadListener) {
    onMutation();
    this.onPhotoUploadListener = onPhotoUploadListener;
    return this;
  }

  public Function1<? super Boolean, Unit> onPhotoUploadListener() {
    return onPhotoUploadListener;
  }

  @Override
  public ProofWorkRightModel_ onCitizenSelected(
      Function1<? super Boolean, Unit> onCitizenSelected) {
    onMutation();
    this.onCitizenSelected = onCitizenSelected;
    return this;
  }

  public Function1<? super Boolean, Unit> onCitizenSelected() {
    return onCitizenSelected;
  }

  @Override
  public ProofWorkRightModel_ id(long id) {
    // The id, layout, span-size and show/hide overrides only forward to the base and narrow the
    // return type, so a chain keeps access to this class's setters.
    super.id(id);
    return this;
  }

  @Override
  public ProofWorkRightModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ProofWorkRightModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ProofWorkRightModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ProofWorkRightModel_ id(CharSequence key, CharSequence ... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ProofWorkRightModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ProofWorkRightModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ProofWorkRightModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public ProofWorkRightModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ProofWorkRightModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ProofWorkRightModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected ProofWorkRightModel.Holder createNewHolder(android.view.ViewParent parent) {
    // Returns a fresh holder on each call; bind, unbind and the visibility methods receive it as
    // object.
    return new ProofWorkRightModel.Holder();
  }

  @Override
  protected int getDefaultLayout() {
    // Default layout for this row; a value passed to layout(int) is used in its place.
    return R.layout.view_proof_work_in_uk;
  }

  @Override
  public ProofWorkRightModel_ reset() {
    // Clears the listeners first so a reset model fires none of them.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    // The flags go back to false through the parent's setters, and all references go back to null.
    super.setCitizenSelected(false);
    super.setPhotoUploaded(false);
    fileName = null;
    citizenListener = null;
    uploadCameraButtonListener = null;
    uploadStoreButtonListener = null;
    changePhotoListener = null;
    changeGalleryListener = null;
    onPhotoUploadListener = null;
    onCitizenSelected = null;
    // Base reset runs last, after this class's own fields are cleared, and the same instance is
    // returned for chaining.
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ProofWorkRightModel_)) return false;
    // Base-class fields are compared before any of this class's fields.
    if (!super.equals(o)) return false;
    ProofWorkRightModel_ that = (ProofWorkRightModel_) o;
    // Listeners count as equal whenever both are set, even if they are different objects; this
    // matches hashCode, which adds only 1 or 0 for each one.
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
    if (isCitizenSelected() != that.isCitizenSelected()) {
      return false;
    }
    if (isPhotoUploaded() != that.isPhotoUploaded()) {
      return false;
    }
    // Null-safe comparison: two nulls are equal, one null and one value are not, and two values
    // are compared with equals.
    if (fileName != null ? !fileName.equals(that.fileName) : that.fileName != null) {
      return false;
    }
    if (citizenListener != null ? !citizenListener.equals(that.citizenListener) : that.citizenListener != null) {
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
    if (onPhotoUploadListener != null ? !onPhotoUploadListener.equals(that.onPhotoUploadListener) : that.onPhotoUploadListener != null) {
      return false;
    }
    if (onCitizenSelected != null ? !onCitizenSelected.equals(that.onCitizenSelected) : that.onCitizenSelected != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (isCitizenSelected() ? 1 : 0);
    result = 31 * result + (isPhotoUploaded() ? 1 : 0);
    // A null field contributes 0, so null and an object whose hashCode is 0 add the same part.
    result = 31 * result + (fileName != null ? fileName.hashCode() : 0);
    result = 31 * result + (citizenListener != null ? citizenListener.hashCode() : 0);
    result = 31 * result + (uploadCameraButtonListener != null ? uploadCameraButtonListener.hashCode() : 0);
    result = 31 * result + (uploadStoreButtonListener != null ? uploadStoreButtonListener.hashCode() : 0);
    result = 31 * result + (changePhotoListener != null ? changePhotoListener.hashCode() : 0);
    result = 31 * result + (changeGalleryListener != null ? changeGalleryListener.hashCode() : 0);
    result = 31 * result + (onPhotoUploadListener != null ? onPhotoUploadListener.hashCode() : 0);
    result = 31 * result + (onCitizenSelected != null ? onCitizenSelected.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the two flags and the file name are printed; the callbacks and listeners are left out,
    // and the base text is appended.
    return "ProofWorkRightModel_{"
        + "isCitizenSelected=" + isCitizenSelected()
        + ", isPhotoUploaded=" + isPhotoUploaded()
        + ", fileName=" + fileName
        + "}"
        + super.toString();
  }
}
