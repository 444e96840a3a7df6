/*
 * Declares the chained setters for ProofWorkRightModel_, which implements this interface and
 * returns itself from each one. A caller sets the model's id and optional layout, its two flags
 * and file name, seven callbacks, four lifecycle listeners and a span-size override, all in one
 * expression. The interface holds no state of its own.
 */
package com.pellavio.driver.presentation.onboarding.epoxy;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Builder interface that provides chained setters for {@link ProofWorkRightModel_}.
 */
public interface ProofWorkRightModelBuilder {

    /**
     *
     * @param id
     *            The id for the model.
     */
    ProofWorkRightModelBuilder id(long id);

    /**
     * Combines two longs into one model id; the implementation passes both to the base id(long,
     * long) and returns itself.
     */
    ProofWorkRightModelBuilder id(long id1, long id2);

    ProofWorkRightModelBuilder id(CharSequence key);

    /**
     *
     * @param id
     *            The id for the model.
     */
    ProofWorkRightModelBuilder id(CharSequence key, long id);

    /**
     * Takes one key plus any number of further keys, all forwarded unchanged to the base id
     * method.
     */
    ProofWorkRightModelBuilder id(CharSequence key, CharSequence... otherKeys);

    ProofWorkRightModelBuilder id(Number... ids);

    /**
     * Layout resource ID to use for the generated model.
     * @param layoutRes
     *            Layout resource ID to use for the generated model.
     */
    ProofWorkRightModelBuilder layout(int layoutRes);

    /**
     * Listener run after each bind; in ProofWorkRightModel_ it runs before the post-bind state
     * check, so a change it makes to the model is caught there.
     */
    ProofWorkRightModelBuilder onBind(OnModelBoundListener<ProofWorkRightModel_, ProofWorkRightModel.Holder> listener);

    ProofWorkRightModelBuilder onUnbind(OnModelUnboundListener<ProofWorkRightModel_, ProofWorkRightModel.Holder> listener);

    ProofWorkRightModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ProofWorkRightModel_, ProofWorkRightModel.Holder> listener);

    ProofWorkRightModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ProofWorkRightModel_, ProofWorkRightModel.Holder> listener);

    /**
     * Flag written through the parent's setter; reset() sets it back to false.
     */
    ProofWorkRightModelBuilder isCitizenSelected(boolean isCitizenSelected);

    ProofWorkRightModelBuilder isPhotoUploaded(boolean isPhotoUploaded);

    /**
     * Compared with equals during diffing and shown in toString; null is allowed.
     */
    ProofWorkRightModelBuilder fileName(String fileName);

    /**
     * Each no-argument callback is stored as given and compared by equals, so passing a different
     * function object makes the model count as changed.
     */
    ProofWorkRightModelBuilder citizenListener(Function0<Unit> citizenListener);

    ProofWorkRightModelBuilder uploadCameraButtonListener(Function0<Unit> uploadCameraButtonListener);

    ProofWorkRightModelBuilder uploadStoreButtonListener(Function0<Unit> uploadStoreButtonListener);

    ProofWorkRightModelBuilder changePhotoListener(Function0<Unit> changePhotoListener);

    ProofWorkRightModelBuilder changeGalleryListener(Function0<Unit> changeGalleryListener);

    /**
     * Callbacks that take a Boolean; they are stored, compared and cleared by reset() the same way
     * as the no-argument ones.
     */
    ProofWorkRightModelBuilder onPhotoUploadListener(Function1<? super Boolean, Unit> onPhotoUploadListener);

    ProofWorkRightModelBuilder onCitizenSelected(Function1<? super Boolean, Unit> onCitizenSelected);

    /**
     *
     * @param spanSizeCallback
     *            A callback used to override how many spans this model takes up.
     */
    ProofWorkRightModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
