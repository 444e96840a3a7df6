/*
 * The Epoxy model of a VerticalGridCarousel, in the shape Epoxy generates for a carousel view:
 * each setter records its value, and bind hands the padding, prefetch count, views on screen and
 * child models on to the carousel.
 */
package com.pellavio.base.presentation;

import android.view.ViewGroup;

import com.airbnb.epoxy.Carousel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.List;

/**
 * Every setter calls onMutation before changing a field, which lets Epoxy's debug validation
 * reject changes made after the model was added to a controller.
 */
public class VerticalGridCarouselModel_ extends EpoxyModel<VerticalGridCarousel>
    implements GeneratedModel<VerticalGridCarousel>, VerticalGridCarouselModelBuilder {
  /**
   * These listeners are set through onBind, onUnbind and the two onVisibility setters, and take no
   * part in equals or hashCode.
   */
  private OnModelBoundListener<VerticalGridCarouselModel_, VerticalGridCarousel> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<VerticalGridCarouselModel_, VerticalGridCarousel> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<VerticalGridCarouselModel_, VerticalGridCarousel> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<VerticalGridCarouselModel_, VerticalGridCarousel> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * bind hands these defaults to the carousel when their setters are never called.
   */
  private boolean hasFixedSize_Boolean = false;
  private float numViewsToShowOnScreen_Float = 0f;
  private int initialPrefetchItemCount_Int = 0;
  // One of the three padding forms is in use; -1 marks the int forms as unset.
  private int paddingRes_Int = 0;
  /**
   * With no padding form chosen, bind passes this -1 to setPaddingDp.
   */
  private int paddingDp_Int = -1;
  private Carousel.Padding padding_Padding = null;
  /**
   * Required: addTo throws while it is null.
   */
  private List<? extends EpoxyModel<?>> models_List;

  @Override
  public void addTo(EpoxyController controller) {
    // super.addTo puts the model into the controller, then addWithDebugValidation records its
    // state for the checks in handlePreBind and handlePostBind.
    super.addTo(controller);
    addWithDebugValidation(controller);
    // The check runs after adding, so a carousel with no child models fails as soon as it is added
    // rather than when it is bound.
    if (models_List == null) {
      throw new IllegalStateException("A value is required for models");
    }
  }

  @Override
  protected int getViewType() {
    // 0 means there is no layout-based type, so Epoxy gives the model class a view type of its
    // own.
    return 0;
  }

  @Override
  public VerticalGridCarousel buildView(ViewGroup parent) {
    // The view is built in code instead of from a layout; it fills the parent's width and wraps
    // its height.
    VerticalGridCarousel v = new VerticalGridCarousel(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final VerticalGridCarousel object,
      final int position) {
    // Throws, when Epoxy's debug validation is on, if a setter changed the model after addTo.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(final VerticalGridCarousel object) {
    super.bind(object);
    // Each padding setter clears the other two forms, so at most one is set; bind prefers the
    // object, then the resource id, then dp. For example paddingDp(8) leaves the resource at 0 and
    // the object null, so the last branch runs with 8.
    if (padding_Padding != null) {
      object.setPadding(padding_Padding);
    } else if (paddingRes_Int != 0) {
      object.setPaddingRes(paddingRes_Int);
    } else {
      object.setPaddingDp(paddingDp_Int);
    }
    // Every attribute is pushed on each bind, so a recycled carousel keeps nothing from the row it
    // showed before.
    object.setHasFixedSize(hasFixedSize_Boolean);
    object.setNumViewsToShowOnScreen(numViewsToShowOnScreen_Float);
    object.setInitialPrefetchItemCount(initialPrefetchItemCount_Int);
    object.setModels(models_List);
  }

  @Override
  public void handlePostBind(final VerticalGridCarousel object, int position) {
    // The listener runs before the second check, so a listener that changes the model trips it.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public VerticalGridCarouselModel_ onBind(
      OnModelBoundListener<VerticalGridCarouselModel_, VerticalGridCarousel> listener) {
    // Replacing a listener counts as a mutation, even though listeners don't enter equals.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(VerticalGridCarousel object) {
    // The unbound listener runs before clear(), so it still sees the carousel with its children.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    object.clear();
  }

  @Override
  public VerticalGridCarouselModel_ onUnbind(
      OnModelUnboundListener<VerticalGridCarouselModel_, VerticalGridCarousel> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final VerticalGridCarousel object) {
    // The model's listener hears the change before Epoxy's own handling in super;
    // onVisibilityChanged below keeps the same order.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public VerticalGridCarouselModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<VerticalGridCarouselModel_, VerticalGridCarousel> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final VerticalGridCarousel object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public VerticalGridCarouselModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<VerticalGridCarouselModel_, VerticalGridCarousel> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public VerticalGridCarouselModel_ hasFixedSize(boolean hasFixedSize) {
    onMutation();
    this.hasFixedSize_Boolean = hasFixedSize;
    return this;
  }

  @Override
  public VerticalGridCarouselModel_ numViewsToShowOnScreen(float numViewsToShowOnScreen) {
    onMutation();
    this.numViewsToShowOnScreen_Float = numViewsToShowOnScreen;
    return this;
  }

  @Override
  public VerticalGridCarouselModel_ initialPrefetchItemCount(int initialPrefetchItemCount) {
    onMutation();
    this.initialPrefetchItemCount_Int = initialPrefetchItemCount;
    return this;
  }

  @Override
  public VerticalGridCarouselModel_ paddingRes(int paddingRes) {
    onMutation();
    this.paddingRes_Int = paddingRes;
    // Choosing the resource form resets dp to its unset -1 and drops any Padding object.
    this.paddingDp_Int = -1;
    this.padding_Padding = null;
    return this;
  }

  @Override
  public VerticalGridCarouselModel_ paddingDp(int paddingDp) {
    onMutation();
    this.paddingDp_Int = paddingDp;
    // A resource id of 0 means unset, so bind passes the resource branch and reaches dp.
    this.paddingRes_Int = 0;
    this.padding_Padding = null;
    return this;
  }

  @Override
  public VerticalGridCarouselModel_ padding(Carousel.Padding padding) {
    onMutation();
    this.padding_Padding = padding;
    // Both int forms go back to their unset values so bind takes the Padding object; padding(null)
    // therefore ends in the dp branch with -1.
    this.paddingRes_Int = 0;
    this.paddingDp_Int = -1;
    return this;
  }

  @Override
  public VerticalGridCarouselModel_ models(List<? extends EpoxyModel<?>> models) {
    onMutation();
    // The list is stored as given, so changing it after addTo alters hashCode and can trip the
    // validation checks.
    this.models_List = models;
    return this;
  }

  @Override
  public VerticalGridCarouselModel_ id(long id) {
    // The id overloads only narrow the return type so that chained calls keep this model's
    // setters.
    super.id(id);
    return this;
  }

  @Override
  public VerticalGridCarouselModel_ id(Number... arg0) {
    super.id(arg0);
    return this;
  }

  @Override
  public VerticalGridCarouselModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public VerticalGridCarouselModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public VerticalGridCarouselModel_ id(CharSequence arg0, CharSequence... arg1) {
    super.id(arg0, arg1);
    return this;
  }

  @Override
  public VerticalGridCarouselModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public VerticalGridCarouselModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // Any request for a layout resource fails; buildView creates the carousel instead.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof VerticalGridCarouselModel_)) return false;
    // super.equals compares the base model's id, view type and shown state before the carousel
    // fields.
    if (!super.equals(o)) return false;
    VerticalGridCarouselModel_ that = (VerticalGridCarouselModel_) o;
    if (hasFixedSize_Boolean != that.hasFixedSize_Boolean) return false;
    // Float.compare counts NaN as equal to NaN and 0f as different from -0f, matching
    // floatToIntBits in hashCode.
    if (Float.compare(that.numViewsToShowOnScreen_Float, numViewsToShowOnScreen_Float) != 0) return false;
    if (initialPrefetchItemCount_Int != that.initialPrefetchItemCount_Int) return false;
    if (paddingRes_Int != that.paddingRes_Int) return false;
    if (paddingDp_Int != that.paddingDp_Int) return false;
    if (padding_Padding != null ? !padding_Padding.equals(that.padding_Padding) : that.padding_Padding != null) return false;
    // List equality compares the child models pairwise with their own equals, so a changed child,
    // or a new order, makes this row differ.
    return models_List != null ? models_List.equals(that.models_List) : that.models_List == null;
  }

  @Override
  public int hashCode() {
    // The same fields as equals in a 31-multiplier chain, so equal models hash alike.
    int result = super.hashCode();
    result = 31 * result + (hasFixedSize_Boolean ? 1 : 0);
    result = 31 * result + Float.floatToIntBits(numViewsToShowOnScreen_Float);
    result = 31 * result + initialPrefetchItemCount_Int;
    result = 31 * result + paddingRes_Int;
    result = 31 * result + paddingDp_Int;
    result = 31 * result + (padding_Padding != null ? padding_Padding.hashCode() : 0);
    result = 31 * result + (models_List != null ? models_List.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the child models are printed, followed by the base model's own text.
    return "VerticalGridCarouselModel_{models=" + models_List + "}" + super.toString();
  }
}
