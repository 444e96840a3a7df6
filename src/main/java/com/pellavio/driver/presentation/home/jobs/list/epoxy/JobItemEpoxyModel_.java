/*
 * Describes one job card in an Epoxy list and adds fluent setters over the fields and accessors of
 * JobItemEpoxyModel. Every data or listener setter calls onMutation before it writes, so Epoxy can
 * reject a change made after the model was added to a controller. The checks in addTo,
 * handlePreBind and handlePostBind compare the model's state against the state recorded when it
 * was added. Up to four lifecycle listeners are kept and called from the bind, unbind and
 * visibility callbacks. Epoxy uses equals and hashCode when diffing to decide whether a card must
 * be rebound.
 */
package com.pellavio.driver.presentation.home.jobs.list.epoxy;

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

public class JobItemEpoxyModel_ extends JobItemEpoxyModel
    implements GeneratedModel<JobItemEpoxyModel.Holder>, JobItemEpoxyModelBuilder {
  /**
   * Each listener stays null until its setter is called, and reset sets it back to null. equals
   * and hashCode look only at whether a listener is present, never at which listener it is.
   */
  private OnModelBoundListener<JobItemEpoxyModel_, JobItemEpoxyModel.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<JobItemEpoxyModel_, JobItemEpoxyModel.Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<JobItemEpoxyModel_, JobItemEpoxyModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<JobItemEpoxyModel_, JobItemEpoxyModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The superclass registers the model first. addWithDebugValidation then lets Epoxy record this
    // model's state, which the checks in handlePreBind and handlePostBind compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final JobItemEpoxyModel.Holder object,
      final int position) {
    // Fails with this message when any field covered by hashCode changed after addTo, for example
    // a setter called on a model that the controller already holds.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final JobItemEpoxyModel.Holder object, int position) {
    // The bound listener runs before the second state check, so a listener that changes the model
    // is caught by that check.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public JobItemEpoxyModel_ onBind(
      OnModelBoundListener<JobItemEpoxyModel_, JobItemEpoxyModel.Holder> listener) {
    // Setting a listener counts as a mutation like any data field, because the presence of a
    // listener is part of equals and hashCode.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(JobItemEpoxyModel.Holder object) {
    // The superclass's unbind work is done before the listener is told, which is the reverse of
    // the visibility callbacks below.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public JobItemEpoxyModel_ onUnbind(
      OnModelUnboundListener<JobItemEpoxyModel_, JobItemEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final JobItemEpoxyModel.Holder object) {
    // The listener is told first and the superclass second.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public JobItemEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<JobItemEpoxyModel_, JobItemEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final JobItemEpoxyModel.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public JobItemEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<JobItemEpoxyModel_, JobItemEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public JobItemEpoxyModel_ restaurantName(String restaurantName) {
    // restaurantName, duration, dateTime, distance, dropPrice, click, openDetails and checked are
    // written directly as fields. The other properties go through the superclass's setters and
    // getters.
    onMutation();
    this.restaurantName = restaurantName;
    return this;
  }

  public String restaurantName() {
    return restaurantName;
  }

  @Override
  public JobItemEpoxyModel_ ratingValue(Double ratingValue) {
    onMutation();
    // A null rating is allowed. equals and hashCode treat two null ratings as equal.
    super.setRatingValue(ratingValue);
    return this;
  }

  public Double ratingValue() {
    return super.getRatingValue();
  }

  @Override
  public JobItemEpoxyModel_ duration(String duration) {
    onMutation();
    this.duration = duration;
    return this;
  }

  public String duration() {
    return duration;
  }

  @Override
  public JobItemEpoxyModel_ dateTime(String dateTime) {
    onMutation();
    this.dateTime = dateTime;
    return this;
  }

  public String dateTime() {
    return dateTime;
  }

  @Override
  public JobItemEpoxyModel_ distance(String distance) {
    onMutation();
    this.distance = distance;
    return this;
  }

  public String distance() {
    return distance;
  }

  @Override
  public JobItemEpoxyModel_ dropPrice(String dropPrice) {
    onMutation();
    this.dropPrice = dropPrice;
    return this;
  }

  public String dropPrice() {
    return dropPrice;
  }

  @Override
  public JobItemEpoxyModel_ startDateMillis(long startDateMillis) {
    onMutation();
    // startDateMillis is a primitive, so reset cannot clear it to null and sets it to 0 instead.
    super.setStartDateMillis(startDateMillis);
    return this;
  }

  public long startDateMillis() {
    return super.getStartDateMillis();
  }

  @Override
  public JobItemEpoxyModel_ click(Function0<Unit> click) {
    onMutation();
    this.click = click;
    return this;
  }

  public Function0<Unit> click() {
    return click;
  }

  @Override
  public JobItemEpoxyModel_ openDetails(Function0<Unit> openDetails) {
    onMutation();
    this.openDetails = openDetails;
    return this;
  }

  public Function0<Unit> openDetails() {
    return openDetails;
  }

  @Override
  public JobItemEpoxyModel_ checked(Function1<? super Integer, Unit> checked) {
    onMutation();
    this.checked = checked;
    return this;
  }

  public Function1<? super Integer, Unit> checked() {
    return checked;
  }

  @Override
  public JobItemEpoxyModel_ transport(List<DriverTransport> transport) {
    onMutation();
    // The list is passed to the superclass setter as given. equals then compares lists element by
    // element through List.equals.
    super.setTransport(transport);
    return this;
  }

  public List<DriverTransport> transport() {
    return super.getTransport();
  }

  @Override
  public JobItemEpoxyModel_ bonus(Integer bonus) {
    onMutation();
    super.setBonus(bonus);
    return this;
  }

  public Integer bonus() {
    return super.getBonus();
  }

  @Override
  public JobItemEpoxyModel_ isWithdraw(boolean isWithdraw) {
    onMutation();
    super.setWithdraw(isWithdraw);
    return this;
  }

  @Override
  public boolean isWithdraw() {
    return super.isWithdraw();
  }

  @Override
  public JobItemEpoxyModel_ type(OrderType type) {
    onMutation();
    super.setType(type);
    return this;
  }

  public OrderType type() {
    return super.getType();
  }

  @Override
  public JobItemEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public JobItemEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public JobItemEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public JobItemEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public JobItemEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public JobItemEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public JobItemEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public JobItemEpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public JobItemEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public JobItemEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public JobItemEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected JobItemEpoxyModel.Holder createNewHolder(android.view.ViewParent parent) {
    // Epoxy calls this to create a fresh holder for each new view.
    return new JobItemEpoxyModel.Holder();
  }

  @Override
  public JobItemEpoxyModel_ reset() {
    // Returns every field to its default: references to null, startDateMillis to 0, isWithdraw to
    // false. Afterwards super.reset clears the base model's own state.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.restaurantName = null;
    super.setRatingValue(null);
    this.duration = null;
    this.dateTime = null;
    this.distance = null;
    this.dropPrice = null;
    super.setStartDateMillis(0);
    this.click = null;
    this.openDetails = null;
    this.checked = null;
    super.setTransport(null);
    super.setBonus(null);
    super.setWithdraw(false);
    super.setType(null);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    // Requires the same runtime class and equal superclass state before any field is compared. For
    // example, a model that has an id but a different restaurantName is unequal, so Epoxy rebinds
    // that card.
    if (o == this) return true;
    if (!(o instanceof JobItemEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    JobItemEpoxyModel_ that = (JobItemEpoxyModel_) o;
    // Only null versus non-null is compared. Replacing one bound listener with a different one
    // therefore does not make two models unequal.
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
    if (getStartDateMillis() != that.getStartDateMillis()) {
      return false;
    }
    // The three function fields are compared with their own equals. Two distinct function objects
    // that do not define equals therefore make the models differ.
    if (click != null ? !click.equals(that.click) : that.click != null) {
      return false;
    }
    if (openDetails != null ? !openDetails.equals(that.openDetails) : that.openDetails != null) {
      return false;
    }
    if (checked != null ? !checked.equals(that.checked) : that.checked != null) {
      return false;
    }
    if ((getTransport() == null) != (that.getTransport() == null)) {
      return false;
    }
    if (getBonus() != null ? !getBonus().equals(that.getBonus()) : that.getBonus() != null) {
      return false;
    }
    if (isWithdraw() != that.isWithdraw()) {
      return false;
    }
    if (getType() != null ? !getType().equals(that.getType()) : that.getType() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Hashes exactly the fields that equals compares, in the same order, using the usual
    // multiply-by-31 mix. Each listener adds only 1 or 0.
    int _result = super.hashCode();
    _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (restaurantName != null ? restaurantName.hashCode() : 0);
    _result = 31 * _result + (getRatingValue() != null ? getRatingValue().hashCode() : 0);
    _result = 31 * _result + (duration != null ? duration.hashCode() : 0);
    _result = 31 * _result + (dateTime != null ? dateTime.hashCode() : 0);
    _result = 31 * _result + (distance != null ? distance.hashCode() : 0);
    _result = 31 * _result + (dropPrice != null ? dropPrice.hashCode() : 0);
    // Folds the long into an int by XORing its high and low 32 bits. For example, 4294967301 (2^32
    // + 5) gives 1 XOR 5 = 4.
    _result = 31 * _result + (int) (getStartDateMillis() ^ (getStartDateMillis() >>> 32));
    _result = 31 * _result + (click != null ? click.hashCode() : 0);
    _result = 31 * _result + (openDetails != null ? openDetails.hashCode() : 0);
    _result = 31 * _result + (checked != null ? checked.hashCode() : 0);
    _result = 31 * _result + (getTransport() != null ? 1 : 0);
    _result = 31 * _result + (getBonus() != null ? getBonus().hashCode() : 0);
    // isWithdraw adds 1 when true and 0 when false.
    _result = 31 * _result + (isWithdraw() ? 1 : 0);
    _result = 31 * _result + (getType() != null ? getType().hashCode() : 0);
    return _result;
  }

  @Override
  public String toString() {
    // Lists the data fields only and leaves out the listeners and the click, openDetails and
    // checked functions. The superclass's string is appended after the closing brace.
    return "JobItemEpoxyModel_{"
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
        + ", type=" + getType()
        + "}"
        + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    // The card uses item_job unless layout() supplied another resource.
    return com.pellavio.driver.R.layout.item_job;
  }
}
