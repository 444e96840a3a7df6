/*
 * Fluent setter contract for the bonus row model: every method returns the builder so calls can be
 * chained, and JobBonusEpoxyModel_ implements it with its own narrower return type.
 */
package com.pellavio.driver.presentation.home.jobs.list.epoxy;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface to generate an {@link EpoxyModel} which represents an item in an
 * {@link com.airbnb.epoxy.EpoxyController}.
 */
public interface JobBonusEpoxyModelBuilder {

  /**
   * Each listener setter replaces any earlier listener of the same kind, and passing null removes
   * it.
   */
  JobBonusEpoxyModelBuilder onBind(
      OnModelBoundListener<JobBonusEpoxyModel_, JobBonusEpoxyModel.Holder> listener);

  JobBonusEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<JobBonusEpoxyModel_, JobBonusEpoxyModel.Holder> listener);

  JobBonusEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<JobBonusEpoxyModel_, JobBonusEpoxyModel.Holder> listener);

  JobBonusEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<JobBonusEpoxyModel_, JobBonusEpoxyModel.Holder> listener);

  /**
   * The id overloads give the row its identity. Epoxy diffs rows by id, so deriving the id from
   * the bonus data keeps the same row stable across rebuilds.
   */
  JobBonusEpoxyModelBuilder id(CharSequence key);

  JobBonusEpoxyModelBuilder id(CharSequence key, long group);

  JobBonusEpoxyModelBuilder id(long id);

  JobBonusEpoxyModelBuilder id(long id1, long id2);

  JobBonusEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  JobBonusEpoxyModelBuilder id(Number... arg0);

  /**
   * bonusValue and bonusBold are the two strings the bonus row carries. Both take part in model
   * equality, so changing either makes the row count as changed.
   */
  JobBonusEpoxyModelBuilder bonusValue(String bonusValue);

  JobBonusEpoxyModelBuilder bonusBold(String bonusBold);

  /**
   * Replaces the default item_job_bonus layout resource for this row.
   */
  JobBonusEpoxyModelBuilder layout(int arg0);

  JobBonusEpoxyModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback arg0);
}
