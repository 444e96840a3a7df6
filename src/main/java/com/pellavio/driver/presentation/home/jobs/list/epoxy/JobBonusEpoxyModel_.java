/*
 * Concrete model for one bonus row in an Epoxy list. On top of JobBonusEpoxyModel it stores the
 * two bonus strings and four optional lifecycle listeners, and exposes all of them through chained
 * setters. Every setter calls onMutation before assigning, so a change made after the model has
 * been added to a controller is caught. Binding runs handlePreBind, then the inherited bind, then
 * handlePostBind, and both hooks check that the model's state has not changed since it was added.
 * equals and hashCode cover the strings but only the presence of each listener, and this decides
 * when the list treats the row as changed.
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
import com.pellavio.driver.R;

public class JobBonusEpoxyModel_ extends JobBonusEpoxyModel implements GeneratedModel<JobBonusEpoxyModel.Holder>, JobBonusEpoxyModelBuilder {
  /**
   * These callbacks are optional, and null means none is set. Only whether each one is set affects
   * equality, not which instance it is.
   */
  private OnModelBoundListener<JobBonusEpoxyModel_, JobBonusEpoxyModel.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<JobBonusEpoxyModel_, JobBonusEpoxyModel.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<JobBonusEpoxyModel_, JobBonusEpoxyModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<JobBonusEpoxyModel_, JobBonusEpoxyModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Registers the model for the state checks that run at bind time, taking a snapshot once the
    // base addTo has attached it to the controller.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final JobBonusEpoxyModel.Holder object,
      final int position) {
    // Compares the current state with the snapshot taken in addTo and reports this message if they
    // differ, which catches changes made after adding but before binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final JobBonusEpoxyModel.Holder object, int position) {
    // The listener runs before the check below, so a listener that modifies the model is reported
    // as a change made during bind.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public JobBonusEpoxyModel_ onBind(
      OnModelBoundListener<JobBonusEpoxyModel_, JobBonusEpoxyModel.Holder> listener) {
    // onMutation must run before the assignment, so that a model already added to a controller is
    // flagged instead of being changed silently.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(JobBonusEpoxyModel.Holder object) {
    // The unbound listener is notified only after the base class has finished its own unbind for
    // this holder.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public JobBonusEpoxyModel_ onUnbind(
      OnModelUnboundListener<JobBonusEpoxyModel_, JobBonusEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final JobBonusEpoxyModel.Holder object) {
    // Unlike unbind, both visibility callbacks notify the listener first and then pass the event
    // on to the base class.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public JobBonusEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<JobBonusEpoxyModel_, JobBonusEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final JobBonusEpoxyModel.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public JobBonusEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<JobBonusEpoxyModel_, JobBonusEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public JobBonusEpoxyModel_ bonusValue(String bonusValue) {
    // Null is accepted here, and equals treats two null values as matching.
    onMutation();
    this.bonusValue = bonusValue;
    return this;
  }

  public String bonusValue() {
    return this.bonusValue;
  }

  @Override
  public JobBonusEpoxyModel_ bonusBold(String bonusBold) {
    onMutation();
    this.bonusBold = bonusBold;
    return this;
  }

  public String bonusBold() {
    return this.bonusBold;
  }

  @Override
  public JobBonusEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public JobBonusEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public JobBonusEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public JobBonusEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public JobBonusEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public JobBonusEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public JobBonusEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public JobBonusEpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public JobBonusEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public JobBonusEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public JobBonusEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected JobBonusEpoxyModel.Holder createNewHolder(android.view.ViewParent parent) {
    return new JobBonusEpoxyModel.Holder();
  }

  @Override
  public JobBonusEpoxyModel_ reset() {
    // Clears every listener and both strings before the base reset, putting the model back into
    // its unset state so it can be configured again from scratch.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.bonusValue = null;
    this.bonusBold = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    // The same instance is always equal and any other model type never is. The inherited fields
    // must also match before this class's own fields are compared.
    if (o == this) return true;
    if (!(o instanceof JobBonusEpoxyModel_)) return false;
    if (!super.equals(o)) return false;
    JobBonusEpoxyModel_ that = (JobBonusEpoxyModel_) o;
    // Listeners are compared only by presence. Two models holding different lambdas as bound
    // listeners still count as equal, so swapping one listener for another does not by itself mark
    // the row as changed.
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
    // Null-aware comparison: null matches only null, and otherwise String.equals decides.
    if (bonusValue != null ? !bonusValue.equals(that.bonusValue) : that.bonusValue != null) {
      return false;
    }
    if (bonusBold != null ? !bonusBold.equals(that.bonusBold) : that.bonusBold != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals: each listener adds 1 or 0, and each string adds its own hash or 0, folded in
    // with the multiply-by-31 step. For example, with no listeners and both strings null, the
    // result is the inherited hash multiplied by 31 six times, wrapping on int overflow. Equal
    // models therefore always hash alike.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (bonusValue != null ? bonusValue.hashCode() : 0);
    result = 31 * result + (bonusBold != null ? bonusBold.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the two strings are printed. The listeners are left out, and the inherited description
    // follows the closing brace.
    return "JobBonusEpoxyModel_{"
        + "bonusValue=" + bonusValue
        + ", bonusBold=" + bonusBold
        + "}"
        + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    // Used when layout() has not been called on this model.
    return R.layout.item_job_bonus;
  }
}
