/*
 * Epoxy model for the status-done header row, built on HeaderStatusDoneEpoxyModel. It adds four
 * optional listeners, fluent setters that return this, and the default layout
 * item_header_status_done. A controller adds the model through addTo. Epoxy then calls
 * handlePreBind, the base bind and handlePostBind, and later unbind and the visibility callbacks;
 * each forwards to its listener when one is set. Every setter calls onMutation first, and equals
 * and hashCode feed Epoxy's diffing.
 */
package com.pellavio.driver.presentation.home.account.select_transport.epoxy;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.pellavio.driver.R;

public class HeaderStatusDoneEpoxyModel_ extends HeaderStatusDoneEpoxyModel implements GeneratedModel<HeaderStatusDoneEpoxyModel.Holder>, HeaderStatusDoneEpoxyModelBuilder {
  /**
   * Each listener field stays null until its setter runs, and reset clears it again. A null field
   * just skips that callback.
   */
  private OnModelBoundListener<HeaderStatusDoneEpoxyModel_, HeaderStatusDoneEpoxyModel.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<HeaderStatusDoneEpoxyModel_, HeaderStatusDoneEpoxyModel.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<HeaderStatusDoneEpoxyModel_, HeaderStatusDoneEpoxyModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<HeaderStatusDoneEpoxyModel_, HeaderStatusDoneEpoxyModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // In Epoxy's validation mode, addWithDebugValidation records the model's current hash. The
    // later validateStateHasNotChangedSinceAdded calls compare against that hash to catch changes
    // made after adding.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final HeaderStatusDoneEpoxyModel.Holder object, final int position) {
    // This check runs before the view is bound, so a model changed after being added is rejected
    // before it can show mismatched data.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final HeaderStatusDoneEpoxyModel.Holder object, int position) {
    // The listener runs before the second check, so a listener that changes this model is caught
    // on the next line.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public HeaderStatusDoneEpoxyModel_ onBind(
      OnModelBoundListener<HeaderStatusDoneEpoxyModel_, HeaderStatusDoneEpoxyModel.Holder> listener) {
    // In validation mode, onMutation rejects the change once the model has been added to a
    // controller, so listeners must be set before addTo.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(HeaderStatusDoneEpoxyModel.Holder object) {
    // The base unbind runs first, so the listener sees the holder after the model's own cleanup.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public HeaderStatusDoneEpoxyModel_ onUnbind(
      OnModelUnboundListener<HeaderStatusDoneEpoxyModel_, HeaderStatusDoneEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      final HeaderStatusDoneEpoxyModel.Holder object) {
    // Here the listener runs before the base handler, which is the reverse of the order in unbind.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public HeaderStatusDoneEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<HeaderStatusDoneEpoxyModel_, HeaderStatusDoneEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final HeaderStatusDoneEpoxyModel.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public HeaderStatusDoneEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<HeaderStatusDoneEpoxyModel_, HeaderStatusDoneEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public HeaderStatusDoneEpoxyModel_ id(long id) {
    // Each id override only narrows the return type to this class, so chained calls keep access to
    // its own setters. The id logic itself stays in the base class.
    super.id(id);
    return this;
  }

  @Override
  public HeaderStatusDoneEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public HeaderStatusDoneEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public HeaderStatusDoneEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public HeaderStatusDoneEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public HeaderStatusDoneEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public HeaderStatusDoneEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public HeaderStatusDoneEpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public HeaderStatusDoneEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public HeaderStatusDoneEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public HeaderStatusDoneEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected HeaderStatusDoneEpoxyModel.Holder createNewHolder(android.view.ViewParent parent) {
    return new HeaderStatusDoneEpoxyModel.Holder();
  }

  @Override
  protected int getDefaultLayout() {
    // This layout is used whenever layout() has not set a different resource.
    return R.layout.item_header_status_done;
  }

  @Override
  public HeaderStatusDoneEpoxyModel_ reset() {
    // The listeners are nulled before super.reset(), so a reused model starts without callbacks as
    // well as with the base class's defaults.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;}
    if (!(o instanceof HeaderStatusDoneEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    HeaderStatusDoneEpoxyModel_ that = (HeaderStatusDoneEpoxyModel_) o;
    // Listeners are compared only by presence, not identity. Two models with different bound
    // lambdas still count as equal, so swapping one listener for another does not make Epoxy
    // rebind the view.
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
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 only when it is set. With all four set, the result is 923521 times the
    // base hash plus 29791 + 961 + 31 + 1 = 30784. With none set, it is just 923521 times the base
    // hash.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // This class prints no fields of its own and leaves the listeners out, so the base class's
    // text follows the empty braces.
    return "HeaderStatusDoneEpoxyModel_{}"
        + super.toString();
  }
}
