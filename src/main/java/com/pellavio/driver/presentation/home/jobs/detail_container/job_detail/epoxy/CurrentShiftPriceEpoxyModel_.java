/*
 * Wraps CurrentShiftPriceEpoxyModel in a fluent builder for one Epoxy list row that shows a
 * CurrentPriceEntity and holds a clickInfoEstimation callback. Each setter calls onMutation before
 * it changes state, so Epoxy can reject edits made after the model was added to a controller.
 * handlePreBind and handlePostBind check that state again around binding. Up to four optional
 * listeners are stored here and invoked from the bind, unbind and visibility hooks. equals and
 * hashCode cover the price value, the callback and only whether each listener is set, which is
 * what Epoxy's diffing uses to decide if a row must be rebound.
 */
package com.pellavio.driver.presentation.home.jobs.detail_container.job_detail.epoxy;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import feature.entity.current_price.CurrentPriceEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class CurrentShiftPriceEpoxyModel_ extends CurrentShiftPriceEpoxyModel
    implements GeneratedModel<CurrentShiftPriceEpoxyModel.Holder>, CurrentShiftPriceEpoxyModelBuilder {
  /**
   * Holds the listener given to onBind, and is cleared by reset. equals and hashCode look only at
   * whether it is null.
   */
  private OnModelBoundListener<CurrentShiftPriceEpoxyModel_, CurrentShiftPriceEpoxyModel.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<CurrentShiftPriceEpoxyModel_, CurrentShiftPriceEpoxyModel.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<CurrentShiftPriceEpoxyModel_, CurrentShiftPriceEpoxyModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<CurrentShiftPriceEpoxyModel_, CurrentShiftPriceEpoxyModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The model is registered with the controller first. addWithDebugValidation then records its
    // state, so the later validateStateHasNotChangedSinceAdded checks can spot edits made after
    // adding.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final CurrentShiftPriceEpoxyModel.Holder object, final int position) {
    // This runs just before the view is bound. It fails if any tracked property changed after
    // addTo.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final CurrentShiftPriceEpoxyModel.Holder object, int position) {
    // The bound listener runs after the view is bound. The check after it catches a listener, or
    // the bind itself, that changed this model.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public CurrentShiftPriceEpoxyModel_ onBind(
      OnModelBoundListener<CurrentShiftPriceEpoxyModel_, CurrentShiftPriceEpoxyModel.Holder> onModelBoundListener) {
    // onMutation lets Epoxy refuse this change if the model is already added, so listeners must be
    // set before addTo.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public void unbind(CurrentShiftPriceEpoxyModel.Holder object) {
    // The base unbind runs before the listener, so the listener sees a view that is already
    // unbound.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public CurrentShiftPriceEpoxyModel_ onUnbind(
      OnModelUnboundListener<CurrentShiftPriceEpoxyModel_, CurrentShiftPriceEpoxyModel.Holder> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      final CurrentShiftPriceEpoxyModel.Holder object) {
    // The listener is told before the base model handles the new visibility state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public CurrentShiftPriceEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CurrentShiftPriceEpoxyModel_, CurrentShiftPriceEpoxyModel.Holder> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final CurrentShiftPriceEpoxyModel.Holder object) {
    // The listener gets the visible fractions and pixel sizes before the base implementation runs.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public CurrentShiftPriceEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<CurrentShiftPriceEpoxyModel_, CurrentShiftPriceEpoxyModel.Holder> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public CurrentShiftPriceEpoxyModel_ currentValue(CurrentPriceEntity currentValue) {
    // The value is stored through the parent's setter, and the getter below reads it back the same
    // way.
    onMutation();
    super.setCurrentValue(currentValue);
    return this;
  }

  public CurrentPriceEntity currentValue() {
    return super.getCurrentValue();
  }

  @Override
  public CurrentShiftPriceEpoxyModel_ clickInfoEstimation(
      Function0<Unit> clickInfoEstimation) {
    onMutation();
    // The callback field belongs to the parent class and is assigned directly, so it also counts
    // in equals and hashCode.
    this.clickInfoEstimation = clickInfoEstimation;
    return this;
  }

  public Function0<Unit> clickInfoEstimation() {
    return clickInfoEstimation;
  }

  @Override
  public CurrentShiftPriceEpoxyModel_ id(long id) {
    // These id overloads hand off to EpoxyModel and only narrow the return type so calls can keep
    // chaining.
    super.id(id);
    return this;
  }

  @Override
  public CurrentShiftPriceEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public CurrentShiftPriceEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public CurrentShiftPriceEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CurrentShiftPriceEpoxyModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public CurrentShiftPriceEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public CurrentShiftPriceEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public CurrentShiftPriceEpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public CurrentShiftPriceEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public CurrentShiftPriceEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public CurrentShiftPriceEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected CurrentShiftPriceEpoxyModel.Holder createNewHolder(android.view.ViewParent parent) {
    // A fresh holder is made for each view Epoxy creates for this model.
    return new CurrentShiftPriceEpoxyModel.Holder();
  }

  @Override
  protected int getDefaultLayout() {
    // This layout is used unless layout(int) supplied another.
    return com.pellavio.driver.R.layout.holder_shift_price;
  }

  @Override
  public CurrentShiftPriceEpoxyModel_ reset() {
    // Every listener and property is cleared before super.reset, so a reused instance starts from
    // the same empty state as a new one.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setCurrentValue(null);
    this.clickInfoEstimation = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof CurrentShiftPriceEpoxyModel_)) return false;
    if (!super.equals(o)) return false;
    CurrentShiftPriceEpoxyModel_ that = (CurrentShiftPriceEpoxyModel_) o;
    // Listeners count only by presence. Swapping one non-null listener for another leaves the
    // models equal and causes no rebind, but going from null to non-null does.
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
    // A null price equals only a null price. Otherwise CurrentPriceEntity.equals decides.
    if (getCurrentValue() != null ? !getCurrentValue().equals(that.getCurrentValue()) : that.getCurrentValue() != null) {
      return false;
    }
    // The callback is compared with equals. If its equals is identity-based, passing a new lambda
    // on every build makes the models differ and forces a rebind.
    if (clickInfoEstimation != null ? !clickInfoEstimation.equals(that.clickInfoEstimation) : that.clickInfoEstimation != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each step multiplies by 31 and adds the next part. A listener adds 1 when it is set and 0
    // when it is not, which matches the null-only check in equals.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getCurrentValue() != null ? getCurrentValue().hashCode() : 0);
    result = 31 * result + (clickInfoEstimation != null ? clickInfoEstimation.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only currentValue is printed, followed by the base model's own text.
    return "CurrentShiftPriceEpoxyModel_{" +
        "currentValue=" + getCurrentValue() +
        "}" + super.toString();
  }
}
