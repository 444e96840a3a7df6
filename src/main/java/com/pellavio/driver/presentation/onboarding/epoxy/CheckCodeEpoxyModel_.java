/*
 * Describes one Epoxy list row backed by the item_check_code layout, holding three strings
 * (textInstruction, site, valueText) and two callbacks that take a String. Every setter calls
 * onMutation before writing its field, so Epoxy can catch a change made after the model was added
 * to a controller. addTo records the model's state. The bind hooks then check that state against
 * the current one. equals and hashCode decide whether a rebuilt list counts as changed, and they
 * compare the four lifecycle listeners only by whether each is set.
 */
package com.pellavio.driver.presentation.onboarding.epoxy;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.pellavio.driver.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class CheckCodeEpoxyModel_ extends CheckCodeEpoxyModel implements GeneratedModel<CheckCodeEpoxyModel.Holder>,
        CheckCodeEpoxyModelBuilder {
  /**
   * The four lifecycle listeners are stored here and called from the matching callbacks below.
   * Only their presence takes part in equals and hashCode, so swapping one listener for another
   * does not mark the model as changed.
   */
  private OnModelBoundListener<CheckCodeEpoxyModel_, CheckCodeEpoxyModel.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<CheckCodeEpoxyModel_, CheckCodeEpoxyModel.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<CheckCodeEpoxyModel_, CheckCodeEpoxyModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<CheckCodeEpoxyModel_, CheckCodeEpoxyModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the model's state right after it is added, which is the baseline that
    // validateStateHasNotChangedSinceAdded compares against during binding.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final CheckCodeEpoxyModel.Holder object, final int position) {
    // Runs before any view binding, so a setter called between addTo and bind is reported with
    // this message.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final CheckCodeEpoxyModel.Holder object, int position) {
    // The bound listener runs before the post-bind check, so a field changed inside the listener
    // is also reported.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public CheckCodeEpoxyModel_ onBind(
      OnModelBoundListener<CheckCodeEpoxyModel_, CheckCodeEpoxyModel.Holder> listener) {
    // onMutation comes before the assignment, so the check runs while the field still holds its
    // old value.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(CheckCodeEpoxyModel.Holder object) {
    // The base class unbinds first, and the listener is notified only afterwards.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public CheckCodeEpoxyModel_ onUnbind(
      OnModelUnboundListener<CheckCodeEpoxyModel_, CheckCodeEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final CheckCodeEpoxyModel.Holder object) {
    // The listener sees the new visibility state before the base class handles it, and the same
    // order is used for onVisibilityChanged below.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public CheckCodeEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CheckCodeEpoxyModel_, CheckCodeEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final CheckCodeEpoxyModel.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public CheckCodeEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<CheckCodeEpoxyModel_, CheckCodeEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CheckCodeEpoxyModel_ onTextChanged(Function1<? super String, Unit> onTextChanged) {
    // This callback is compared with equals. A function object that does not override equals
    // compares by identity, so passing a new instance on each build makes the model unequal and
    // triggers a rebind.
    onMutation();
    this.onTextChanged = onTextChanged;
    return this;
  }

  /**
   * Getters read the field without calling onMutation, so they can be used at any time.
   */
  public Function1<? super String, Unit> onTextChanged() {
    return onTextChanged;
  }

  @Override
  public CheckCodeEpoxyModel_ onInstructionListener(
      Function1<? super String, Unit> onInstructionListener) {
    onMutation();
    this.onInstructionListener = onInstructionListener;
    return this;
  }

  public Function1<? super String, Unit> onInstructionListener() {
    return onInstructionListener;
  }

  @Override
  public CheckCodeEpoxyModel_ textInstruction(String textInstruction) {
    onMutation();
    this.textInstruction = textInstruction;
    return this;
  }

  public String textInstruction() {
    return textInstruction;
  }

  @Override
  public CheckCodeEpoxyModel_ site(String site) {
    onMutation();
    this.site = site;
    return this;
  }

  public String site() {
    return site;
  }

  @Override
  public CheckCodeEpoxyModel_ valueText(String valueText) {
    onMutation();
    this.valueText = valueText;
    return this;
  }

  public String valueText() {
    return valueText;
  }

  @Override
  public CheckCodeEpoxyModel_ id(long id) {
    // Each id overload delegates to EpoxyModel and returns this with the narrower type, so chained
    // calls keep access to the row-specific setters.
    super.id(id);
    return this;
  }

  @Override
  public CheckCodeEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public CheckCodeEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public CheckCodeEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CheckCodeEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public CheckCodeEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public CheckCodeEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public CheckCodeEpoxyModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public CheckCodeEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public CheckCodeEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public CheckCodeEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected CheckCodeEpoxyModel.Holder createNewHolder(android.view.ViewParent parent) {
    // A new, empty Holder is created for each view. Binding the views to it is left to the base
    // class.
    return new CheckCodeEpoxyModel.Holder();
  }

  @Override
  protected int getDefaultLayout() {
    // This layout is used unless layout(int) was set on the builder.
    return R.layout.item_check_code;
  }

  @Override
  public CheckCodeEpoxyModel_ reset() {
    // Clears every listener, callback and string before the base reset, so a reused instance
    // compares equal to a new one.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    onTextChanged = null;
    onInstructionListener = null;
    textInstruction = null;
    site = null;
    valueText = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof CheckCodeEpoxyModel_)) return false;
    if (!super.equals(o)) return false;
    CheckCodeEpoxyModel_ that = (CheckCodeEpoxyModel_) o;
    // Each check fails only when exactly one side has the listener set. Two different non-null
    // listeners still pass.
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
    // The callbacks and strings are compared by value with null-safe equals. Two null values
    // match, but null and "" do not.
    if (onTextChanged != null ? !onTextChanged.equals(that.onTextChanged) : that.onTextChanged != null) {
      return false;
    }
    if (onInstructionListener != null ? !onInstructionListener.equals(that.onInstructionListener) : that.onInstructionListener != null) {
      return false;
    }
    if (textInstruction != null ? !textInstruction.equals(that.textInstruction) : that.textInstruction != null) {
      return false;
    }
    if (site != null ? !site.equals(that.site) : that.site != null) {
      return false;
    }
    if (valueText != null ? !valueText.equals(that.valueText) : that.valueText != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Adds 1 or 0 per listener so the hash agrees with the presence-only equals. For example, with
    // a base hash h and only the bound listener set, result becomes 31*h + 1 here, then gains a
    // factor of 31 at each later step.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onTextChanged != null ? onTextChanged.hashCode() : 0);
    result = 31 * result + (onInstructionListener != null ? onInstructionListener.hashCode() : 0);
    result = 31 * result + (textInstruction != null ? textInstruction.hashCode() : 0);
    result = 31 * result + (site != null ? site.hashCode() : 0);
    result = 31 * result + (valueText != null ? valueText.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the three strings are printed. Listeners and callbacks are left out, and the base
    // model's own text is appended.
    return "CheckCodeEpoxyModel_{" +
        "textInstruction=" + textInstruction +
        ", site=" + site +
        ", valueText=" + valueText +
        "}" + super.toString();
  }
}
