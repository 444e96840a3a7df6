/*
 * Declares the chained setters for the reported-reason list model, which is configured in a
 * controller before it is added. Each method returns the builder, so settings can be written as
 * one chain. list supplies a List of String items, and reasonSelected supplies a callback that
 * takes a String. The four listener setters attach code to bind, unbind and visibility events,
 * while the id, layout and spanSizeOverride overloads set identity, layout and grid span. The
 * calls can come in any order before the model is added.
 */
package com.pellavio.driver.presentation.reported_issue.epoxy;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Generated builder to create instances of
 * {@link ReportedReasonEpoxyModel_} in an imperative style.
 * <p>
 * <b>This class is for internal use. Do not extend or reference it directly!</b>
 */
public interface ReportedReasonEpoxyModelBuilder {
  ReportedReasonEpoxyModelBuilder onBind(
      OnModelBoundListener<ReportedReasonEpoxyModel_, ReportedReasonEpoxyModel.Holder> listener);

  ReportedReasonEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<ReportedReasonEpoxyModel_, ReportedReasonEpoxyModel.Holder> listener);

  ReportedReasonEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ReportedReasonEpoxyModel_, ReportedReasonEpoxyModel.Holder> listener
  );

  ReportedReasonEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ReportedReasonEpoxyModel_, ReportedReasonEpoxyModel.Holder> listener
  );

  /**
   * Takes the String items the model holds. A list passed here keeps its contents and is not
   * rebuilt by the builder.
   */
  ReportedReasonEpoxyModelBuilder list(List<String> list);

  /**
   * Takes a callback that receives one String.
   */
  ReportedReasonEpoxyModelBuilder reasonSelected(Function1<? super String, Unit> reasonSelected);

  ReportedReasonEpoxyModelBuilder id(long id);

  /**
   * The id is formed from two long values together.
   */
  ReportedReasonEpoxyModelBuilder id(long id1, long id2);

  ReportedReasonEpoxyModelBuilder id(CharSequence key);

  ReportedReasonEpoxyModelBuilder id(CharSequence key1, long id2);

  ReportedReasonEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  ReportedReasonEpoxyModelBuilder id(Number... ids);

  ReportedReasonEpoxyModelBuilder layout(int layoutRes);

  /**
   * Sets the callback used to decide how many grid columns the item spans.
   */
  ReportedReasonEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
