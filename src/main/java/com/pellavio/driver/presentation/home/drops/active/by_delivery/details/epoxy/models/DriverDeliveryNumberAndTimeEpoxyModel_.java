/*
 * Concrete Epoxy model for the delivery number and time row. It stores the display values on its
 * parent, keeps optional listeners for bind, unbind and visibility events, and implements the
 * builder interface so each setter returns this. Every value and listener setter calls onMutation
 * first, which lets Epoxy reject changes made after the model has been added to a controller.
 * addTo records the model's state, and handlePreBind and handlePostBind check it again, so equals
 * and hashCode must cover every field that affects the rendered row. Listeners count only by
 * whether they are set, so a fresh lambda on each rebuild does not look like a change.
 */
package com.pellavio.driver.presentation.home.drops.active.by_delivery.details.epoxy.models;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class DriverDeliveryNumberAndTimeEpoxyModel_ extends DriverDeliveryNumberAndTimeEpoxyModel
    implements GeneratedModel<DriverDeliveryNumberAndTimeEpoxyModel.Holder>, DriverDeliveryNumberAndTimeEpoxyModelBuilder {
  /**
   * The listener fields stay null until set and are cleared by reset. equals and hashCode look
   * only at whether each one is null, never at which listener it holds.
   */
  private OnModelBoundListener<DriverDeliveryNumberAndTimeEpoxyModel_, DriverDeliveryNumberAndTimeEpoxyModel.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<DriverDeliveryNumberAndTimeEpoxyModel_, DriverDeliveryNumberAndTimeEpoxyModel.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<DriverDeliveryNumberAndTimeEpoxyModel_, DriverDeliveryNumberAndTimeEpoxyModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<DriverDeliveryNumberAndTimeEpoxyModel_, DriverDeliveryNumberAndTimeEpoxyModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The model is added first and its state recorded second, so the bind checks compare against
    // the state at the moment the model entered the controller.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DriverDeliveryNumberAndTimeEpoxyModel.Holder object,
      final int position) {
    // Throws if the current hashCode differs from the one recorded at addTo, which means a setter
    // ran between adding and binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final DriverDeliveryNumberAndTimeEpoxyModel.Holder object, int position) {
    // The bound listener runs after the parent has filled the holder. The check that follows
    // catches a listener that calls a setter on this model during binding.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public DriverDeliveryNumberAndTimeEpoxyModel_ onBind(
      OnModelBoundListener<DriverDeliveryNumberAndTimeEpoxyModel_, DriverDeliveryNumberAndTimeEpoxyModel.Holder> onModelBoundListener) {
    // onMutation runs before the assignment, so a model already in a controller fails before its
    // state changes.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public void unbind(DriverDeliveryNumberAndTimeEpoxyModel.Holder object) {
    // The parent unbinds first, so the listener sees the holder after the row's own cleanup.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public DriverDeliveryNumberAndTimeEpoxyModel_ onUnbind(
      OnModelUnboundListener<DriverDeliveryNumberAndTimeEpoxyModel_, DriverDeliveryNumberAndTimeEpoxyModel.Holder> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      final DriverDeliveryNumberAndTimeEpoxyModel.Holder object) {
    // Here the listener runs before the parent's handler, the opposite order to unbind.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public DriverDeliveryNumberAndTimeEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<DriverDeliveryNumberAndTimeEpoxyModel_, DriverDeliveryNumberAndTimeEpoxyModel.Holder> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final DriverDeliveryNumberAndTimeEpoxyModel.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public DriverDeliveryNumberAndTimeEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<DriverDeliveryNumberAndTimeEpoxyModel_, DriverDeliveryNumberAndTimeEpoxyModel.Holder> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public DriverDeliveryNumberAndTimeEpoxyModel_ orderNumber(String orderNumber) {
    onMutation();
    // The order number and the collect-at icon, title and value go through the parent's setters,
    // while distanceAndTime is written straight to its field. Both paths are preceded by
    // onMutation.
    super.setOrderNumber(orderNumber);
    return this;
  }

  public String orderNumber() {
    return super.getOrderNumber();
  }

  @Override
  public DriverDeliveryNumberAndTimeEpoxyModel_ distanceAndTime(String distanceAndTime) {
    onMutation();
    this.distanceAndTime = distanceAndTime;
    return this;
  }

  public String distanceAndTime() {
    return this.distanceAndTime;
  }

  @Override
  public DriverDeliveryNumberAndTimeEpoxyModel_ collectAtIconRes(Integer collectAtIconRes) {
    onMutation();
    super.setCollectAtIconRes(collectAtIconRes);
    return this;
  }

  public Integer collectAtIconRes() {
    return super.getCollectAtIconRes();
  }

  @Override
  public DriverDeliveryNumberAndTimeEpoxyModel_ collectAtTitle(String collectAtTitle) {
    onMutation();
    super.setCollectAtTitle(collectAtTitle);
    return this;
  }

  public String collectAtTitle() {
    return super.getCollectAtTitle();
  }

  @Override
  public DriverDeliveryNumberAndTimeEpoxyModel_ collectAtValue(String collectAtValue) {
    onMutation();
    super.setCollectAtValue(collectAtValue);
    return this;
  }

  public String collectAtValue() {
    return super.getCollectAtValue();
  }

  @Override
  public DriverDeliveryNumberAndTimeEpoxyModel_ id(long id) {
    // The identity, layout, span and visibility overrides only delegate to the parent. They narrow
    // the return type to this class so a chain can keep calling this model's own setters.
    super.id(id);
    return this;
  }

  @Override
  public DriverDeliveryNumberAndTimeEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public DriverDeliveryNumberAndTimeEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public DriverDeliveryNumberAndTimeEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public DriverDeliveryNumberAndTimeEpoxyModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public DriverDeliveryNumberAndTimeEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public DriverDeliveryNumberAndTimeEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public DriverDeliveryNumberAndTimeEpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public DriverDeliveryNumberAndTimeEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public DriverDeliveryNumberAndTimeEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public DriverDeliveryNumberAndTimeEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected DriverDeliveryNumberAndTimeEpoxyModel.Holder createNewHolder(android.view.ViewParent parent) {
    // Returns a new, unbound Holder each time, so no view references are shared between rows.
    return new DriverDeliveryNumberAndTimeEpoxyModel.Holder();
  }

  @Override
  public DriverDeliveryNumberAndTimeEpoxyModel_ reset() {
    // Listeners and display values are cleared before super.reset, returning every field this
    // class owns to null along with the parent's defaults.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setOrderNumber(null);
    this.distanceAndTime = null;
    super.setCollectAtIconRes(null);
    super.setCollectAtTitle(null);
    super.setCollectAtValue(null);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof DriverDeliveryNumberAndTimeEpoxyModel_)) return false;
    if (!super.equals(o)) return false;
    DriverDeliveryNumberAndTimeEpoxyModel_ that = (DriverDeliveryNumberAndTimeEpoxyModel_) o;
    // Listeners compare only by presence. Two models with different non-null lambdas are equal, so
    // passing a new lambda on a rebuild does not rebind the row, while adding or removing a
    // listener does.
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
    // Each display value uses a null-safe comparison: two nulls match, and a null against a
    // non-null value does not.
    if (getOrderNumber() != null ? !getOrderNumber().equals(that.getOrderNumber()) : that.getOrderNumber() != null) {
      return false;
    }
    if (distanceAndTime != null ? !distanceAndTime.equals(that.distanceAndTime) : that.distanceAndTime != null) {
      return false;
    }
    if (getCollectAtIconRes() != null ? !getCollectAtIconRes().equals(that.getCollectAtIconRes()) : that.getCollectAtIconRes() != null) {
      return false;
    }
    if (getCollectAtTitle() != null ? !getCollectAtTitle().equals(that.getCollectAtTitle()) : that.getCollectAtTitle() != null) {
      return false;
    }
    if (getCollectAtValue() != null ? !getCollectAtValue().equals(that.getCollectAtValue()) : that.getCollectAtValue() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // The hash chains each field with multiplier 31, and a set listener adds 1 while a null one
    // adds 0. For example, from a parent hash of 0 with only the bound listener set, the first
    // step gives 31*0+1 = 1 and the next gives 31*1+0 = 31.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // Null strings and a null icon contribute 0, which matches equals treating two nulls as equal.
    result = 31 * result + (getOrderNumber() != null ? getOrderNumber().hashCode() : 0);
    result = 31 * result + (distanceAndTime != null ? distanceAndTime.hashCode() : 0);
    result = 31 * result + (getCollectAtIconRes() != null ? getCollectAtIconRes().hashCode() : 0);
    result = 31 * result + (getCollectAtTitle() != null ? getCollectAtTitle().hashCode() : 0);
    result = 31 * result + (getCollectAtValue() != null ? getCollectAtValue().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listeners are left out of the text, and the parent's toString follows the five display
    // values.
    return "DriverDeliveryNumberAndTimeEpoxyModel_{"
        + "orderNumber=" + getOrderNumber()
        + ", distanceAndTime=" + distanceAndTime
        + ", collectAtIconRes=" + getCollectAtIconRes()
        + ", collectAtTitle=" + getCollectAtTitle()
        + ", collectAtValue=" + getCollectAtValue()
        + "}" + super.toString();
  }
}
