/*
 * Binds a drops-total row in the drops detail list. The model holds a display string and an
 * info-click callback, plus optional bound, unbound and visibility listeners. Builder setters
 * record a mutation and return this so calls can be chained. The controller adds the model through
 * addTo, and the bind hooks then check that the model was not changed since. View lifecycle hooks
 * forward to any listener set here, and equals and hashCode decide whether two models count as the
 * same when the list is compared.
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

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Extends DropsTotalEpoxyModel, which declares the dropsTotal and clickInfo fields and the Holder
 * type; this class adds chaining setters, listener slots and value equality on top of it.
 */
public class DropsTotalEpoxyModel_ extends DropsTotalEpoxyModel implements GeneratedModel<DropsTotalEpoxyModel.Holder>, DropsTotalEpoxyModelBuilder {
  /**
   * Optional per-model callbacks; each stays null until its setter is called, and reset clears all
   * four.
   */
  private OnModelBoundListener<DropsTotalEpoxyModel_, DropsTotalEpoxyModel.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<DropsTotalEpoxyModel_, DropsTotalEpoxyModel.Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<DropsTotalEpoxyModel_, DropsTotalEpoxyModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<DropsTotalEpoxyModel_, DropsTotalEpoxyModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Runs the parent's add first, then registers for debug validation, which records the model's
   * state at add time so the later bind checks can tell whether it was changed.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Called before binding; it reports the given message if the model's state differs from what was
   * recorded when it was added, so a model mutated after being handed to the controller is caught
   * here.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DropsTotalEpoxyModel.Holder object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * The bound listener runs first and the state check runs after it, so a listener or bind step
   * that alters the model is reported with the during-bind message.
   */
  @Override
  public void handlePostBind(final DropsTotalEpoxyModel.Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Every setter calls onMutation before writing so that the parent can flag a change made after
   * the model was added; all setters return this for chaining.
   */
  @Override
  public DropsTotalEpoxyModel_ onBind(
      OnModelBoundListener<DropsTotalEpoxyModel_, DropsTotalEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The parent unbinds first and the listener sees the holder afterwards, the reverse of the order
   * used for visibility events below.
   */
  @Override
  public void unbind(DropsTotalEpoxyModel.Holder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public DropsTotalEpoxyModel_ onUnbind(
      OnModelUnboundListener<DropsTotalEpoxyModel_, DropsTotalEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The listener is notified before the parent's handler, with the state argument moved to last
   * place in the listener's signature.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, final DropsTotalEpoxyModel.Holder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public DropsTotalEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<DropsTotalEpoxyModel_, DropsTotalEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Same order as the state callback: listener first, then the parent, with the four visibility
   * measures passed through unchanged.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final DropsTotalEpoxyModel.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public DropsTotalEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<DropsTotalEpoxyModel_, DropsTotalEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Stores the text shown as the drops total; null is accepted and is also the value after reset.
   */
  @Override
  public DropsTotalEpoxyModel_ dropsTotal(String dropsTotal) {
    onMutation();
    this.dropsTotal = dropsTotal;
    return this;
  }

  public String dropsTotal() {
    return this.dropsTotal;
  }

  /**
   * Stores the info-click callback; equals compares it with the callback's own equals, so two
   * models match only when their callbacks are equal by that test.
   */
  @Override
  public DropsTotalEpoxyModel_ clickInfo(Function0<Unit> clickInfo) {
    onMutation();
    this.clickInfo = clickInfo;
    return this;
  }

  public Function0<Unit> clickInfo() {
    return this.clickInfo;
  }

  /**
   * The id overloads delegate to the parent and only narrow the return type to this class, so a
   * chain can go on to dropsTotal or clickInfo.
   */
  @Override
  public DropsTotalEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public DropsTotalEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public DropsTotalEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public DropsTotalEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public DropsTotalEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public DropsTotalEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public DropsTotalEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public DropsTotalEpoxyModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public DropsTotalEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public DropsTotalEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public DropsTotalEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected DropsTotalEpoxyModel.Holder createNewHolder(android.view.ViewParent parent) {
    return new DropsTotalEpoxyModel.Holder();
  }

  /**
   * Used when no layout was set through layout(int).
   */
  @Override
  protected int getDefaultLayout() {
    return com.pellavio.driver.R.layout.item_drops_total;
  }

  /**
   * Returns the model to its empty state: the listeners and both fields become null before the
   * parent resets its own state.
   */
  @Override
  public DropsTotalEpoxyModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.dropsTotal = null;
    this.clickInfo = null;
    super.reset();
    return this;
  }

  /**
   * Equality decides whether a rebuilt model counts as changed. The parent's state must match, the
   * listeners need only the same presence, and both fields must be equal or both null.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof DropsTotalEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    DropsTotalEpoxyModel_ that = (DropsTotalEpoxyModel_) o;
    // Listeners are compared by null-ness only, so swapping one listener for another never makes
    // two models unequal.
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
    if (dropsTotal != null ? !dropsTotal.equals(that.dropsTotal) : that.dropsTotal != null) {
      return false;
    }
    if (clickInfo != null ? !clickInfo.equals(that.clickInfo) : that.clickInfo != null) {
      return false;
    }
    return true;
  }

  /**
   * Mirrors equals: each listener adds 1 if set and 0 if not, and each field adds its own hash or
   * 0. Example: with all listeners and fields null, the result is the parent's hash multiplied by
   * 31 six times, that is by 887503681, with int overflow wrapping.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (dropsTotal != null ? dropsTotal.hashCode() : 0);
    result = 31 * result + (clickInfo != null ? clickInfo.hashCode() : 0);
    return result;
  }

  /**
   * Shows only dropsTotal followed by the parent's text; clickInfo and the listeners are left out.
   */
  @Override
  public String toString() {
    return "DropsTotalEpoxyModel_{" +
        "dropsTotal=" + dropsTotal +
        "}" + super.toString();
  }
}
