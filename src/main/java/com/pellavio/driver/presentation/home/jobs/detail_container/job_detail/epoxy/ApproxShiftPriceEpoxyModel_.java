/*
 * Epoxy model for the approximate shift price row. It holds four optional lifecycle listeners and,
 * through its superclass setters, the price, bonus, drops, date, millis and order-type values.
 * Each chainable data or listener setter calls onMutation() before writing, which lets a change
 * made after the model joined a controller be detected. handlePreBind and handlePostBind repeat
 * that state check around binding. equals and hashCode cover every data value plus whether each
 * listener is present, which is what Epoxy's diffing uses to decide if a row must be rebound.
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
import com.pellavio.driver.R;

import feature.OrderType;
import feature.entity.drops.DropsCount;

import java.util.Arrays;
import java.util.Date;

public class ApproxShiftPriceEpoxyModel_ extends ApproxShiftPriceEpoxyModel implements GeneratedModel<ApproxShiftPriceEpoxyModel.Holder>, ApproxShiftPriceEpoxyModelBuilder {
  /**
   * A null listener means no callback. equals and hashCode count only whether a listener is
   * present, not which instance it is, so swapping one lambda for another does not by itself make
   * two models differ.
   */
  private OnModelBoundListener<ApproxShiftPriceEpoxyModel_, ApproxShiftPriceEpoxyModel.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<ApproxShiftPriceEpoxyModel_, ApproxShiftPriceEpoxyModel.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<ApproxShiftPriceEpoxyModel_, ApproxShiftPriceEpoxyModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<ApproxShiftPriceEpoxyModel_, ApproxShiftPriceEpoxyModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public ApproxShiftPriceEpoxyModel_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The superclass addTo runs first, and only then is the model passed to
    // addWithDebugValidation. The model is expected to stay unchanged from this point until it is
    // bound.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ApproxShiftPriceEpoxyModel.Holder object,
      final int position) {
    // Checks the current state against the state captured when the model was added. If a setter
    // ran between adding and binding, it is reported here, before the bound listener or post-bind
    // code runs.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ApproxShiftPriceEpoxyModel.Holder object, int position) {
    // The bound listener runs after the holder has been bound. The following validation then
    // catches any setter that the listener itself called on this model.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ApproxShiftPriceEpoxyModel_ onBind(
      OnModelBoundListener<ApproxShiftPriceEpoxyModel_, ApproxShiftPriceEpoxyModel.Holder> listener) {
    // onMutation() runs before the field is written, so a model that is already part of a
    // controller reports the change instead of quietly drifting from its recorded state.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ApproxShiftPriceEpoxyModel.Holder object) {
    // The superclass unbind finishes before the unbound listener is told, the opposite order to
    // the two visibility callbacks below.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public ApproxShiftPriceEpoxyModel_ onUnbind(
      OnModelUnboundListener<ApproxShiftPriceEpoxyModel_, ApproxShiftPriceEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final ApproxShiftPriceEpoxyModel.Holder object) {
    // The listener is notified before the superclass handler sees the new visibility state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ApproxShiftPriceEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ApproxShiftPriceEpoxyModel_, ApproxShiftPriceEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final ApproxShiftPriceEpoxyModel.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      // Passes both the percentages and the pixel sizes through unchanged, then lets the
      // superclass handle the same event.
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ApproxShiftPriceEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ApproxShiftPriceEpoxyModel_, ApproxShiftPriceEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Every data setter follows one pattern: record the mutation, write through the superclass
   * setter, return this for chaining. The matching no-argument method reads the same superclass
   * getter, so both names refer to one stored value.
   */
  @Override
  public ApproxShiftPriceEpoxyModel_ transportPriceValue(Integer[] transportPriceValue) {
    onMutation();
    super.setTransportPriceValue(transportPriceValue);
    return this;
  }

  public Integer[] transportPriceValue() {
    return super.getTransportPriceValue();
  }

  @Override
  public ApproxShiftPriceEpoxyModel_ dropsPriceValue(int dropsPriceValue) {
    onMutation();
    super.setDropsPriceValue(dropsPriceValue);
    return this;
  }

  /**
   * Cannot return null, unlike the boxed getters beside it.
   */
  public int dropsPriceValue() {
    return super.getDropsPriceValue();
  }

  @Override
  public ApproxShiftPriceEpoxyModel_ bonusValue(Integer bonusValue) {
    onMutation();
    super.setBonusValue(bonusValue);
    return this;
  }

  public Integer bonusValue() {
    return super.getBonusValue();
  }

  @Override
  public ApproxShiftPriceEpoxyModel_ dropsCountValue(String dropsCountValue) {
    onMutation();
    super.setDropsCountValue(dropsCountValue);
    return this;
  }

  public String dropsCountValue() {
    return super.getDropsCountValue();
  }

  @Override
  public ApproxShiftPriceEpoxyModel_ dropsData(DropsCount dropsData) {
    onMutation();
    super.setDropsData(dropsData);
    return this;
  }

  public DropsCount dropsData() {
    return super.getDropsData();
  }

  @Override
  public ApproxShiftPriceEpoxyModel_ dateTimeValue(Date dateTimeValue) {
    onMutation();
    super.setDateTimeValue(dateTimeValue);
    return this;
  }

  public Date dateTimeValue() {
    return super.getDateTimeValue();
  }

  @Override
  public ApproxShiftPriceEpoxyModel_ millisValue(Long millisValue) {
    onMutation();
    super.setMillisValue(millisValue);
    return this;
  }

  public Long millisValue() {
    return super.getMillisValue();
  }

  @Override
  public ApproxShiftPriceEpoxyModel_ type(OrderType type) {
    onMutation();
    super.setType(type);
    return this;
  }

  public OrderType type() {
    return super.getType();
  }

  @Override
  public ApproxShiftPriceEpoxyModel_ id(long id) {
    // The id overloads do not call onMutation() themselves. They hand the value straight to the
    // superclass id method and only narrow the return type so chaining keeps the concrete model
    // type.
    super.id(id);
    return this;
  }

  @Override
  public ApproxShiftPriceEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ApproxShiftPriceEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ApproxShiftPriceEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ApproxShiftPriceEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ApproxShiftPriceEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ApproxShiftPriceEpoxyModel_ layout(int layoutRes) {
    // Sets the layout for this single model; getDefaultLayout supplies the layout when this is
    // never called.
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ApproxShiftPriceEpoxyModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public ApproxShiftPriceEpoxyModel_ show() {
    // show, show(boolean) and hide only forward to the superclass and return this so they can sit
    // in a chain.
    super.show();
    return this;
  }

  @Override
  public ApproxShiftPriceEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ApproxShiftPriceEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected ApproxShiftPriceEpoxyModel.Holder createNewHolder(android.view.ViewParent parent) {
    // Called to produce a fresh Holder for a bound row; the Holder type is what bind, unbind and
    // the visibility callbacks receive.
    return new ApproxShiftPriceEpoxyModel.Holder();
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.item_approx_shift_price;
  }

  @Override
  public ApproxShiftPriceEpoxyModel_ reset() {
    // Clears all four listeners and sets every data value to null, except dropsPriceValue, which
    // becomes 0 because it is a primitive. super.reset() runs last. Unlike the chainable setters,
    // these writes go straight to the superclass setters without calling onMutation().
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setTransportPriceValue(null);
    super.setDropsPriceValue(0);
    super.setBonusValue(null);
    super.setDropsCountValue(null);
    super.setDropsData(null);
    super.setDateTimeValue(null);
    super.setMillisValue(null);
    super.setType(null);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ApproxShiftPriceEpoxyModel_)) {
      return false;
    }
    // The superclass comparison runs before any field here is examined, so models that differ in
    // state held by the superclass are unequal regardless of their own data.
    if (!super.equals(o)) {
      return false;
    }
    ApproxShiftPriceEpoxyModel_ that = (ApproxShiftPriceEpoxyModel_) o;
    // Listeners are compared only as set versus unset. The data fields that follow use value
    // equality, where a null matches only another null.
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
    // Arrays.equals compares contents: two separate arrays holding 5 and 10 are equal, two nulls
    // are equal, and a null array never equals an empty one.
    if (!Arrays.equals(getTransportPriceValue(), that.getTransportPriceValue())) {
      return false;
    }
    // Plain int comparison, since this field can never be null.
    if (getDropsPriceValue() != that.getDropsPriceValue()) {
      return false;
    }
    if (getBonusValue() != null ? !getBonusValue().equals(that.getBonusValue()) : that.getBonusValue() != null) {
      return false;
    }
    if (getDropsCountValue() != null ? !getDropsCountValue().equals(that.getDropsCountValue()) : that.getDropsCountValue() != null) {
      return false;
    }
    if (getDropsData() != null ? !getDropsData().equals(that.getDropsData()) : that.getDropsData() != null) {
      return false;
    }
    if (getDateTimeValue() != null ? !getDateTimeValue().equals(that.getDateTimeValue()) : that.getDateTimeValue() != null) {
      return false;
    }
    if (getMillisValue() != null ? !getMillisValue().equals(that.getMillisValue()) : that.getMillisValue() != null) {
      return false;
    }
    if (getType() != null ? !getType().equals(that.getType()) : that.getType() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 or 0 to the hash, matching the set-or-unset check in equals. For
    // example, with only the bound listener set, a superclass hash h becomes 31*h + 1 after this
    // line.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // Arrays.hashCode is content-based and gives 0 for a null array, so models that are equal
    // under Arrays.equals also hash alike.
    result = 31 * result + Arrays.hashCode(getTransportPriceValue());
    // The primitive value is added directly, so a dropsPriceValue of 0 contributes nothing beyond
    // the multiply by 31.
    result = 31 * result + getDropsPriceValue();
    result = 31 * result + (getBonusValue() != null ? getBonusValue().hashCode() : 0);
    result = 31 * result + (getDropsCountValue() != null ? getDropsCountValue().hashCode() : 0);
    result = 31 * result + (getDropsData() != null ? getDropsData().hashCode() : 0);
    result = 31 * result + (getDateTimeValue() != null ? getDateTimeValue().hashCode() : 0);
    result = 31 * result + (getMillisValue() != null ? getMillisValue().hashCode() : 0);
    result = 31 * result + (getType() != null ? getType().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the data values only and leaves out the listeners; the superclass text is appended
    // after the closing brace.
    return "ApproxShiftPriceEpoxyModel_{"
        + "transportPriceValue=" + getTransportPriceValue()
        + ", dropsPriceValue=" + getDropsPriceValue()
        + ", bonusValue=" + getBonusValue()
        + ", dropsCountValue=" + getDropsCountValue()
        + ", dropsData=" + getDropsData()
        + ", dateTimeValue=" + getDateTimeValue()
        + ", millisValue=" + getMillisValue()
        + ", type=" + getType()
        + "}"
        + super.toString();
  }
}
