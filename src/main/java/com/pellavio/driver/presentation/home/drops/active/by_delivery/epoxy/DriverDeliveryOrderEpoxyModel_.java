/*
 * Holds the values and callbacks for one delivery-order row in an Epoxy-driven list and exposes
 * them through a chaining builder, where every setter runs onMutation, stores the value either in
 * a parent field or through a parent setter, and returns this. A controller adds the model through
 * addTo, which also records it for the debug checks that handlePreBind and handlePostBind run
 * around binding. Optional bound, unbound and visibility listeners are kept here and fired
 * alongside the parent's own callbacks. equals and hashCode cover every value and callback, so any
 * change marks the row for rebinding, while reset returns everything to null.
 */
package com.pellavio.driver.presentation.home.drops.active.by_delivery.epoxy;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import feature.response.delivery_orders.OrderStatus;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Implementing GeneratedModel lets Epoxy call handlePreBind and handlePostBind around each bind;
 * the builder interface lets callers chain every setter below.
 */
public class DriverDeliveryOrderEpoxyModel_ extends DriverDeliveryOrderEpoxyModel implements GeneratedModel<DriverDeliveryOrderEpoxyModel.Holder>, DriverDeliveryOrderEpoxyModelBuilder {
  /**
   * The four listener fields are null when no listener is set. equals and hashCode look only at
   * whether each one is set, never at which listener it is.
   */
  private OnModelBoundListener<DriverDeliveryOrderEpoxyModel_, Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<DriverDeliveryOrderEpoxyModel_, Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<DriverDeliveryOrderEpoxyModel_, Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<DriverDeliveryOrderEpoxyModel_, Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // super.addTo places the model in the controller; addWithDebugValidation then records it so
    // later changes can be detected by the validate calls and by onMutation.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final Holder object, final int position) {
    // Fails with the given message if the model's state, as measured by hashCode, differs from
    // when it was added, so a setter called between adding and binding is caught before the view
    // shows stale data.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final Holder object, int position) {
    // The bound listener runs before the second check, so a listener that changes the model during
    // binding makes that check fail.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // Same check as in handlePreBind, here catching changes made by the parent's bind or by the
    // bound listener.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public DriverDeliveryOrderEpoxyModel_ onBind(
      OnModelBoundListener<DriverDeliveryOrderEpoxyModel_, Holder> listener) {
    // Every setter calls onMutation before writing, so changing a model after it is added to a
    // controller is caught when the change is made, not only at the next bind.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(Holder object) {
    // The parent unbinds first; the unbound listener then sees a holder that has already been
    // released by the parent.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public DriverDeliveryOrderEpoxyModel_ onUnbind(
      OnModelUnboundListener<DriverDeliveryOrderEpoxyModel_, Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final Holder object) {
    // The listener is told of the new visibility state before the parent's own handling runs.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public DriverDeliveryOrderEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<DriverDeliveryOrderEpoxyModel_, Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final Holder object) {
    // Same order as the state callback: the listener first, then the parent with identical
    // arguments.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public DriverDeliveryOrderEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<DriverDeliveryOrderEpoxyModel_, Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The text setters accept null without checks; a null value compares equal only to another null
   * in equals and hashes as zero.
   */
  @Override
  public DriverDeliveryOrderEpoxyModel_ restaurantName(String restaurantName) {
    onMutation();
    this.restaurantName = restaurantName;
    return this;
  }

  public String restaurantName() {
    return restaurantName;
  }

  @Override
  public DriverDeliveryOrderEpoxyModel_ restaurantAddress(String restaurantAddress) {
    onMutation();
    this.restaurantAddress = restaurantAddress;
    return this;
  }

  public String restaurantAddress() {
    return restaurantAddress;
  }

  @Override
  public DriverDeliveryOrderEpoxyModel_ restaurantDistanceAndTime(
      String restaurantDistanceAndTime) {
    // Setters that write parent fields directly bypass any parent setter; the ones further down
    // that call super.setX run whatever logic the parent setter holds.
    onMutation();
    this.restaurantDistanceAndTime = restaurantDistanceAndTime;
    return this;
  }

  public String restaurantDistanceAndTime() {
    return restaurantDistanceAndTime;
  }

  @Override
  public DriverDeliveryOrderEpoxyModel_ distanceAndTime(String distanceAndTime) {
    onMutation();
    this.distanceAndTime = distanceAndTime;
    return this;
  }

  public String distanceAndTime() {
    return distanceAndTime;
  }

  @Override
  public DriverDeliveryOrderEpoxyModel_ amountPaymentType(String amountPaymentType) {
    onMutation();
    this.amountPaymentType = amountPaymentType;
    return this;
  }

  public String amountPaymentType() {
    return amountPaymentType;
  }

  @Override
  public DriverDeliveryOrderEpoxyModel_ address(String address) {
    onMutation();
    this.address = address;
    return this;
  }

  public String address() {
    return address;
  }

  @Override
  public DriverDeliveryOrderEpoxyModel_ phone(String phone) {
    onMutation();
    this.phone = phone;
    return this;
  }

  public String phone() {
    return phone;
  }

  @Override
  public DriverDeliveryOrderEpoxyModel_ memo(String memo) {
    onMutation();
    this.memo = memo;
    return this;
  }

  public String memo() {
    return memo;
  }

  @Override
  public DriverDeliveryOrderEpoxyModel_ flatNumber(String flatNumber) {
    onMutation();
    this.flatNumber = flatNumber;
    return this;
  }

  public String flatNumber() {
    return flatNumber;
  }

  /**
   * status is compared with equals, so only a change to a different OrderStatus value makes the
   * model unequal and triggers a rebind.
   */
  @Override
  public DriverDeliveryOrderEpoxyModel_ status(OrderStatus status) {
    onMutation();
    this.status = status;
    return this;
  }

  public OrderStatus status() {
    return status;
  }

  @Override
  public DriverDeliveryOrderEpoxyModel_ bonusText(String bonusText) {
    onMutation();
    // bonusText, completedTime, orderNumber and the three collectAt values are reached only
    // through the parent's setter and getter, and equals, hashCode, reset and toString use those
    // same accessors.
    super.setBonusText(bonusText);
    return this;
  }

  public String bonusText() {
    return super.getBonusText();
  }

  @Override
  public DriverDeliveryOrderEpoxyModel_ callAction(Function0<Unit> callAction) {
    // A function object that does not override equals compares by identity, so passing a fresh
    // lambda on every build makes this model unequal to its previous version and rebinds the row
    // each time.
    onMutation();
    this.callAction = callAction;
    return this;
  }

  public Function0<Unit> callAction() {
    return callAction;
  }

  @Override
  public DriverDeliveryOrderEpoxyModel_ distanceToRestaurantAction(
      Function0<Unit> distanceToRestaurantAction) {
    onMutation();
    this.distanceToRestaurantAction = distanceToRestaurantAction;
    return this;
  }

  public Function0<Unit> distanceToRestaurantAction() {
    return distanceToRestaurantAction;
  }

  @Override
  public DriverDeliveryOrderEpoxyModel_ distanceToCustomerAction(
      Function0<Unit> distanceToCustomerAction) {
    onMutation();
    this.distanceToCustomerAction = distanceToCustomerAction;
    return this;
  }

  public Function0<Unit> distanceToCustomerAction() {
    return distanceToCustomerAction;
  }

  @Override
  public DriverDeliveryOrderEpoxyModel_ changeState(
      Function1<? super OrderStatus, Unit> changeState) {
    onMutation();
    // changeState receives an OrderStatus, so the row can report a requested status change back to
    // its owner instead of handling it itself.
    this.changeState = changeState;
    return this;
  }

  public Function1<? super OrderStatus, Unit> changeState() {
    return changeState;
  }

  @Override
  public DriverDeliveryOrderEpoxyModel_ completedTime(String completedTime) {
    onMutation();
    super.setCompletedTime(completedTime);
    return this;
  }

  public String completedTime() {
    return super.getCompletedTime();
  }

  @Override
  public DriverDeliveryOrderEpoxyModel_ deliveryPrice(String deliveryPrice) {
    onMutation();
    this.deliveryPrice = deliveryPrice;
    return this;
  }

  public String deliveryPrice() {
    return deliveryPrice;
  }

  @Override
  public DriverDeliveryOrderEpoxyModel_ itemClickAction(Function0<Unit> itemClickAction) {
    onMutation();
    this.itemClickAction = itemClickAction;
    return this;
  }

  public Function0<Unit> itemClickAction() {
    return itemClickAction;
  }

  @Override
  public DriverDeliveryOrderEpoxyModel_ orderNumber(String orderNumber) {
    onMutation();
    super.setOrderNumber(orderNumber);
    return this;
  }

  public String orderNumber() {
    return super.getOrderNumber();
  }

  @Override
  public DriverDeliveryOrderEpoxyModel_ collectAtIconRes(Integer collectAtIconRes) {
    // collectAtIconRes is a boxed Integer, so null stands for no icon and is kept distinct from
    // any int value.
    onMutation();
    super.setCollectAtIconRes(collectAtIconRes);
    return this;
  }

  public Integer collectAtIconRes() {
    return super.getCollectAtIconRes();
  }

  @Override
  public DriverDeliveryOrderEpoxyModel_ collectAtTitle(String collectAtTitle) {
    onMutation();
    super.setCollectAtTitle(collectAtTitle);
    return this;
  }

  public String collectAtTitle() {
    return super.getCollectAtTitle();
  }

  @Override
  public DriverDeliveryOrderEpoxyModel_ collectAtValue(String collectAtValue) {
    onMutation();
    super.setCollectAtValue(collectAtValue);
    return this;
  }

  public String collectAtValue() {
    return super.getCollectAtValue();
  }

  @Override
  public DriverDeliveryOrderEpoxyModel_ id(long id) {
    // The id overloads do not call onMutation here; they hand the key to the parent and only
    // narrow the return type so chaining continues on this class.
    super.id(id);
    return this;
  }

  @Override
  public DriverDeliveryOrderEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public DriverDeliveryOrderEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public DriverDeliveryOrderEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public DriverDeliveryOrderEpoxyModel_ id(CharSequence key,
      CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public DriverDeliveryOrderEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public DriverDeliveryOrderEpoxyModel_ layout(int layoutRes) {
    // layout, spanSizeOverride, show and hide likewise delegate to the parent and return this for
    // chaining.
    super.layout(layoutRes);
    return this;
  }

  @Override
  public DriverDeliveryOrderEpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public DriverDeliveryOrderEpoxyModel_ show() {
    // The parent's shown flag is part of its state, so showing or hiding a model already added to
    // a controller falls under the same mutation checks.
    super.show();
    return this;
  }

  @Override
  public DriverDeliveryOrderEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public DriverDeliveryOrderEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected Holder createNewHolder(android.view.ViewParent parent) {
    // Each call returns a new, empty Holder; the parent fills it with views before binding.
    return new Holder();
  }

  @Override
  public DriverDeliveryOrderEpoxyModel_ reset() {
    // Listeners are cleared first, then every value, so a reused model keeps nothing from its last
    // configuration.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    restaurantName = null;
    restaurantAddress = null;
    restaurantDistanceAndTime = null;
    distanceAndTime = null;
    amountPaymentType = null;
    address = null;
    phone = null;
    memo = null;
    flatNumber = null;
    status = null;
    // Parent-backed values are cleared through the same setters that wrote them, keeping any
    // parent logic in step.
    super.setBonusText(null);
    callAction = null;
    distanceToRestaurantAction = null;
    distanceToCustomerAction = null;
    changeState = null;
    super.setCompletedTime(null);
    deliveryPrice = null;
    itemClickAction = null;
    super.setOrderNumber(null);
    super.setCollectAtIconRes(null);
    super.setCollectAtTitle(null);
    super.setCollectAtValue(null);
    // The parent reset runs last, after this class's own state is gone.
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    // The comparison runs in a fixed order: identity, exact type, the parent's state, listener
    // presence, then each value, returning false at the first difference.
    if (o == this) {
      return true;
    }
    if (!(o instanceof DriverDeliveryOrderEpoxyModel_)) {
      return false;
    }
    // The parent's fields are compared before this class's own, so two rows with different parent
    // state are never equal even when all values match.
    if (!super.equals(o)) {
      return false;
    }
    DriverDeliveryOrderEpoxyModel_ that = (DriverDeliveryOrderEpoxyModel_) o;
    // Comparing only null-ness means that swapping one listener for another does not make the
    // models unequal, so the swap alone does not cause a rebind.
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
    // Each value check is null-safe: two nulls match, one null against a value does not, and two
    // values are compared with equals.
    if (restaurantName != null ? !restaurantName.equals(that.restaurantName) : that.restaurantName != null) {
      return false;
    }
    if (restaurantAddress != null ? !restaurantAddress.equals(that.restaurantAddress) : that.restaurantAddress != null) {
      return false;
    }
    if (restaurantDistanceAndTime != null ? !restaurantDistanceAndTime.equals(that.restaurantDistanceAndTime) : that.restaurantDistanceAndTime != null) {
      return false;
    }
    if (distanceAndTime != null ? !distanceAndTime.equals(that.distanceAndTime) : that.distanceAndTime != null) {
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
    if (getBonusText() != null ? !getBonusText().equals(that.getBonusText()) : that.getBonusText() != null) {
      return false;
    }
    // Callbacks are compared with their own equals, unlike listeners, so a replaced callback does
    // count as a change.
    if (callAction != null ? !callAction.equals(that.callAction) : that.callAction != null) {
      return false;
    }
    if (distanceToRestaurantAction != null ? !distanceToRestaurantAction.equals(that.distanceToRestaurantAction) : that.distanceToRestaurantAction != null) {
      return false;
    }
    if (distanceToCustomerAction != null ? !distanceToCustomerAction.equals(that.distanceToCustomerAction) : that.distanceToCustomerAction != null) {
      return false;
    }
    if (changeState != null ? !changeState.equals(that.changeState) : that.changeState != null) {
      return false;
    }
    if (getCompletedTime() != null ? !getCompletedTime().equals(that.getCompletedTime()) : that.getCompletedTime() != null) {
      return false;
    }
    if (deliveryPrice != null ? !deliveryPrice.equals(that.deliveryPrice) : that.deliveryPrice != null) {
      return false;
    }
    if (itemClickAction != null ? !itemClickAction.equals(that.itemClickAction) : that.itemClickAction != null) {
      return false;
    }
    if (getOrderNumber() != null ? !getOrderNumber().equals(that.getOrderNumber()) : that.getOrderNumber() != null) {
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
    // Mirrors equals field by field, so equal models always produce the same hash and
    // validateStateHasNotChangedSinceAdded sees every change that equals would see.
    int _result = super.hashCode();
    // Listeners add 1 or 0. With parent hash h and only the bound listener set, the first step
    // gives 31*h+1, and each next field multiplies by 31 again before adding its part; overflow
    // simply wraps.
    _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // From here each value adds its own hashCode or 0 for null, matching the null-safe checks in
    // equals.
    _result = 31 * _result + (restaurantName != null ? restaurantName.hashCode() : 0);
    _result = 31 * _result + (restaurantAddress != null ? restaurantAddress.hashCode() : 0);
    _result = 31 * _result + (restaurantDistanceAndTime != null ? restaurantDistanceAndTime.hashCode() : 0);
    _result = 31 * _result + (distanceAndTime != null ? distanceAndTime.hashCode() : 0);
    _result = 31 * _result + (amountPaymentType != null ? amountPaymentType.hashCode() : 0);
    _result = 31 * _result + (address != null ? address.hashCode() : 0);
    _result = 31 * _result + (phone != null ? phone.hashCode() : 0);
    _result = 31 * _result + (memo != null ? memo.hashCode() : 0);
    _result = 31 * _result + (flatNumber != null ? flatNumber.hashCode() : 0);
    _result = 31 * _result + (status != null ? status.hashCode() : 0);
    _result = 31 * _result + (getBonusText() != null ? getBonusText().hashCode() : 0);
    // Callback hashes come from the function objects themselves, so a new lambda instance usually
    // yields a new hash as well as inequality.
    _result = 31 * _result + (callAction != null ? callAction.hashCode() : 0);
    _result = 31 * _result + (distanceToRestaurantAction != null ? distanceToRestaurantAction.hashCode() : 0);
    _result = 31 * _result + (distanceToCustomerAction != null ? distanceToCustomerAction.hashCode() : 0);
    _result = 31 * _result + (changeState != null ? changeState.hashCode() : 0);
    _result = 31 * _result + (getCompletedTime() != null ? getCompletedTime().hashCode() : 0);
    _result = 31 * _result + (deliveryPrice != null ? deliveryPrice.hashCode() : 0);
    _result = 31 * _result + (itemClickAction != null ? itemClickAction.hashCode() : 0);
    _result = 31 * _result + (getOrderNumber() != null ? getOrderNumber().hashCode() : 0);
    _result = 31 * _result + (getCollectAtIconRes() != null ? getCollectAtIconRes().hashCode() : 0);
    _result = 31 * _result + (getCollectAtTitle() != null ? getCollectAtTitle().hashCode() : 0);
    _result = 31 * _result + (getCollectAtValue() != null ? getCollectAtValue().hashCode() : 0);
    return _result;
  }

  @Override
  public String toString() {
    // Lists the displayed values through the same fields and getters as equals but leaves out
    // listeners and callbacks, then appends the parent's own description.
    return "DriverDeliveryOrderEpoxyModel_{" +
        "restaurantName=" + restaurantName +
        ", restaurantAddress=" + restaurantAddress +
        ", restaurantDistanceAndTime=" + restaurantDistanceAndTime +
        ", distanceAndTime=" + distanceAndTime +
        ", amountPaymentType=" + amountPaymentType +
        ", address=" + address +
        ", phone=" + phone +
        ", memo=" + memo +
        ", flatNumber=" + flatNumber +
        ", status=" + status +
        ", bonusText=" + getBonusText() +
        ", completedTime=" + getCompletedTime() +
        ", deliveryPrice=" + deliveryPrice +
        ", orderNumber=" + getOrderNumber() +
        ", collectAtIconRes=" + getCollectAtIconRes() +
        ", collectAtTitle=" + getCollectAtTitle() +
        ", collectAtValue=" + getCollectAtValue() +
        "}" + super.toString();
  }
}
