/*
 * Declares the chained setters for SubmitButtonModel_, which returns itself from each call. A
 * caller can set the id and layout, the four lifecycle listeners and a span-size override, and
 * nothing specific to the button. The interface holds no state of its own.
 */
package com.pellavio.driver.presentation.onboarding.epoxy;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Builder interface that provides chained setters for {@link SubmitButtonModel_}.
 */
public interface SubmitButtonModelBuilder {

    /**
     *
     * @param id
     *            The id for the model.
     */
    SubmitButtonModelBuilder id(long id);

    /**
     * Two longs combined into one model id; the other overloads accept one or more keys or numbers
     * instead.
     */
    SubmitButtonModelBuilder id(long id1, long id2);

    SubmitButtonModelBuilder id(CharSequence key);

    /**
     *
     * @param id
     *            The id for the model.
     */
    SubmitButtonModelBuilder id(CharSequence key, long id);

    SubmitButtonModelBuilder id(CharSequence key, CharSequence... otherKeys);

    SubmitButtonModelBuilder id(Number... ids);

    /**
     * Layout resource ID to use for the generated model.
     * @param layoutRes
     *            Layout resource ID to use for the generated model.
     */
    SubmitButtonModelBuilder layout(int layoutRes);

    /**
     * Each lifecycle listener is typed to SubmitButtonModel_ and its Holder, so a callback
     * receives the concrete model without casting.
     */
    SubmitButtonModelBuilder onBind(OnModelBoundListener<SubmitButtonModel_, SubmitButtonModel.Holder> listener);

    SubmitButtonModelBuilder onUnbind(OnModelUnboundListener<SubmitButtonModel_, SubmitButtonModel.Holder> listener);

    SubmitButtonModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SubmitButtonModel_, SubmitButtonModel.Holder> listener);

    SubmitButtonModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<SubmitButtonModel_, SubmitButtonModel.Holder> listener);

    /**
     *
     * @param spanSizeCallback
     *            A callback used to override how many spans this model takes up.
     */
    SubmitButtonModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
