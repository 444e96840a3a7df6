/*
 * Declares the chainable setters used to configure a vertical grid carousel model inside an Epoxy
 * controller. Each setter returns the builder, so the setters cover id, child models, layout
 * options and callbacks typed to VerticalGridCarouselModel_ and VerticalGridCarousel.
 */
package com.pellavio.base.presentation;

import com.airbnb.epoxy.Carousel;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.List;

/**
 * A builder interface for creating {@link VerticalGridCarouselModel_} instances.
 */
public interface VerticalGridCarouselModelBuilder {
  /**
   * Each id overload reduces its keys to one model id, which Epoxy uses to match models across
   * rebuilds, so keys must stay stable and unique among sibling models.
   */
  VerticalGridCarouselModelBuilder id(CharSequence key);

  VerticalGridCarouselModelBuilder id(CharSequence key, CharSequence... otherKeys);

  VerticalGridCarouselModelBuilder id(CharSequence key, long id);

  VerticalGridCarouselModelBuilder id(long id);

  VerticalGridCarouselModelBuilder id(long id1, long id2);

  VerticalGridCarouselModelBuilder id(Number... ids);

  VerticalGridCarouselModelBuilder models(List<? extends EpoxyModel<?>> models);

  VerticalGridCarouselModelBuilder padding(Carousel.Padding padding);

  VerticalGridCarouselModelBuilder hasFixedSize(boolean hasFixedSize);

  VerticalGridCarouselModelBuilder initialPrefetchItemCount(int
      initialPrefetchItemCount);

  /**
   * The count is a float, so a fractional value such as 2.5 leaves part of the next item visible.
   */
  VerticalGridCarouselModelBuilder numViewsToShowOnScreen(float
      numViewsToShowOnScreen);

  /**
   * padding, paddingDp and paddingRes give the same spacing in three forms: a Carousel.Padding
   * object, a dp value, or a dimension resource id.
   */
  VerticalGridCarouselModelBuilder paddingDp(int paddingDp);

  VerticalGridCarouselModelBuilder paddingRes(int paddingRes);

  VerticalGridCarouselModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  VerticalGridCarouselModelBuilder onBind(
      OnModelBoundListener<VerticalGridCarouselModel_, VerticalGridCarousel>
          listener);

  VerticalGridCarouselModelBuilder onUnbind(
      OnModelUnboundListener<VerticalGridCarouselModel_, VerticalGridCarousel>
          listener);

  VerticalGridCarouselModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<VerticalGridCarouselModel_,
          VerticalGridCarousel> listener);

  VerticalGridCarouselModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<VerticalGridCarouselModel_,
          VerticalGridCarousel> listener);
}
