/*
 * Lets a view that owns a lifecycle and also handles progress and default errors subscribe to
 * LiveData of Resource through a ResourceHandlerBuilder built over that LiveData and the view.
 */
package core.experimental

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import com.pellavio.base.core.experimental.ProgressBarHolder

interface LiveDataResourceReadyView : LifecycleOwner, ProgressBarHolder, DefaultErrorHandler {
    fun <Type, View : LiveDataResourceReadyView> View.observeResource(
        liveData: LiveData<Resource<Type>>,
        init: ResourceHandlerBuilder<Type>.() -> Unit
    ): ResourceHandlerBuilder<Type> {
        // The init block runs on the builder before it is returned, so the caller gets it already
        // configured.
        val builder = ResourceHandlerBuilder<Type>(liveData, this)
        init(builder)
        return builder
    }

    /**
     * Receiver-swapped form: the LiveData is the receiver and the host view is passed in; it
     * delegates to the method above and discards the builder.
     */
    fun <R, View : LiveDataResourceReadyView, LD : LiveData<Resource<R>>> LD.observeResource(
        hostView: View,
        init: ResourceHandlerBuilder<R>.() -> Unit
    ) {
        hostView.observeResource(this, init)
    }
}
