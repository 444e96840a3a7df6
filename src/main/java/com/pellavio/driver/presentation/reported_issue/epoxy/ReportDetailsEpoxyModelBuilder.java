/*
 * Declares the chained setters used to configure the report-details list model before it is added
 * to an Epoxy controller. Every method returns the builder, so calls can be strung together and
 * end with the same model instance. The four listener setters attach code to bind, unbind and
 * visibility events. detailChange and sendReport store the two callbacks the model holds, and the
 * id, layout and spanSizeOverride overloads set identity, view layout and grid span.
 * ReportDetailsEpoxyModel_ implements every method.
 */
package com.pellavio.driver.presentation.reported_issue.epoxy;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Generated builder to create instances of
 * {@link ReportDetailsEpoxyModel_} in an imperative style.
 * <p>
 * <b>This class is for internal use. Do not extend or reference it directly!</b>
 */
public interface ReportDetailsEpoxyModelBuilder {
  ReportDetailsEpoxyModelBuilder onBind(
      OnModelBoundListener<ReportDetailsEpoxyModel_, ReportDetailsEpoxyModel.Holder> listener);

  ReportDetailsEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<ReportDetailsEpoxyModel_, ReportDetailsEpoxyModel.Holder> listener);

  ReportDetailsEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ReportDetailsEpoxyModel_, ReportDetailsEpoxyModel.Holder> listener
  );

  ReportDetailsEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ReportDetailsEpoxyModel_, ReportDetailsEpoxyModel.Holder> listener
  );

  /**
   * Takes a callback that receives a String. The implementing model keeps it in its detailChange
   * field, and equals compares it, so passing a new unequal callback object makes the model count
   * as changed.
   */
  ReportDetailsEpoxyModelBuilder detailChange(Function1<? super String, Unit> detailChange);

  /**
   * Takes a no-argument callback, kept in sendReport and compared in equals the same way as
   * detailChange.
   */
  ReportDetailsEpoxyModelBuilder sendReport(Function0<Unit> sendReport);

  ReportDetailsEpoxyModelBuilder id(long id);

  ReportDetailsEpoxyModelBuilder id(long id1, long id2);

  ReportDetailsEpoxyModelBuilder id(CharSequence key);

  ReportDetailsEpoxyModelBuilder id(CharSequence key1, long id2);

  /**
   * The id is built from the first key together with any number of further keys.
   */
  ReportDetailsEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  ReportDetailsEpoxyModelBuilder id(Number... ids);

  ReportDetailsEpoxyModelBuilder layout(int layoutRes);

  ReportDetailsEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
