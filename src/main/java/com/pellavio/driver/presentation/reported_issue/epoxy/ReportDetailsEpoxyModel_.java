/*
 * Concrete list model for the report-details item. It adds four optional lifecycle listeners and
 * chained setters for the two callbacks declared on ReportDetailsEpoxyModel. Every setter calls
 * onMutation before it writes a field, so a change made after the model was added is caught. The
 * bind hooks check that the model's state did not change between addTo and binding, and again
 * after the bound listener runs. equals and hashCode let Epoxy tell changed models from unchanged
 * ones. They count listeners only by whether they are set, and they compare callbacks with their
 * own equals.
 */
package com.pellavio.driver.presentation.reported_issue.epoxy;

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
import kotlin.jvm.functions.Function1;

/**
 * Generated model to create instances of
 * {@link ReportDetailsEpoxyModel} in a generated {@link EpoxyController}.
 * <p>
 * <b>This class is for internal use. Do not extend or reference it directly!</b>
 */
public class ReportDetailsEpoxyModel_ extends ReportDetailsEpoxyModel
    implements GeneratedModel<ReportDetailsEpoxyModel.Holder>, ReportDetailsEpoxyModelBuilder {
  /**
   * Optional. It is called after each bind, and only whether it is null counts in equals and
   * hashCode.
   */
  private OnModelBoundListener<ReportDetailsEpoxyModel_, ReportDetailsEpoxyModel.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<ReportDetailsEpoxyModel_, ReportDetailsEpoxyModel.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<ReportDetailsEpoxyModel_, ReportDetailsEpoxyModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<ReportDetailsEpoxyModel_, ReportDetailsEpoxyModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after the base addTo so the debug checks cover the model as it was just added.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder,
      final ReportDetailsEpoxyModel.Holder object, final int position) {
    // Catches setters called between addTo and this bind, which would make the diff computed at
    // add time stale.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    
  }

  @Override
  public void handlePostBind(final ReportDetailsEpoxyModel.Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The listener sees the holder after the base bind has filled it, and it runs before the
      // check below, so a listener that mutates the model is reported.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ReportDetailsEpoxyModel_ onBind(
      OnModelBoundListener<ReportDetailsEpoxyModel_, ReportDetailsEpoxyModel.Holder> listener) {
    // Runs before the field is replaced so that the mutation check sees the change.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ReportDetailsEpoxyModel.Holder object) {
    // The base unbind runs first, so the listener gets a holder the base class has already
    // released.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public ReportDetailsEpoxyModel_ onUnbind(
      OnModelUnboundListener<ReportDetailsEpoxyModel_, ReportDetailsEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final ReportDetailsEpoxyModel.Holder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // The listener is told first, and the base class handles the state change afterwards. The
      // percentage variant below uses the same order.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ReportDetailsEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ReportDetailsEpoxyModel_, ReportDetailsEpoxyModel.Holder> listener
      ) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final ReportDetailsEpoxyModel.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ReportDetailsEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ReportDetailsEpoxyModel_, ReportDetailsEpoxyModel.Holder> listener
      ) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ReportDetailsEpoxyModel_ detailChange(Function1<? super String, Unit> detailChange) {
    onMutation();
    // Writes the field inherited from ReportDetailsEpoxyModel. A null value is allowed and is
    // cleared again by reset.
    this.detailChange = detailChange;
    return this;
  }

  /**
   * Plain getter with no mutation check, so reading it is always allowed.
   */
  public Function1<? super String, Unit> detailChange() {
    return detailChange;
  }

  @Override
  public ReportDetailsEpoxyModel_ sendReport(Function0<Unit> sendReport) {
    onMutation();
    this.sendReport = sendReport;
    return this;
  }

  public Function0<Unit> sendReport() {
    return sendReport;
  }

  @Override
  public ReportDetailsEpoxyModel_ id(long id) {
    // Each id overload delegates to the base model and returns this, so a chain keeps the
    // ReportDetailsEpoxyModel_ type instead of the base type.
    super.id(id);
    return this;
  }

  @Override
  public ReportDetailsEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ReportDetailsEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ReportDetailsEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ReportDetailsEpoxyModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public ReportDetailsEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ReportDetailsEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ReportDetailsEpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public ReportDetailsEpoxyModel_ show() {
    // show, show(boolean) and hide only change the base visibility flag. They are overridden so
    // that they return this concrete type.
    super.show();
    return this;
  }

  @Override
  public ReportDetailsEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ReportDetailsEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected ReportDetailsEpoxyModel.Holder createNewHolder(android.view.ViewParent parent) {
    // A new Holder is created for each view the model is bound to, and the base class fills it
    // from that view.
    return new ReportDetailsEpoxyModel.Holder();
  }

  @Override
  protected int getDefaultLayout() {
    // Used when no layout was set through layout(int).
    return com.pellavio.driver.R.layout.item_report_detail;
  }

  @Override
  public ReportDetailsEpoxyModel_ reset() {
    // The listeners and callbacks are nulled before super.reset, so a reset model carries no
    // handlers from its earlier use.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.detailChange = null;
    this.sendReport = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ReportDetailsEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ReportDetailsEpoxyModel_ that = (ReportDetailsEpoxyModel_) o;
    // Listeners are compared only by whether they are set, so swapping one listener for another
    // never counts as a change. Adding or removing a listener does count.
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
    // Callbacks are compared with their own equals, so a callback that does not override it equals
    // only itself.
    if (detailChange != null ? !detailChange.equals(that.detailChange) : that.detailChange != null) {
      return false;
    }
    if (sendReport != null ? !sendReport.equals(that.sendReport) : that.sendReport != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals: one bit per listener and the callbacks' own hashes. For example, if super
    // returns 0 and only the bound listener is set, the steps give 1, 31, 961, 29791, 923521 and
    // then 28629151.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (detailChange != null ? detailChange.hashCode() : 0);
    result = 31 * result + (sendReport != null ? sendReport.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints no fields of its own, just empty braces followed by the base description.
    return "ReportDetailsEpoxyModel_{"
        + "}"
        + super.toString();
  }
}
