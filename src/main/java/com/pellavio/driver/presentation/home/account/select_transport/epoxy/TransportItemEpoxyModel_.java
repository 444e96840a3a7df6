/*
 * Extends TransportItemEpoxyModel with fluent setters, lifecycle listener hooks and the equality
 * that Epoxy uses to diff rows of the transport selection list. Each setter first calls
 * onMutation, then stores the value either straight into a field or through the parent's setter,
 * and returns this so one build pass can chain calls. When the model is added to a controller its
 * hashCode is recorded, and the pre-bind and post-bind hooks compare against that value so a
 * change made after adding is reported. equals and hashCode cover every data and callback field
 * but count the four listener fields only by whether they are set, and reset returns all of them
 * to defaults.
 */
package com.pellavio.driver.presentation.home.account.select_transport.epoxy;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import data.net.base.VerificationStatus;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * One object serves as both the Epoxy model and the builder, so each builder method narrows its
 * return type to TransportItemEpoxyModel_ and chained calls keep access to the getters below.
 */
public class TransportItemEpoxyModel_ extends TransportItemEpoxyModel implements GeneratedModel<TransportItemEpoxyModel.Holder>, TransportItemEpoxyModelBuilder {
  /**
   * Optional callback run after each bind. Null means no callback, and equals looks only at
   * whether it is set, never at which listener it is.
   */
  private OnModelBoundListener<TransportItemEpoxyModel_, TransportItemEpoxyModel.Holder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Optional callback run from unbind after the parent's unbind; null skips it.
   */
  private OnModelUnboundListener<TransportItemEpoxyModel_, TransportItemEpoxyModel.Holder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Optional callback for visibility state changes, run before the parent's own handling.
   */
  private OnModelVisibilityStateChangedListener<TransportItemEpoxyModel_, TransportItemEpoxyModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  /**
   * Optional callback for visible size changes, given percentages and pixel sizes; it runs before
   * the parent's handling.
   */
  private OnModelVisibilityChangedListener<TransportItemEpoxyModel_, TransportItemEpoxyModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The parent registers the model with the controller first; the debug step then records the
    // state that the bind-time checks compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final TransportItemEpoxyModel.Holder object, final int position) {
    // Before binding, any setter call made after the model was added leaves hashCode different
    // from the recorded value; with debug validation on, Epoxy throws with this message and the
    // row position.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final TransportItemEpoxyModel.Holder object, int position) {
    // The listener runs before the second check, so a listener that changes the model fails with
    // the during-bind message.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public TransportItemEpoxyModel_ onBind(
      OnModelBoundListener<TransportItemEpoxyModel_, TransportItemEpoxyModel.Holder> listener) {
    // onMutation runs before the store, so with debug validation on, a model already added to a
    // controller rejects the change rather than going out of step with its recorded hash.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(TransportItemEpoxyModel.Holder object) {
    // The parent's unbind runs before the listener, the reverse of the visibility hooks, which
    // call the listener first.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public TransportItemEpoxyModel_ onUnbind(
      OnModelUnboundListener<TransportItemEpoxyModel_, TransportItemEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      final TransportItemEpoxyModel.Holder object) {
    // The listener receives this model, the holder and the state code, and runs ahead of the
    // parent's handling.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public TransportItemEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TransportItemEpoxyModel_, TransportItemEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final TransportItemEpoxyModel.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public TransportItemEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<TransportItemEpoxyModel_, TransportItemEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public TransportItemEpoxyModel_ iconTransport(int iconTransport) {
    onMutation();
    super.setIconTransport(iconTransport);
    return this;
  }

  /**
   * Each no-argument method mirrors its setter and reads the same storage the setter wrote, here
   * through the parent's getter.
   */
  public int iconTransport() {
    return super.getIconTransport();
  }

  @Override
  public TransportItemEpoxyModel_ typeTransport(String typeTransport) {
    onMutation();
    // typeTransport is assigned straight to the field, unlike modelTransport, which goes through
    // the parent's setter, and its getter below likewise reads the field.
    this.typeTransport = typeTransport;
    return this;
  }

  public String typeTransport() {
    return typeTransport;
  }

  @Override
  public TransportItemEpoxyModel_ modelTransport(String modelTransport) {
    onMutation();
    super.setModelTransport(modelTransport);
    return this;
  }

  public String modelTransport() {
    return super.getModelTransport();
  }

  @Override
  public TransportItemEpoxyModel_ yearTransport(String yearTransport) {
    onMutation();
    super.setYearTransport(yearTransport);
    return this;
  }

  public String yearTransport() {
    return super.getYearTransport();
  }

  @Override
  public TransportItemEpoxyModel_ checkTransport(boolean checkTransport) {
    onMutation();
    super.setCheckTransport(checkTransport);
    return this;
  }

  public boolean checkTransport() {
    return super.getCheckTransport();
  }

  @Override
  public TransportItemEpoxyModel_ providedTransport(boolean providedTransport) {
    onMutation();
    super.setProvidedTransport(providedTransport);
    return this;
  }

  public boolean providedTransport() {
    return super.getProvidedTransport();
  }

  @Override
  public TransportItemEpoxyModel_ checkStateChange(
      Function1<? super Boolean, Unit> checkStateChange) {
    onMutation();
    // Callback fields are stored as given, null included; a different function object changes
    // equals and hashCode and so forces a rebind.
    this.checkStateChange = checkStateChange;
    return this;
  }

  public Function1<? super Boolean, Unit> checkStateChange() {
    return checkStateChange;
  }

  @Override
  public TransportItemEpoxyModel_ providedStateChange(
      Function1<? super Boolean, Unit> providedStateChange) {
    onMutation();
    this.providedStateChange = providedStateChange;
    return this;
  }

  public Function1<? super Boolean, Unit> providedStateChange() {
    return providedStateChange;
  }

  @Override
  public TransportItemEpoxyModel_ transportModel(
      Function1<? super String, Unit> transportModel) {
    onMutation();
    this.transportModel = transportModel;
    return this;
  }

  public Function1<? super String, Unit> transportModel() {
    return transportModel;
  }

  @Override
  public TransportItemEpoxyModel_ transportYear(Function1<? super String, Unit> transportYear) {
    onMutation();
    this.transportYear = transportYear;
    return this;
  }

  public Function1<? super String, Unit> transportYear() {
    return transportYear;
  }

  @Override
  public TransportItemEpoxyModel_ selectCamera(Function0<Unit> selectCamera) {
    onMutation();
    this.selectCamera = selectCamera;
    return this;
  }

  public Function0<Unit> selectCamera() {
    return selectCamera;
  }

  @Override
  public TransportItemEpoxyModel_ selectStore(Function0<Unit> selectStore) {
    onMutation();
    this.selectStore = selectStore;
    return this;
  }

  public Function0<Unit> selectStore() {
    return selectStore;
  }

  @Override
  public TransportItemEpoxyModel_ tryServiceClicked(Function0<Unit> tryServiceClicked) {
    onMutation();
    this.tryServiceClicked = tryServiceClicked;
    return this;
  }

  public Function0<Unit> tryServiceClicked() {
    return tryServiceClicked;
  }

  @Override
  public TransportItemEpoxyModel_ imagePath(String imagePath) {
    onMutation();
    super.setImagePath(imagePath);
    return this;
  }

  public String imagePath() {
    return super.getImagePath();
  }

  @Override
  public TransportItemEpoxyModel_ isDocumentAvailable(boolean isDocumentAvailable) {
    onMutation();
    // The value passes to setDocumentAvailable, while the matching getter overrides the parent's
    // isDocumentAvailable only to return the parent's result unchanged.
    super.setDocumentAvailable(isDocumentAvailable);
    return this;
  }

  @Override
  public boolean isDocumentAvailable() {
    return super.isDocumentAvailable();
  }

  @Override
  public TransportItemEpoxyModel_ isFieldsAvailable(boolean isFieldsAvailable) {
    onMutation();
    // Stored through setFieldsAvailable; it is read back through the parent's isFieldsAvailable.
    super.setFieldsAvailable(isFieldsAvailable);
    return this;
  }

  @Override
  public boolean isFieldsAvailable() {
    return super.isFieldsAvailable();
  }

  @Override
  public TransportItemEpoxyModel_ isRadioButtonEnabled(boolean isRadioButtonEnabled) {
    onMutation();
    // Stored through setRadioButtonEnabled and read back through isRadioButtonEnabled.
    super.setRadioButtonEnabled(isRadioButtonEnabled);
    return this;
  }

  @Override
  public boolean isRadioButtonEnabled() {
    return super.isRadioButtonEnabled();
  }

  @Override
  public TransportItemEpoxyModel_ providedText(String providedText) {
    onMutation();
    // Like typeTransport, providedText and statusVerify are written straight to fields without a
    // parent setter.
    this.providedText = providedText;
    return this;
  }

  public String providedText() {
    return providedText;
  }

  @Override
  public TransportItemEpoxyModel_ statusVerify(VerificationStatus statusVerify) {
    onMutation();
    this.statusVerify = statusVerify;
    return this;
  }

  public VerificationStatus statusVerify() {
    return statusVerify;
  }

  @Override
  public TransportItemEpoxyModel_ id(long id) {
    // The id, layout, span and visibility overloads call no onMutation here; they hand the value
    // to EpoxyModel and return this to keep the chain typed.
    super.id(id);
    return this;
  }

  @Override
  public TransportItemEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public TransportItemEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public TransportItemEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TransportItemEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public TransportItemEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public TransportItemEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public TransportItemEpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public TransportItemEpoxyModel_ show() {
    // show, show(boolean) and hide change only the parent's shown state and return this for
    // chaining.
    super.show();
    return this;
  }

  @Override
  public TransportItemEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public TransportItemEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected TransportItemEpoxyModel.Holder createNewHolder(android.view.ViewParent parent) {
    // A fresh Holder is created for each view holder Epoxy makes; the holder fills its views
    // later, when it is bound.
    return new TransportItemEpoxyModel.Holder();
  }

  @Override
  public TransportItemEpoxyModel_ reset() {
    // All four listeners are cleared first, so a reused model calls none of them until they are
    // set again.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    // Data fields go back to defaults, 0, null or false, in declaration order; after reset,
    // iconTransport() returns 0 and checkTransport() returns false.
    super.setIconTransport(0);
    this.typeTransport = null;
    super.setModelTransport(null);
    super.setYearTransport(null);
    super.setCheckTransport(false);
    super.setProvidedTransport(false);
    this.checkStateChange = null;
    this.providedStateChange = null;
    this.transportModel = null;
    this.transportYear = null;
    this.selectCamera = null;
    this.selectStore = null;
    this.tryServiceClicked = null;
    super.setImagePath(null);
    super.setDocumentAvailable(false);
    super.setFieldsAvailable(false);
    super.setRadioButtonEnabled(false);
    this.providedText = null;
    this.statusVerify = null;
    // The parent reset runs last and returns this, so reset can open a new setter chain.
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Only another TransportItemEpoxyModel_ can be equal; the parent's equals is checked next so
    // its fields count before any local one.
    if (!(o instanceof TransportItemEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    TransportItemEpoxyModel_ that = (TransportItemEpoxyModel_) o;
    // Listeners are compared by null-ness alone: two models with different non-null bind listeners
    // still count as equal, so swapping a listener never causes a rebind on its own.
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
    // Fields reached through parent getters are read via those getters on both sides, so equality
    // follows whatever those getters return.
    if (getIconTransport() != that.getIconTransport()) {
      return false;
    }
    // Nullable references are compared null-safely: both null is equal, and one null against one
    // non-null is unequal.
    if (typeTransport != null ? !typeTransport.equals(that.typeTransport) : that.typeTransport != null) {
      return false;
    }
    if (getModelTransport() != null ? !getModelTransport().equals(that.getModelTransport()) : that.getModelTransport() != null) {
      return false;
    }
    if (getYearTransport() != null ? !getYearTransport().equals(that.getYearTransport()) : that.getYearTransport() != null) {
      return false;
    }
    if (getCheckTransport() != that.getCheckTransport()) {
      return false;
    }
    if (getProvidedTransport() != that.getProvidedTransport()) {
      return false;
    }
    // Callback fields are compared with their own equals, so two distinct function objects with
    // the same behaviour still differ.
    if (checkStateChange != null ? !checkStateChange.equals(that.checkStateChange) : that.checkStateChange != null) {
      return false;
    }
    if (providedStateChange != null ? !providedStateChange.equals(that.providedStateChange) : that.providedStateChange != null) {
      return false;
    }
    if (transportModel != null ? !transportModel.equals(that.transportModel) : that.transportModel != null) {
      return false;
    }
    if (transportYear != null ? !transportYear.equals(that.transportYear) : that.transportYear != null) {
      return false;
    }
    if (selectCamera != null ? !selectCamera.equals(that.selectCamera) : that.selectCamera != null) {
      return false;
    }
    if (selectStore != null ? !selectStore.equals(that.selectStore) : that.selectStore != null) {
      return false;
    }
    if (tryServiceClicked != null ? !tryServiceClicked.equals(that.tryServiceClicked) : that.tryServiceClicked != null) {
      return false;
    }
    if (getImagePath() != null ? !getImagePath().equals(that.getImagePath()) : that.getImagePath() != null) {
      return false;
    }
    if (isDocumentAvailable() != that.isDocumentAvailable()) {
      return false;
    }
    if (isFieldsAvailable() != that.isFieldsAvailable()) {
      return false;
    }
    if (isRadioButtonEnabled() != that.isRadioButtonEnabled()) {
      return false;
    }
    if (providedText != null ? !providedText.equals(that.providedText) : that.providedText != null) {
      return false;
    }
    // statusVerify is compared with equals, and a null on only one side makes the models unequal.
    if (statusVerify != null ? !statusVerify.equals(that.statusVerify) : that.statusVerify != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // The hash starts from the parent's hash and folds in fields in the same order as equals, so
    // equal models always get the same hash.
    int result = super.hashCode();
    // A listener adds 1 when set and 0 when not: with parent hash h and only the bind listener
    // set, result is 31h+1 after this line and 961h+31 after the next; int overflow simply wraps.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // The icon value is added as it is; two models differing only in icon differ by that amount
    // times the later multipliers.
    result = 31 * result + getIconTransport();
    result = 31 * result + (typeTransport != null ? typeTransport.hashCode() : 0);
    result = 31 * result + (getModelTransport() != null ? getModelTransport().hashCode() : 0);
    result = 31 * result + (getYearTransport() != null ? getYearTransport().hashCode() : 0);
    // Booleans add 1 for true and 0 for false, matching how equals compares them directly.
    result = 31 * result + (getCheckTransport() ? 1 : 0);
    result = 31 * result + (getProvidedTransport() ? 1 : 0);
    // Callback hashes come from the function objects themselves, so a new object usually changes
    // the hash and so the recorded-hash checks.
    result = 31 * result + (checkStateChange != null ? checkStateChange.hashCode() : 0);
    result = 31 * result + (providedStateChange != null ? providedStateChange.hashCode() : 0);
    result = 31 * result + (transportModel != null ? transportModel.hashCode() : 0);
    result = 31 * result + (transportYear != null ? transportYear.hashCode() : 0);
    result = 31 * result + (selectCamera != null ? selectCamera.hashCode() : 0);
    result = 31 * result + (selectStore != null ? selectStore.hashCode() : 0);
    result = 31 * result + (tryServiceClicked != null ? tryServiceClicked.hashCode() : 0);
    result = 31 * result + (getImagePath() != null ? getImagePath().hashCode() : 0);
    result = 31 * result + (isDocumentAvailable() ? 1 : 0);
    result = 31 * result + (isFieldsAvailable() ? 1 : 0);
    result = 31 * result + (isRadioButtonEnabled() ? 1 : 0);
    result = 31 * result + (providedText != null ? providedText.hashCode() : 0);
    result = 31 * result + (statusVerify != null ? statusVerify.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only data fields are printed; listeners and callbacks are left out, and the parent's text
    // follows the closing brace.
    return "TransportItemEpoxyModel_{"
        + "iconTransport=" + getIconTransport()
        + ", "
        + "typeTransport=" + typeTransport
        + ", "
        + "modelTransport=" + getModelTransport()
        + ", "
        + "yearTransport=" + getYearTransport()
        + ", "
        + "checkTransport=" + getCheckTransport()
        + ", "
        + "providedTransport=" + getProvidedTransport()
        + ", "
        + "imagePath=" + getImagePath()
        + ", "
        + "isDocumentAvailable=" + isDocumentAvailable()
        + ", "
        + "isFieldsAvailable=" + isFieldsAvailable()
        + ", "
        + "isRadioButtonEnabled=" + isRadioButtonEnabled()
        + ", "
        + "providedText=" + providedText
        + ", "
        + "statusVerify=" + statusVerify
        + "}"
        + super.toString();
  }
}
