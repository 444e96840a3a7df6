/*
 * Connects a LiveData of Resource to a view: each emission first runs the caller's success action,
 * then shows or hides progress, locks views while loading, and passes errors to handlers. The
 * configuration calls only set fields, and those fields are read again on every emission, so a
 * change applies from the next emission on. onSuccess registers the observer with the view as its
 * lifecycle owner, and dispose removes it. The view is cast as needed: it must be a
 * LifecycleOwner, a ProgressBarHolder when progress is managed, and a DefaultErrorHandler when the
 * default handler runs, or the cast throws.
 */
package core.experimental

import android.view.View
import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.pellavio.base.core.experimental.ProgressBarHolder
import com.pellavio.base.extensions.platform.lock
import com.pellavio.base.extensions.platform.unlock
import java.util.LinkedList

class ResourceHandlerBuilder<Type>(
    private val liveData: LiveData<Resource<Type>>,
    val view: LiveDataResourceReadyView
) : LifecycleObserver {

    @MainThread
    enum class Strategy {
        REPLACE,
        COMBINE
    }

    private var liveDataObserver: Observer<Resource<Type>>? = null
    private var autoLockView: Array<out View>? = null
    /**
     * Built lazily, so the cast to DefaultErrorHandler happens only when an error first reaches
     * the default handler.
     */
    private val errorHandlerDefault: ResourceErrorHandler<Type> by lazy {
        ResourceErrorHandler.create(view as DefaultErrorHandler)
    }
    /**
     * COMBINE is the default, so the default handler runs alongside any added handlers unless
     * REPLACE is chosen.
     */
    private var strategy: Strategy = Strategy.COMBINE
    private var handleErrors = true
    private var manageProgress = true
    private val errorHandlers: MutableList<ResourceErrorHandler<Type>> by lazy {
        LinkedList<ResourceErrorHandler<Type>>()
    }

    fun autoProgress(show: Boolean = true) {
        manageProgress = show
    }

    /**
     * Stores the given array, replacing any earlier set rather than adding to it.
     */
    fun autoLock(vararg views: View) {
        autoLockView = views
    }

    fun errorHandlingStrategy(strategy: Strategy) {
        this.strategy = strategy
    }

    fun addErrorHandler(handler: ResourceErrorHandler<Type>) {
        errorHandlers.add(handler)
    }

    fun addErrorHandler(handler: ((Error<Type>) -> Unit)) {
        errorHandlers.add(ResourceErrorHandler.create(handler))
    }

    fun hadleErrorByDefault(handleErrors: Boolean) {
        this.handleErrors = handleErrors
    }

    private fun observe(action: (Resource<Type>) -> Unit): Observer<Resource<Type>> {
        val observer = Observer<Resource<Type>> {
            it?.let(action)

            // handled after the action
            it?.let(::manageResourceHandle)
        }
        // Only the latest observer is kept, so after two onSuccess calls dispose removes only the
        // second.
        liveDataObserver = observer
        liveData.observe(view as LifecycleOwner, observer)
        return observer
    }

    fun onSuccess(action: (data: Type) -> Unit): Observer<Resource<Type>> = observe { r ->
        r.onSuccess(action)
    }

    /**
     * Progress, view locking and error handling are each attached to the emitted resource, and the
     * flags are read at the time of that emission.
     */
    private fun manageResourceHandle(resource: Resource<Type>) {
        if (manageProgress) {
            resource.onLoadStarted {
                (view as ProgressBarHolder).showProgress()
            }
            resource.onLoadFinished {
                (view as ProgressBarHolder).hideProgress()
            }
        }
        if (autoLockView != null) {
            resource.onLoadStarted {
                autoLockView?.forEach(View::lock)
            }
            resource.onLoadFinished {
                autoLockView?.forEach(View::unlock)
            }
        }
        if (handleErrors) {
            resource.onError { val error = this
                when (strategy) {
                    Strategy.COMBINE -> {
                        // The contains check adds the default handler once, even across repeated
                        // errors, after the handlers registered so far; handlers added later run
                        // after it.
                        if (!errorHandlers.contains(errorHandlerDefault)) {
                            errorHandlers.add(errorHandlerDefault)
                        }
                        errorHandlers.forEach { it.onError(error) }
                    }
                    Strategy.REPLACE -> {
                        // Only the most recently added handler receives the error: with A and B
                        // added, only B runs, and with none left the default handler is used.
                        errorHandlers.remove(errorHandlerDefault)
                        errorHandlers.lastOrNull().let { handler ->
                            handler ?: errorHandlerDefault
                        }.onError(error)
                    }
                }
            }
        }
    }

    fun dispose() {
        // Removes the stored observer, or, if onSuccess was never called, all observers tied to
        // the view's lifecycle.
        liveDataObserver?.let { o -> liveData.removeObserver(o) }
            ?: liveData.removeObservers(view as LifecycleOwner)
    }

}
