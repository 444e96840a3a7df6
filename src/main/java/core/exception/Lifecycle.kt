/*
 * Extensions that subscribe a lambda to LiveData for the lifetime of a LifecycleOwner, wrapping it
 * in an Observer: observe passes each value to the block as its argument, failure and
 * observeFailures make it the block's receiver.
 */
package core.exception

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

/**
 * Extension for [LifecycleOwner] & [LiveData] that observe data changes.
 */
fun <T, L : LiveData<T>> LifecycleOwner.observe(liveData: L, body: (T?) -> Unit) =
    liveData.observe((this as? Fragment)?.takeIf { it.view != null }?.viewLifecycleOwner ?: this, Observer(body))

/**
 * Narrowed to LiveData of Failure so the block runs with the failure as its receiver.
 */
fun <L : LiveData<Failure>> LifecycleOwner.failure(liveData: L, body: (Failure.() -> Unit)) =
    liveData.observe(this, Observer(body))


/**
 * Same pattern for a LiveData that emits a whole collection of failures at once.
 */
fun <L : LiveData<Collection<Failure>>> LifecycleOwner.observeFailures(
    liveData: L,
    body: (Collection<Failure>.() -> Unit)
) = liveData.observe(this, Observer(body))
