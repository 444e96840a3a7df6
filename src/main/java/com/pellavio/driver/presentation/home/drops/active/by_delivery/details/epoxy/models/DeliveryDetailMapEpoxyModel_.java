/*
 * Builds the list row that shows a delivery's map point, holding a latitude, a longitude and an
 * icon resource for Epoxy to bind into the map layout. Each chainable setter calls onMutation
 * before writing into the superclass state, so the model can't be changed quietly once a
 * controller holds it. Binding, unbinding and visibility events pass through here to optional
 * listeners around the superclass behaviour. equals and hashCode cover the three values plus
 * whether each listener is set, which Epoxy uses both to diff models and to catch changes made
 * after adding.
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
import com.pellavio.driver.R;

/**
 * Fills in the Epoxy model contract for DeliveryDetailMapEpoxyModel and adds the fluent setters
 * declared by its builder interface, each returning this so calls can be chained.
 */
public class DeliveryDetailMapEpoxyModel_ extends DeliveryDetailMapEpoxyModel
    implements GeneratedModel<DeliveryDetailMapEpoxyModel.Holder>,
    DeliveryDetailMapEpoxyModelBuilder {
  /**
   * Optional callbacks, null until set through onBind, onUnbind or the two visibility setters;
   * only their presence, not their identity, takes part in equals and hashCode.
   */
  private OnModelBoundListener<DeliveryDetailMapEpoxyModel_, DeliveryDetailMapEpoxyModel.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<DeliveryDetailMapEpoxyModel_, DeliveryDetailMapEpoxyModel.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<DeliveryDetailMapEpoxyModel_, DeliveryDetailMapEpoxyModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<DeliveryDetailMapEpoxyModel_, DeliveryDetailMapEpoxyModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public DeliveryDetailMapEpoxyModel_() {
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The superclass records this model with the controller first, and then addWithDebugValidation
    // runs the extra checks Epoxy applies in debug builds.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DeliveryDetailMapEpoxyModel.Holder object,
      final int position) {
    // Epoxy compares the model's state with what it recorded when the model was added, so a setter
    // called after addTo but before binding is caught here, naming the adapter position.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);    
  }

  @Override
  public void handlePostBind(final DeliveryDetailMapEpoxyModel.Holder object, int position) {
    // The listener fires after the view is bound; the check that follows then catches a listener
    // that changed the model during the bind call.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public DeliveryDetailMapEpoxyModel_ onBind(OnModelBoundListener<DeliveryDetailMapEpoxyModel_, DeliveryDetailMapEpoxyModel.Holder> onModelBoundListener) {
    // onMutation runs before the field is written, so a model that is already added is rejected
    // before any state changes.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public void unbind(DeliveryDetailMapEpoxyModel.Holder object) {
    // The superclass releases the holder before the unbound listener is told, so the listener sees
    // an already unbound holder.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public DeliveryDetailMapEpoxyModel_ onUnbind(OnModelUnboundListener<DeliveryDetailMapEpoxyModel_, DeliveryDetailMapEpoxyModel.Holder> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      final DeliveryDetailMapEpoxyModel.Holder object) {
    // The listener hears the new visibility state before the superclass's own handling runs;
    // onVisibilityChanged below uses the same order.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public DeliveryDetailMapEpoxyModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<DeliveryDetailMapEpoxyModel_, DeliveryDetailMapEpoxyModel.Holder> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final DeliveryDetailMapEpoxyModel.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public DeliveryDetailMapEpoxyModel_ onVisibilityChanged(OnModelVisibilityChangedListener<DeliveryDetailMapEpoxyModel_, DeliveryDetailMapEpoxyModel.Holder> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public DeliveryDetailMapEpoxyModel_ lat(Double lat) {
    // The value lives in the superclass through setLat; null is accepted and is what reset puts
    // back.
    onMutation();
    super.setLat(lat);
    return this;
  }

  /**
   * Overloaded getter with no argument that reads the superclass value, so callers can use lat()
   * both to set and to read.
   */
  public Double lat() {
    return super.getLat();
  }

  @Override
  public DeliveryDetailMapEpoxyModel_ lng(Double lng) {
    onMutation();
    super.setLng(lng);
    return this;
  }

  public Double lng() {
    return super.getLng();
  }

  @Override
  public DeliveryDetailMapEpoxyModel_ iconRes(Integer iconRes) {
    onMutation();
    super.setIconRes(iconRes);
    return this;
  }

  public Integer iconRes() {
    return super.getIconRes();
  }

  @Override
  public DeliveryDetailMapEpoxyModel_ id(long id) {
    // The id overloads only forward to EpoxyModel and narrow the return type so chaining keeps
    // this class's setters in view.
    super.id(id);
    return this;
  }

  @Override
  public DeliveryDetailMapEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public DeliveryDetailMapEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public DeliveryDetailMapEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public DeliveryDetailMapEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public DeliveryDetailMapEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public DeliveryDetailMapEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public DeliveryDetailMapEpoxyModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public DeliveryDetailMapEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public DeliveryDetailMapEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public DeliveryDetailMapEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected DeliveryDetailMapEpoxyModel.Holder createNewHolder(android.view.ViewParent parent) {
    // Each new view gets its own fresh Holder; Epoxy reuses it while the view is recycled.
    return new DeliveryDetailMapEpoxyModel.Holder();
  }

  @Override
  protected int getDefaultLayout() {
    // Used whenever layout() hasn't set a different layout resource.
    return R.layout.item_delivery_detail_map;
  }

  @Override
  public DeliveryDetailMapEpoxyModel_ reset() {
    // Clears the listeners and the three values before super.reset clears the base model state,
    // leaving the model as freshly constructed.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setLat(null);
    super.setLng(null);
    super.setIconRes(null);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof DeliveryDetailMapEpoxyModel_)) return false;
    // super.equals covers the base model state, such as id and layout, before this class's own
    // fields are compared.
    if (!super.equals(o)) return false;
    DeliveryDetailMapEpoxyModel_ that = (DeliveryDetailMapEpoxyModel_) o;
    // Listeners match when both are null or both are set, so replacing one non-null listener with
    // another doesn't make two models unequal and doesn't force a rebind.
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
    // Null-safe comparison: two nulls are equal, null against a value is not, and otherwise
    // Double.equals decides.
    if (getLat() != null ? !getLat().equals(that.getLat()) : that.getLat() != null) {
      return false;
    }
    if (getLng() != null ? !getLng().equals(that.getLng()) : that.getLng() != null) {
      return false;
    }
    if (getIconRes() != null ? !getIconRes().equals(that.getIconRes()) : that.getIconRes() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int _result = super.hashCode();
    // Each listener adds 1 if set or 0 if not, matching equals; for example, starting from a base
    // hash of 7 with only the bound listener set gives 31*7+1 = 218 after this line.
    _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // A null value contributes 0, so the same rule in equals and here keeps equal models hashing
    // alike.
    _result = 31 * _result + (getLat() != null ? getLat().hashCode() : 0);
    _result = 31 * _result + (getLng() != null ? getLng().hashCode() : 0);
    _result = 31 * _result + (getIconRes() != null ? getIconRes().hashCode() : 0);
    return _result;
  }

  @Override
  public String toString() {
    // Lists only the three values; the superclass string is appended for the base model state.
    return "DeliveryDetailMapEpoxyModel_{"
        + "lat=" + getLat()
        + ", lng=" + getLng()
        + ", iconRes=" + getIconRes()
        + "}"
        + super.toString();
  }
}
