/*
 * Wraps ItemUpcomingShiftEpoxyModel for the list library. Every chainable setter calls
 * onMutation() before storing its value, so a change made after the model was added to a
 * controller is rejected. The bind, unbind and visibility hooks pass those events on to optional
 * listeners. equals and hashCode cover every value, so the controller's diffing rebinds a row only
 * when something in it changed. addTo and the pre- and post-bind checks confirm the model stayed
 * the same from being added, through binding, to after binding. reset puts every field back to its
 * empty default so the instance can be reused.
 */
package com.pellavio.driver.presentation.home.shifts.upcoming.epoxy;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import feature.OrderType;
import feature.response.jobs.driver_jobs_list.DriverTransport;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public class ItemUpcomingShiftEpoxyModel_ extends ItemUpcomingShiftEpoxyModel implements GeneratedModel<ItemUpcomingShiftEpoxyModel.Holder>, ItemUpcomingShiftEpoxyModelBuilder {
  /**
   * These optional listeners are set through onBind, onUnbind and the two visibility setters, and
   * null means no callback. equals and hashCode look only at whether each listener is set, not at
   * which instance it is.
   */
  private OnModelBoundListener<ItemUpcomingShiftEpoxyModel_, ItemUpcomingShiftEpoxyModel.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<ItemUpcomingShiftEpoxyModel_, ItemUpcomingShiftEpoxyModel.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<ItemUpcomingShiftEpoxyModel_, ItemUpcomingShiftEpoxyModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<ItemUpcomingShiftEpoxyModel_, ItemUpcomingShiftEpoxyModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public ItemUpcomingShiftEpoxyModel_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The parent adds the model first. The debug validation then records the model's state, so the
    // later validateStateHasNotChangedSinceAdded calls have a baseline to compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ItemUpcomingShiftEpoxyModel.Holder object, final int position) {
    // Runs just before the row is bound. If any value changed after addTo, the check fails and
    // reports this message together with the position.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ItemUpcomingShiftEpoxyModel.Holder object, int position) {
    // The bound listener runs before the check. A listener that changes the model during binding
    // is therefore caught by the validation that follows.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ItemUpcomingShiftEpoxyModel_ onBind(
      OnModelBoundListener<ItemUpcomingShiftEpoxyModel_, ItemUpcomingShiftEpoxyModel.Holder> listener) {
    // Replacing a listener counts as a mutation, so it is allowed only before the model is added
    // to a controller.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ItemUpcomingShiftEpoxyModel.Holder object) {
    // The parent's own unbind work runs first, and only then does the listener see the holder.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public ItemUpcomingShiftEpoxyModel_ onUnbind(
      OnModelUnboundListener<ItemUpcomingShiftEpoxyModel_, ItemUpcomingShiftEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final ItemUpcomingShiftEpoxyModel.Holder object) {
    // The listener hears about the visibility change before the parent's own handling runs.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ItemUpcomingShiftEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ItemUpcomingShiftEpoxyModel_, ItemUpcomingShiftEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final ItemUpcomingShiftEpoxyModel.Holder object) {
    // As with the state listener, the caller's listener runs first and the parent runs after it.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ItemUpcomingShiftEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ItemUpcomingShiftEpoxyModel_, ItemUpcomingShiftEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // Used when no layout was supplied through layout(int).
    return com.pellavio.driver.R.layout.item_upcoming_shift;
  }

  @Override
  public ItemUpcomingShiftEpoxyModel_ restaurantName(String restaurantName) {
    // Some values, such as restaurantName, are written straight to the inherited field. Others,
    // such as ratingValue, go through the parent's setter. equals, hashCode and toString read each
    // value back the same way it was stored.
    onMutation();
    this.restaurantName = restaurantName;
    return this;
  }

  public String restaurantName() {
    return restaurantName;
  }

  @Override
  public ItemUpcomingShiftEpoxyModel_ ratingValue(Double ratingValue) {
    onMutation();
    super.setRatingValue(ratingValue);
    return this;
  }

  public Double ratingValue() {
    return super.getRatingValue();
  }

  @Override
  public ItemUpcomingShiftEpoxyModel_ duration(String duration) {
    onMutation();
    this.duration = duration;
    return this;
  }

  public String duration() {
    return duration;
  }

  @Override
  public ItemUpcomingShiftEpoxyModel_ dateTime(String dateTime) {
    onMutation();
    this.dateTime = dateTime;
    return this;
  }

  public String dateTime() {
    return dateTime;
  }

  @Override
  public ItemUpcomingShiftEpoxyModel_ distance(String distance) {
    onMutation();
    this.distance = distance;
    return this;
  }

  public String distance() {
    return distance;
  }

  @Override
  public ItemUpcomingShiftEpoxyModel_ dropPrice(String dropPrice) {
    onMutation();
    this.dropPrice = dropPrice;
    return this;
  }

  public String dropPrice() {
    return dropPrice;
  }

  @Override
  public ItemUpcomingShiftEpoxyModel_ startDateMillis(long startDateMillis) {
    onMutation();
    // Zero is also the value reset() restores. A start time of 0 therefore cannot be told apart
    // from a cleared one.
    super.setStartDateMillis(startDateMillis);
    return this;
  }

  public long startDateMillis() {
    return super.getStartDateMillis();
  }

  @Override
  public ItemUpcomingShiftEpoxyModel_ transport(List<DriverTransport> transport) {
    onMutation();
    super.setTransport(transport);
    return this;
  }

  public List<DriverTransport> transport() {
    return super.getTransport();
  }

  @Override
  public ItemUpcomingShiftEpoxyModel_ bonus(Integer bonus) {
    onMutation();
    super.setBonus(bonus);
    return this;
  }

  public Integer bonus() {
    return super.getBonus();
  }

  @Override
  public ItemUpcomingShiftEpoxyModel_ isWithdraw(boolean isWithdraw) {
    onMutation();
    super.setWithdraw(isWithdraw);
    return this;
  }

  @Override
  public boolean isWithdraw() {
    return super.isWithdraw();
  }

  @Override
  public ItemUpcomingShiftEpoxyModel_ isSwitchViewVisible(boolean isSwitchViewVisible) {
    onMutation();
    super.setSwitchViewVisible(isSwitchViewVisible);
    return this;
  }

  @Override
  public boolean isSwitchViewVisible() {
    return super.isSwitchViewVisible();
  }

  @Override
  public ItemUpcomingShiftEpoxyModel_ type(OrderType type) {
    onMutation();
    super.setType(type);
    return this;
  }

  public OrderType type() {
    return super.getType();
  }

  @Override
  public ItemUpcomingShiftEpoxyModel_ onMyWayChecked(
      Function1<? super Boolean, Unit> onMyWayChecked) {
    onMutation();
    // A new function object counts as a change in equals unless its own equals reports it equal to
    // the old one. Rebuilding callbacks on every pass can therefore make otherwise identical rows
    // compare unequal.
    this.onMyWayChecked = onMyWayChecked;
    return this;
  }

  public Function1<? super Boolean, Unit> onMyWayChecked() {
    return onMyWayChecked;
  }

  @Override
  public ItemUpcomingShiftEpoxyModel_ clockInChecked(
      Function1<? super Boolean, Unit> clockInChecked) {
    onMutation();
    this.clockInChecked = clockInChecked;
    return this;
  }

  public Function1<? super Boolean, Unit> clockInChecked() {
    return clockInChecked;
  }

  @Override
  public ItemUpcomingShiftEpoxyModel_ finishShiftChecked(
      Function1<? super Boolean, Unit> finishShiftChecked) {
    onMutation();
    this.finishShiftChecked = finishShiftChecked;
    return this;
  }

  public Function1<? super Boolean, Unit> finishShiftChecked() {
    return finishShiftChecked;
  }

  @Override
  public ItemUpcomingShiftEpoxyModel_ click(Function0<Unit> click) {
    onMutation();
    this.click = click;
    return this;
  }

  public Function0<Unit> click() {
    return click;
  }

  @Override
  public ItemUpcomingShiftEpoxyModel_ id(long id) {
    // The id, layout, span and show/hide overrides all delegate to the parent. They exist only to
    // narrow the return type, so a chain keeps access to this class's setters.
    super.id(id);
    return this;
  }

  @Override
  public ItemUpcomingShiftEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ItemUpcomingShiftEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ItemUpcomingShiftEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ItemUpcomingShiftEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ItemUpcomingShiftEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ItemUpcomingShiftEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ItemUpcomingShiftEpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public ItemUpcomingShiftEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ItemUpcomingShiftEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ItemUpcomingShiftEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected ItemUpcomingShiftEpoxyModel.Holder createNewHolder(android.view.ViewParent parent) {
    // Supplies a fresh Holder whenever the list creates a new view for this row type.
    return new ItemUpcomingShiftEpoxyModel.Holder();
  }

  @Override
  public ItemUpcomingShiftEpoxyModel_ reset() {
    // Listeners, text values, the rating, transport, bonus, type and callbacks go back to null,
    // the start time goes to 0 and both flags go to false. All of this happens before the parent
    // resets its own state.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    restaurantName = null;
    super.setRatingValue(null);
    duration = null;
    dateTime = null;
    distance = null;
    dropPrice = null;
    super.setStartDateMillis(0);
    super.setTransport(null);
    super.setBonus(null);
    super.setWithdraw(false);
    super.setSwitchViewVisible(false);
    super.setType(null);
    onMyWayChecked = null;
    clockInChecked = null;
    finishShiftChecked = null;
    click = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    // Identity returns true at once. An object of another type, or one whose parent state is
    // unequal, fails before any field is compared.
    if (o == this) return true;
    if (!(o instanceof ItemUpcomingShiftEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ItemUpcomingShiftEpoxyModel_ that = (ItemUpcomingShiftEpoxyModel_) o;
    // Listeners count only by presence. Two models holding different non-null bound listeners are
    // still equal, so swapping a listener by itself does not cause a rebind.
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
    // Each nullable value follows the same rule: the values match when both are null, or when the
    // left one is non-null and equals the right one.
    if (restaurantName != null ? !restaurantName.equals(that.restaurantName) : that.restaurantName != null) {
      return false;
    }
    if (getRatingValue() != null ? !getRatingValue().equals(that.getRatingValue()) : that.getRatingValue() != null) {
      return false;
    }
    if (duration != null ? !duration.equals(that.duration) : that.duration != null) {
      return false;
    }
    if (dateTime != null ? !dateTime.equals(that.dateTime) : that.dateTime != null) {
      return false;
    }
    if (distance != null ? !distance.equals(that.distance) : that.distance != null) {
      return false;
    }
    if (dropPrice != null ? !dropPrice.equals(that.dropPrice) : that.dropPrice != null) {
      return false;
    }
    // startDateMillis and the two flags are primitives, so they are compared with != directly.
    if (getStartDateMillis() != that.getStartDateMillis()) {
      return false;
    }
    // transport is compared with List.equals, element by element in order. Two separate lists
    // whose DriverTransport entries are equal therefore match.
    if (getTransport() != null ? !getTransport().equals(that.getTransport()) : that.getTransport() != null) {
      return false;
    }
    if (getBonus() != null ? !getBonus().equals(that.getBonus()) : that.getBonus() != null) {
      return false;
    }
    if (isWithdraw() != that.isWithdraw()) {
      return false;
    }
    if (isSwitchViewVisible() != that.isSwitchViewVisible()) {
      return false;
    }
    if (getType() != null ? !getType().equals(that.getType()) : that.getType() != null) {
      return false;
    }
    // The callbacks are compared with their own equals, unlike the listeners above, which count
    // only by presence.
    if (onMyWayChecked != null ? !onMyWayChecked.equals(that.onMyWayChecked) : that.onMyWayChecked != null) {
      return false;
    }
    if (clockInChecked != null ? !clockInChecked.equals(that.clockInChecked) : that.clockInChecked != null) {
      return false;
    }
    if (finishShiftChecked != null ? !finishShiftChecked.equals(that.finishShiftChecked) : that.finishShiftChecked != null) {
      return false;
    }
    if (click != null ? !click.equals(that.click) : that.click != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mixes each value into the parent's hash with the multiply-by-31 step. It follows the same
    // order and the same null and presence rules as equals, so models that are equal always
    // produce the same hash.
    int result = super.hashCode();
    // A set listener adds 1 and a missing one adds 0, matching equals, which checks presence only.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (restaurantName != null ? restaurantName.hashCode() : 0);
    result = 31 * result + (getRatingValue() != null ? getRatingValue().hashCode() : 0);
    result = 31 * result + (duration != null ? duration.hashCode() : 0);
    result = 31 * result + (dateTime != null ? dateTime.hashCode() : 0);
    result = 31 * result + (distance != null ? distance.hashCode() : 0);
    result = 31 * result + (dropPrice != null ? dropPrice.hashCode() : 0);
    // Folds the 64-bit time into an int by XORing its high half into its low half. For example,
    // 0x100000002 has halves 1 and 2, which give 3.
    result = 31 * result + (int) (getStartDateMillis() ^ (getStartDateMillis() >>> 32));
    result = 31 * result + (getTransport() != null ? getTransport().hashCode() : 0);
    result = 31 * result + (getBonus() != null ? getBonus().hashCode() : 0);
    // true adds 1 and false adds 0.
    result = 31 * result + (isWithdraw() ? 1 : 0);
    result = 31 * result + (isSwitchViewVisible() ? 1 : 0);
    result = 31 * result + (getType() != null ? getType().hashCode() : 0);
    result = 31 * result + (onMyWayChecked != null ? onMyWayChecked.hashCode() : 0);
    result = 31 * result + (clockInChecked != null ? clockInChecked.hashCode() : 0);
    result = 31 * result + (finishShiftChecked != null ? finishShiftChecked.hashCode() : 0);
    result = 31 * result + (click != null ? click.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the display values but not the listeners or callbacks, then appends the parent's own
    // text.
    return "ItemUpcomingShiftEpoxyModel_{"
        + "restaurantName=" + restaurantName
        + ", ratingValue=" + getRatingValue()
        + ", duration=" + duration
        + ", dateTime=" + dateTime
        + ", distance=" + distance
        + ", dropPrice=" + dropPrice
        + ", startDateMillis=" + getStartDateMillis()
        + ", transport=" + getTransport()
        + ", bonus=" + getBonus()
        + ", isWithdraw=" + isWithdraw()
        + ", isSwitchViewVisible=" + isSwitchViewVisible()
        + ", type=" + getType()
        + "}"
        + super.toString();
  }
}
