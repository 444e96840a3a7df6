/*
 * Concrete Epoxy model for the connect-to-Stripe item. It adds optional bind, unbind and
 * visibility listeners and the connectToStripe callback on top of ConnectToStripeEpoxyModel. Every
 * setter goes through onMutation, so changes made after the model is added to a controller are
 * caught. It also supplies the holder, default layout, equality and hash that Epoxy's diffing
 * relies on. A controller must finish calling setters before addTo; after that the model is
 * treated as frozen.
 */
package com.pellavio.driver.presentation.home.account.earning.epoxy;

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

public class ConnectToStripeEpoxyModel_ extends ConnectToStripeEpoxyModel implements GeneratedModel<ConnectToStripeEpoxyModel.Holder>, ConnectToStripeEpoxyModelBuilder {
  /**
   * The listener fields start null and stay optional; every hook checks for null before calling
   * one.
   */
  private OnModelBoundListener<ConnectToStripeEpoxyModel_, Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<ConnectToStripeEpoxyModel_, Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<ConnectToStripeEpoxyModel_, ConnectToStripeEpoxyModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<ConnectToStripeEpoxyModel_, ConnectToStripeEpoxyModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * super.addTo registers the model first. addWithDebugValidation then records the state that the
   * later validateStateHasNotChangedSinceAdded checks compare against.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ConnectToStripeEpoxyModel.Holder object,
      final int position) {
    // Throws if any field changed between addTo and binding. This works only because hashCode
    // covers every setter-backed field.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ConnectToStripeEpoxyModel.Holder object, int position) {
    // The listener runs before the second check, so a listener that mutates the model triggers the
    // "changed during the bind call" error.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ConnectToStripeEpoxyModel_ onBind(OnModelBoundListener<ConnectToStripeEpoxyModel_, ConnectToStripeEpoxyModel.Holder> listener) {
    // onMutation runs before the assignment, so a model already added to a controller is rejected
    // before its state changes.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ConnectToStripeEpoxyModel.Holder object) {
    // super.unbind runs first, so the listener sees the holder after the base model has finished
    // with it.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public ConnectToStripeEpoxyModel_ onUnbind(OnModelUnboundListener<ConnectToStripeEpoxyModel_, ConnectToStripeEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final Holder object) {
    // Here the listener runs before super, the reverse of the order in unbind.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ConnectToStripeEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ConnectToStripeEpoxyModel_, ConnectToStripeEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ConnectToStripeEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ConnectToStripeEpoxyModel_, ConnectToStripeEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ConnectToStripeEpoxyModel_ connectToStripe(Function0<Unit> connectToStripe) {
    // A new callback changes equals and hashCode, because connectToStripe is compared by value
    // rather than by presence.
    onMutation();
    this.connectToStripe = connectToStripe;
    return this;
  }

  /**
   * Returns null until the setter is called, and again after reset().
   */
  public Function0<Unit> connectToStripe() {
    return connectToStripe;
  }

  /**
   * The id, layout, spanSizeOverride and show/hide overrides only forward to EpoxyModel, narrowing
   * the return type so that chaining keeps the concrete model type.
   */
  @Override
  public ConnectToStripeEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ConnectToStripeEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ConnectToStripeEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ConnectToStripeEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ConnectToStripeEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ConnectToStripeEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ConnectToStripeEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ConnectToStripeEpoxyModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public ConnectToStripeEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ConnectToStripeEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ConnectToStripeEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * Epoxy calls this for each new view holder, so every item view gets its own Holder.
   */
  @Override
  protected Holder createNewHolder(android.view.ViewParent parent) {
    return new Holder();
  }

  /**
   * Used whenever layout() has not been called.
   */
  @Override
  protected int getDefaultLayout() {
    return com.pellavio.driver.R.layout.item_connect_to_stripe;
  }

  @Override
  public ConnectToStripeEpoxyModel_ reset() {
    // Clears every field this class adds before super.reset clears the base ones, so nothing set
    // earlier survives the reset.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.connectToStripe = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // instanceof rejects models of any other class, so a different item type never counts as
    // equal.
    if (!(o instanceof ConnectToStripeEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ConnectToStripeEpoxyModel_ that = (ConnectToStripeEpoxyModel_) o;
    // Listeners count only by presence. Swapping one non-null listener for another leaves the
    // models equal, so diffing sees no change.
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
    // Two distinct callback objects that don't override equals compare unequal, which marks the
    // item as changed.
    if (connectToStripe != null ? !connectToStripe.equals(that.connectToStripe) : that.connectToStripe != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals, with each listener adding 1 or 0. For example, with super hash h, only
    // onBind set and no callback, the result is h*31^5 + 31^4, computed in int arithmetic that may
    // wrap.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (connectToStripe != null ? connectToStripe.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // The braces hold no fields of this class; the base model's string follows them.
    return "ConnectToStripeEpoxyModel_{"
        + "}"
        + super.toString();
  }
}
