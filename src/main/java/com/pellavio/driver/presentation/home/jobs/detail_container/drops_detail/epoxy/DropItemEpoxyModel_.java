/*
 * Wraps DropItemEpoxyModel with chainable setters, optional listener hooks and Epoxy's change
 * checks for one drop row in a job's detail list. Every setter first calls onMutation and then
 * stores its value. addTo records the model's state when it joins an EpoxyController, and the
 * pre-bind and post-bind hooks compare the current hashCode with that record, so all properties
 * must be set before addTo. Bind, unbind and visibility callbacks from the RecyclerView run the
 * optional listeners around the superclass behaviour. equals and hashCode cover every property, so
 * Epoxy's diffing can tell whether a row needs rebinding.
 */
package com.pellavio.driver.presentation.home.jobs.detail_container.drops_detail.epoxy;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import feature.response.drops.DropType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Also implements DropItemEpoxyModelBuilder, so controller code can configure the model through
 * that interface; every override returns this concrete type to keep call chains typed.
 */
public class DropItemEpoxyModel_ extends DropItemEpoxyModel implements GeneratedModel<DropItemEpoxyModel.Holder>, DropItemEpoxyModelBuilder {
  /**
   * The four optional callbacks stay null until set through onBind, onUnbind,
   * onVisibilityStateChanged or onVisibilityChanged. Each one is invoked with this model and its
   * Holder, and equals and hashCode count only whether it is set.
   */
  private OnModelBoundListener<DropItemEpoxyModel_, DropItemEpoxyModel.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<DropItemEpoxyModel_, DropItemEpoxyModel.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<DropItemEpoxyModel_, DropItemEpoxyModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<DropItemEpoxyModel_, DropItemEpoxyModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public DropItemEpoxyModel_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    // super.addTo hands the model to the controller first; addWithDebugValidation then records the
    // state that handlePreBind and handlePostBind later check against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DropItemEpoxyModel.Holder object, final int position) {
    // Runs before the view is bound and throws if any property changed after addTo, for example
    // when a setter is called on a model the controller already holds.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final DropItemEpoxyModel.Holder object, int position) {
    // The bound listener runs after the bind itself; the check that follows catches a listener or
    // bind code that changed this model while binding.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public DropItemEpoxyModel_ onBind(
      OnModelBoundListener<DropItemEpoxyModel_, DropItemEpoxyModel.Holder> listener) {
    // onMutation lets Epoxy reject a change made after the model was added to a controller; the
    // same call comes before every assignment in the setters below.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(DropItemEpoxyModel.Holder object) {
    // The superclass unbind runs before the listener, so the listener sees the Holder after the
    // superclass's own unbind work has finished.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public DropItemEpoxyModel_ onUnbind(
      OnModelUnboundListener<DropItemEpoxyModel_, DropItemEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final DropItemEpoxyModel.Holder object) {
    // Unlike unbind, the listener runs before the superclass here; visibilityState is passed
    // through unchanged as Epoxy's int state value.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public DropItemEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<DropItemEpoxyModel_, DropItemEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth,
      final DropItemEpoxyModel.Holder object) {
    // The percentages and pixel sizes go unchanged to the listener first and then to the
    // superclass.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public DropItemEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<DropItemEpoxyModel_, DropItemEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public DropItemEpoxyModel_ amountPaymentType(String amountPaymentType) {
    onMutation();
    this.amountPaymentType = amountPaymentType;
    return this;
  }

  public String amountPaymentType() {
    return this.amountPaymentType;
  }

  @Override
  public DropItemEpoxyModel_ address(String address) {
    onMutation();
    this.address = address;
    return this;
  }

  public String address() {
    return this.address;
  }

  @Override
  public DropItemEpoxyModel_ phone(String phone) {
    onMutation();
    this.phone = phone;
    return this;
  }

  public String phone() {
    return this.phone;
  }

  @Override
  public DropItemEpoxyModel_ memo(String memo) {
    onMutation();
    this.memo = memo;
    return this;
  }

  public String memo() {
    return this.memo;
  }

  @Override
  public DropItemEpoxyModel_ flatNumber(String flatNumber) {
    onMutation();
    this.flatNumber = flatNumber;
    return this;
  }

  public String flatNumber() {
    return this.flatNumber;
  }

  @Override
  public DropItemEpoxyModel_ status(DropType status) {
    onMutation();
    this.status = status;
    return this;
  }

  public DropType status() {
    return this.status;
  }

  @Override
  public DropItemEpoxyModel_ callDriverAction(Function0<Unit> callDriverAction) {
    onMutation();
    this.callDriverAction = callDriverAction;
    return this;
  }

  public Function0<Unit> callDriverAction() {
    return this.callDriverAction;
  }

  @Override
  public DropItemEpoxyModel_ distanceAction(Function0<Unit> distanceAction) {
    onMutation();
    this.distanceAction = distanceAction;
    return this;
  }

  public Function0<Unit> distanceAction() {
    return this.distanceAction;
  }

  @Override
  public DropItemEpoxyModel_ changeState(Function1<? super DropType, Unit> changeState) {
    onMutation();
    this.changeState = changeState;
    return this;
  }

  public Function1<? super DropType, Unit> changeState() {
    return this.changeState;
  }

  @Override
  public DropItemEpoxyModel_ editAction(Function0<Unit> editAction) {
    onMutation();
    this.editAction = editAction;
    return this;
  }

  public Function0<Unit> editAction() {
    return this.editAction;
  }

  @Override
  public DropItemEpoxyModel_ deleteAction(Function0<Unit> deleteAction) {
    onMutation();
    this.deleteAction = deleteAction;
    return this;
  }

  public Function0<Unit> deleteAction() {
    return this.deleteAction;
  }

  @Override
  public DropItemEpoxyModel_ completedTime(String completedTime) {
    onMutation();
    super.setCompletedTime(completedTime);
    return this;
  }

  public String completedTime() {
    return super.getCompletedTime();
  }

  @Override
  public DropItemEpoxyModel_ orderNumber(String orderNumber) {
    onMutation();
    super.setOrderNumber(orderNumber);
    return this;
  }

  public String orderNumber() {
    return super.getOrderNumber();
  }

  @Override
  public DropItemEpoxyModel_ createdTime(String createdTime) {
    onMutation();
    this.createdTime = createdTime;
    return this;
  }

  public String createdTime() {
    return this.createdTime;
  }

  @Override
  public DropItemEpoxyModel_ collectAt(String collectAt) {
    onMutation();
    super.setCollectAt(collectAt);
    return this;
  }

  public String collectAt() {
    return super.getCollectAt();
  }

  @Override
  public DropItemEpoxyModel_ id(long id) {
    // The id overloads, layout, spanSizeOverride, show and hide all delegate to EpoxyModel and
    // only narrow the return type; none of them calls onMutation here.
    super.id(id);
    return this;
  }

  @Override
  public DropItemEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public DropItemEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public DropItemEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public DropItemEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public DropItemEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public DropItemEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public DropItemEpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public DropItemEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public DropItemEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public DropItemEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected DropItemEpoxyModel.Holder createNewHolder(android.view.ViewParent parent) {
    // Epoxy asks for a new Holder when it creates a view for this model.
    return new DropItemEpoxyModel.Holder();
  }

  @Override
  public DropItemEpoxyModel_ reset() {
    // Sets every listener and property back to null, then calls super.reset() for the base model's
    // state. This leaves the object as if newly built, and no onMutation call is made.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.amountPaymentType = null;
    this.address = null;
    this.phone = null;
    this.memo = null;
    this.flatNumber = null;
    this.status = null;
    this.callDriverAction = null;
    this.distanceAction = null;
    this.changeState = null;
    this.editAction = null;
    this.deleteAction = null;
    super.setCompletedTime(null);
    super.setOrderNumber(null);
    this.createdTime = null;
    super.setCollectAt(null);
    super.reset();
    return this;
  }

  /**
   * Compares every field set on this model; listeners are compared only by whether they are set.
   */
  @Override
  public boolean equals(Object o) {
    // super.equals is checked first; properties are then compared null-safely in declaration
    // order, and the method returns false at the first mismatch.
    if (o == this) return true;
    if (!(o instanceof DropItemEpoxyModel_)) return false;
    if (!super.equals(o)) return false;
    DropItemEpoxyModel_ that = (DropItemEpoxyModel_) o;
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
    if (amountPaymentType != null ? !amountPaymentType.equals(that.amountPaymentType) : that.amountPaymentType != null) {
      return false;
    }
    if (address != null ? !address.equals(that.address) : that.address != null) {
      return false;
    }
    if (phone != null ? !phone.equals(that.phone) : that.phone != null) {
      return false;
    }
    if (memo != null ? !memo.equals(that.memo) : that.memo != null) {
      return false;
    }
    if (flatNumber != null ? !flatNumber.equals(that.flatNumber) : that.flatNumber != null) {
      return false;
    }
    if (status != null ? !status.equals(that.status) : that.status != null) {
      return false;
    }
    if (callDriverAction != null ? !callDriverAction.equals(that.callDriverAction) : that.callDriverAction != null) {
      return false;
    }
    if (distanceAction != null ? !distanceAction.equals(that.distanceAction) : that.distanceAction != null) {
      return false;
    }
    if (changeState != null ? !changeState.equals(that.changeState) : that.changeState != null) {
      return false;
    }
    if (editAction != null ? !editAction.equals(that.editAction) : that.editAction != null) {
      return false;
    }
    if (deleteAction != null ? !deleteAction.equals(that.deleteAction) : that.deleteAction != null) {
      return false;
    }
    if (getCompletedTime() != null ? !getCompletedTime().equals(that.getCompletedTime()) : that.getCompletedTime() != null) {
      return false;
    }
    if (getOrderNumber() != null ? !getOrderNumber().equals(that.getOrderNumber()) : that.getOrderNumber() != null) {
      return false;
    }
    if (createdTime != null ? !createdTime.equals(that.createdTime) : that.createdTime != null) {
      return false;
    }
    if (getCollectAt() != null ? !getCollectAt().equals(that.getCollectAt()) : that.getCollectAt() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mixes the values in the same order as equals, with multiplier 31; int overflow wraps
    // silently. For example, with super hash h and only the bound listener set, the four listener
    // steps give h*923521 + 29791. Because listener identity is ignored, replacing one set
    // listener with another leaves the hash unchanged.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (amountPaymentType != null ? amountPaymentType.hashCode() : 0);
    result = 31 * result + (address != null ? address.hashCode() : 0);
    result = 31 * result + (phone != null ? phone.hashCode() : 0);
    result = 31 * result + (memo != null ? memo.hashCode() : 0);
    result = 31 * result + (flatNumber != null ? flatNumber.hashCode() : 0);
    result = 31 * result + (status != null ? status.hashCode() : 0);
    result = 31 * result + (callDriverAction != null ? callDriverAction.hashCode() : 0);
    result = 31 * result + (distanceAction != null ? distanceAction.hashCode() : 0);
    result = 31 * result + (changeState != null ? changeState.hashCode() : 0);
    result = 31 * result + (editAction != null ? editAction.hashCode() : 0);
    result = 31 * result + (deleteAction != null ? deleteAction.hashCode() : 0);
    result = 31 * result + (getCompletedTime() != null ? getCompletedTime().hashCode() : 0);
    result = 31 * result + (getOrderNumber() != null ? getOrderNumber().hashCode() : 0);
    result = 31 * result + (createdTime != null ? createdTime.hashCode() : 0);
    result = 31 * result + (getCollectAt() != null ? getCollectAt().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists only the plain properties; the listeners and callback functions are left out, and the
    // superclass text is appended after the closing brace.
    return "DropItemEpoxyModel_{"
        + "amountPaymentType=" + amountPaymentType
        + ", address=" + address
        + ", phone=" + phone
        + ", memo=" + memo
        + ", flatNumber=" + flatNumber
        + ", status=" + status
        + ", completedTime=" + getCompletedTime()
        + ", orderNumber=" + getOrderNumber()
        + ", createdTime=" + createdTime
        + ", collectAt=" + getCollectAt()
        + "}"
        + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    return com.pellavio.driver.R.layout.item_drop_shift;
  }
}
