/*
 * Configures one text-field row in an Epoxy list. A controller chains setters for the hint, text,
 * icons, input settings and callbacks, then calls addTo. Every setter calls onMutation first, and
 * every value takes part in equals and hashCode, which Epoxy uses to diff models between builds
 * and to spot a model that changed after it was added. Binding runs handlePreBind, then the base
 * bind, then handlePostBind. Unbind and visibility events are passed on to optional listeners
 * stored here, and reset returns every property to null or zero.
 */
package com.pellavio.base.presentation.drops.create.epoxy;

import android.text.InputFilter;
import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Implements the builder interface so that each setter returns this concrete type, which lets
 * calls chain and end in addTo.
 */
public class CreateNewDropTextFieldEpoxyModel_ extends CreateNewDropTextFieldEpoxyModel
    implements GeneratedModel<CreateNewDropTextFieldEpoxyModel.Holder>,
    CreateNewDropTextFieldEpoxyModelBuilder {
  /**
   * Each listener stays null until its registration method below sets it, and the matching
   * callback is skipped while it is null.
   */
  private OnModelBoundListener<CreateNewDropTextFieldEpoxyModel_, CreateNewDropTextFieldEpoxyModel.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<CreateNewDropTextFieldEpoxyModel_, CreateNewDropTextFieldEpoxyModel.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<CreateNewDropTextFieldEpoxyModel_, CreateNewDropTextFieldEpoxyModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<CreateNewDropTextFieldEpoxyModel_, CreateNewDropTextFieldEpoxyModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // After the base add, addWithDebugValidation records the model's current state (its hashCode)
    // so later checks can tell whether it has changed since.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final CreateNewDropTextFieldEpoxyModel.Holder object, final int position) {
    // Fails with this message if the model no longer matches the state recorded in addTo, which
    // catches a setter called after the model was added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final CreateNewDropTextFieldEpoxyModel.Holder object,
      final int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The bound listener runs before the check, so a listener that changes the model is reported
      // as a change made during bind.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public CreateNewDropTextFieldEpoxyModel_ onBind(
      OnModelBoundListener<CreateNewDropTextFieldEpoxyModel_, CreateNewDropTextFieldEpoxyModel.Holder> listener) {
    // onMutation runs before the field is touched in every setter, giving the base class a chance
    // to report a change made after the model was added.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(CreateNewDropTextFieldEpoxyModel.Holder object) {
    // The base unbind runs before the listener here, while the two visibility callbacks below call
    // their listener before the base method.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public CreateNewDropTextFieldEpoxyModel_ onUnbind(
      OnModelUnboundListener<CreateNewDropTextFieldEpoxyModel_, CreateNewDropTextFieldEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, CreateNewDropTextFieldEpoxyModel.Holder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public CreateNewDropTextFieldEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CreateNewDropTextFieldEpoxyModel_, CreateNewDropTextFieldEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, CreateNewDropTextFieldEpoxyModel.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public CreateNewDropTextFieldEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<CreateNewDropTextFieldEpoxyModel_, CreateNewDropTextFieldEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CreateNewDropTextFieldEpoxyModel_ hint(CharSequence hint) {
    onMutation();
    // hint and resultValue are assigned as fields directly; every other property goes through the
    // base class's setters and getters, so any logic in those accessors still applies.
    this.hint = hint;
    return this;
  }

  public CharSequence hint() {
    // Getters skip onMutation, so reading a model after it has been added is always allowed.
    return hint;
  }

  @Override
  public CreateNewDropTextFieldEpoxyModel_ textValue(CharSequence textValue) {
    onMutation();
    super.setTextValue(textValue);
    return this;
  }

  public CharSequence textValue() {
    return super.getTextValue();
  }

  @Override
  public CreateNewDropTextFieldEpoxyModel_ startIcon(Integer startIcon) {
    onMutation();
    super.setStartIcon(startIcon);
    return this;
  }

  public Integer startIcon() {
    return super.getStartIcon();
  }

  @Override
  public CreateNewDropTextFieldEpoxyModel_ endIcon(Integer endIcon) {
    onMutation();
    super.setEndIcon(endIcon);
    return this;
  }

  public Integer endIcon() {
    return super.getEndIcon();
  }

  @Override
  public CreateNewDropTextFieldEpoxyModel_ inputType(Integer inputType) {
    onMutation();
    super.setInputType(inputType);
    return this;
  }

  public Integer inputType() {
    return super.getInputType();
  }

  @Override
  public CreateNewDropTextFieldEpoxyModel_ padding(Integer padding) {
    onMutation();
    super.setPadding(padding);
    return this;
  }

  public Integer padding() {
    return super.getPadding();
  }

  @Override
  public CreateNewDropTextFieldEpoxyModel_ verticalPadding(int verticalPadding) {
    onMutation();
    // verticalPadding is a primitive int, so it has no null state: reset sets it to 0, and equals
    // compares it with !=.
    super.setVerticalPadding(verticalPadding);
    return this;
  }

  public int verticalPadding() {
    return super.getVerticalPadding();
  }

  @Override
  public CreateNewDropTextFieldEpoxyModel_ maxLength(Integer maxLength) {
    onMutation();
    super.setMaxLength(maxLength);
    return this;
  }

  public Integer maxLength() {
    return super.getMaxLength();
  }

  @Override
  public CreateNewDropTextFieldEpoxyModel_ imeOption(Integer imeOption) {
    onMutation();
    super.setImeOption(imeOption);
    return this;
  }

  public Integer imeOption() {
    return super.getImeOption();
  }

  @Override
  public CreateNewDropTextFieldEpoxyModel_ inputFilters(InputFilter[] inputFilters) {
    onMutation();
    // equals and hashCode compare this array element by element with Arrays.equals and
    // Arrays.hashCode, so two separate arrays holding equal filters count as the same.
    super.setInputFilters(inputFilters);
    return this;
  }

  public InputFilter[] inputFilters() {
    return super.getInputFilters();
  }

  @Override
  public CreateNewDropTextFieldEpoxyModel_ enabled(Boolean enabled) {
    onMutation();
    super.setEnabled(enabled);
    return this;
  }

  public Boolean enabled() {
    return super.getEnabled();
  }

  @Override
  public CreateNewDropTextFieldEpoxyModel_ isMultiLines(Boolean isMultiLines) {
    onMutation();
    super.setMultiLines(isMultiLines);
    return this;
  }

  /**
   * Marked as an override because the base class already declares a getter with this name; the
   * matching setter is setMultiLines.
   */
  @Override
  public Boolean isMultiLines() {
    return super.isMultiLines();
  }

  @Override
  public CreateNewDropTextFieldEpoxyModel_ resultValue(
      Function1<? super String, Unit> resultValue) {
    onMutation();
    // resultValue and click are compared with equals. A function object that keeps Object's
    // identity equality and is created fresh on each build therefore makes the row count as
    // changed.
    this.resultValue = resultValue;
    return this;
  }

  public Function1<? super java.lang.String,kotlin.Unit> resultValue() {
    return resultValue;
  }

  @Override
  public CreateNewDropTextFieldEpoxyModel_ click(Function1<? super View, Unit> click) {
    onMutation();
    super.setClick(click);
    return this;
  }

  public Function1<? super android.view.View,kotlin.Unit> click() {
    return super.getClick();
  }

  @SuppressWarnings("MissingSuperCall")
  @Override
  public CreateNewDropTextFieldEpoxyModel_ id(long id) {
    // The id, layout, span and visibility overloads only delegate to the base class and narrow the
    // return type, so chained calls keep this builder type.
    super.id(id);
    return this;
  }

  @SuppressWarnings("MissingSuperCall")
  @Override
  public CreateNewDropTextFieldEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @SuppressWarnings("MissingSuperCall")
  @Override
  public CreateNewDropTextFieldEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @SuppressWarnings("MissingSuperCall")
  @Override
  public CreateNewDropTextFieldEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @SuppressWarnings("MissingSuperCall")
  @Override
  public CreateNewDropTextFieldEpoxyModel_ id(CharSequence key,
      CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @SuppressWarnings("MissingSuperCall")
  @Override
  public CreateNewDropTextFieldEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @SuppressWarnings("MissingSuperCall")
  @Override
  public CreateNewDropTextFieldEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @SuppressWarnings("MissingSuperCall")
  @Override
  public CreateNewDropTextFieldEpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @SuppressWarnings("MissingSuperCall")
  @Override
  public CreateNewDropTextFieldEpoxyModel_ show() {
    super.show();
    return this;
  }

  @SuppressWarnings("MissingSuperCall")
  @Override
  public CreateNewDropTextFieldEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @SuppressWarnings("MissingSuperCall")
  @Override
  public CreateNewDropTextFieldEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected CreateNewDropTextFieldEpoxyModel.Holder createNewHolder(android.view.ViewParent parent) {
    // Epoxy calls this to get a fresh holder for each new view.
    return new CreateNewDropTextFieldEpoxyModel.Holder();
  }

  @Override
  public CreateNewDropTextFieldEpoxyModel_ reset() {
    // Returns every property to its unset value: listeners and boxed values become null and
    // verticalPadding becomes 0, then the base reset clears the state the base class owns.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.hint = null;
    super.setTextValue(null);
    super.setStartIcon(null);
    super.setEndIcon(null);
    super.setInputType(null);
    super.setPadding(null);
    super.setVerticalPadding(0);
    super.setMaxLength(null);
    super.setImeOption(null);
    super.setInputFilters(null);
    super.setEnabled(null);
    super.setMultiLines(null);
    this.resultValue = null;
    super.setClick(null);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    // The cheap checks come first: identity, then type, then the base comparison of the base
    // class's own fields, before any field here is read.
    if (o == this) {
      return true;
    }
    if (!(o instanceof CreateNewDropTextFieldEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    CreateNewDropTextFieldEpoxyModel_ that = (CreateNewDropTextFieldEpoxyModel_) o;
    // Listeners are compared only by presence. A model with a bound listener differs from one
    // without, but two different non-null listeners are equal.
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
    // Text and boxed values use a null-safe pattern: two nulls are equal, null and non-null
    // differ, and otherwise equals decides.
    if (hint != null ? !hint.equals(that.hint) : that.hint != null) {
      return false;
    }
    if (getTextValue() != null ? !getTextValue().equals(that.getTextValue()) : that.getTextValue() != null) {
      return false;
    }
    if (getStartIcon() != null ? !getStartIcon().equals(that.getStartIcon()) : that.getStartIcon() != null) {
      return false;
    }
    if (getEndIcon() != null ? !getEndIcon().equals(that.getEndIcon()) : that.getEndIcon() != null) {
      return false;
    }
    if (getInputType() != null ? !getInputType().equals(that.getInputType()) : that.getInputType() != null) {
      return false;
    }
    if (getPadding() != null ? !getPadding().equals(that.getPadding()) : that.getPadding() != null) {
      return false;
    }
    if (getVerticalPadding() != that.getVerticalPadding()) {
      return false;
    }
    if (getMaxLength() != null ? !getMaxLength().equals(that.getMaxLength()) : that.getMaxLength() != null) {
      return false;
    }
    if (getImeOption() != null ? !getImeOption().equals(that.getImeOption()) : that.getImeOption() != null) {
      return false;
    }
    if (!Arrays.equals(getInputFilters(), that.getInputFilters())) {
      return false;
    }
    if (getEnabled() != null ? !getEnabled().equals(that.getEnabled()) : that.getEnabled() != null) {
      return false;
    }
    if (isMultiLines() != null ? !isMultiLines().equals(that.isMultiLines()) : that.isMultiLines() != null) {
      return false;
    }
    if (resultValue != null ? !resultValue.equals(that.resultValue) : that.resultValue != null) {
      return false;
    }
    if (getClick() != null ? !getClick().equals(that.getClick()) : that.getClick() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int _result = super.hashCode();
    // The hash follows equals field for field. Example: with a base hash of 7 and only the bound
    // listener set, this line gives 31*7+1 = 218, and the next gives 31*218+0 = 6758. Overflow
    // wraps, as in any int hash.
    _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (hint != null ? hint.hashCode() : 0);
    _result = 31 * _result + (getTextValue() != null ? getTextValue().hashCode() : 0);
    _result = 31 * _result + (getStartIcon() != null ? getStartIcon().hashCode() : 0);
    _result = 31 * _result + (getEndIcon() != null ? getEndIcon().hashCode() : 0);
    _result = 31 * _result + (getInputType() != null ? getInputType().hashCode() : 0);
    _result = 31 * _result + (getPadding() != null ? getPadding().hashCode() : 0);
    _result = 31 * _result + getVerticalPadding();
    _result = 31 * _result + (getMaxLength() != null ? getMaxLength().hashCode() : 0);
    _result = 31 * _result + (getImeOption() != null ? getImeOption().hashCode() : 0);
    _result = 31 * _result + Arrays.hashCode(getInputFilters());
    _result = 31 * _result + (getEnabled() != null ? getEnabled().hashCode() : 0);
    _result = 31 * _result + (isMultiLines() != null ? isMultiLines().hashCode() : 0);
    _result = 31 * _result + (resultValue != null ? resultValue.hashCode() : 0);
    _result = 31 * _result + (getClick() != null ? getClick().hashCode() : 0);
    return _result;
  }

  @Override
  public String toString() {
    // Lists the value properties and then the base description; listeners, resultValue and click
    // are left out.
    return "CreateNewDropTextFieldEpoxyModel_{" +
        "hint=" + hint +
        ", textValue=" + getTextValue() +
        ", startIcon=" + getStartIcon() +
        ", endIcon=" + getEndIcon() +
        ", inputType=" + getInputType() +
        ", padding=" + getPadding() +
        ", verticalPadding=" + getVerticalPadding() +
        ", maxLength=" + getMaxLength() +
        ", imeOption=" + getImeOption() +
        ", inputFilters=" + getInputFilters() +
        ", enabled=" + getEnabled() +
        ", isMultiLines=" + isMultiLines() +
        "}" + super.toString();
  }
}
