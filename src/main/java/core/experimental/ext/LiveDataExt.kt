/*
 * Combines and reshapes LiveData streams. The zip functions keep the latest value from each of two
 * sources in a MediatorLiveData and emit a Pair once both values are non-null. The once variant
 * detaches both sources after its first pair. Each call captures its own local variables, so every
 * returned mediator holds separate state, and sources feed it only while it has an active
 * observer. The remaining helpers wrap Transformations, build LiveData that already holds a value,
 * and add observers that remove themselves.
 */
package core.experimental.ext

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.Transformations
import core.experimental.Resource

/**
 * This liveData emits value only when all livedata's are not null.
 * Pls attantion for not null filter logic. If need nulls - need to rewrite some code
 */
fun <A, B> zipLiveData(a: LiveData<A>, b: LiveData<B>): LiveData<Pair<A, B>> {
    val data = MediatorLiveData<Pair<A, B>>()
    // Both source callbacks share these captured values, so either source can complete a pair: a
    // emits 1 (b still null, nothing), then b emits "x" gives (1, "x"), then a emits 2 gives (2,
    // "x").
    var lastA: A? = null
    var lastB: B? = null

    data.addSource(a) {
        // A later null from a source clears its slot, so nothing is emitted until it is non-null
        // again, and the previous pair stays as the value.
        lastA = it
        updateZip(lastA, lastB, data)
    }
    data.addSource(b) {
        lastB = it
        updateZip(lastA, lastB, data)
    }

    return data
}

private fun <A, B> updateZip(a: A?, b: B?, data: MediatorLiveData<Pair<A, B>>) {
    if (a != null && b != null) data.value = Pair(a, b)
}

fun <A> zipLiveData(a: LiveData<A>, b: LiveData<A>, func: (A) -> Unit): LiveData<Pair<A, A>> {
    val data = MediatorLiveData<Pair<A, A>>()
    // Same latest-value pairing as above, but both sources carry the same type.
    var lastA: A? = null
    var lastB: A? = null

    data.addSource(a) {
        lastA = it

        updateZipSame(lastA, lastB, data)
    }

    data.addSource(b) {
        lastB = it

        updateZipSame(lastA, lastB, data)
    }

    return data
}

private fun <A> updateZipSame(a: A?, b: A?, data: MediatorLiveData<Pair<A, A>>) {
    if (a != null && b != null) {
        data.value = Pair(a, b)
    }
}

/**
 * Emits the first pair in which both values are not null, then stops listening to the sources.
 */
fun <A, B> zipLiveDataOnce(a: LiveData<A>, b: LiveData<B>): LiveData<Pair<A, B>> {
    val data = MediatorLiveData<Pair<A, B>>()
    var lastA: A? = null
    var lastB: B? = null

    data.addSource(a) {
        lastA = it
        updateZipOnce(lastA, lastB, data, a, b)
    }
    data.addSource(b) {
        lastB = it
        updateZipOnce(lastA, lastB, data, a, b)
    }

    return data
}

private fun <A, B> updateZipOnce(
    a: A?,
    b: B?,
    data: MediatorLiveData<Pair<A, B>>,
    firstSource: LiveData<A>,
    secondSource: LiveData<B>
) {
    if (a != null && b != null) {
        data.value = Pair(a, b)
        // Detaching both sources here means later emissions are ignored and the mediator keeps
        // this first pair as its value.
        data.removeSource(firstSource)
        data.removeSource(secondSource)
    }
}

fun <A, B> LiveData<A>.zip(b: LiveData<B>): LiveData<Pair<A, B>> {
    return zipLiveData(this, b)
}

fun <A, B> LiveData<A>.map(function: (A) -> B): LiveData<B> {
    val data = Transformations.map(this, function)
    return data
}

fun <A, B> LiveData<A>.switchMap(function: (A) -> LiveData<B>): LiveData<B> {
    val data = Transformations.switchMap(this, function)
    return data
}

inline fun <T> Fragment.observeResource(liveData: LiveData<T>, crossinline func: (T) -> T) {
    liveData.observe(this,
        Observer {
            func(it)
        })
}

inline fun <T> AppCompatActivity.observeResource(liveData: LiveData<T>, crossinline func: (T) -> Unit) {
    liveData.observe(this,
        Observer {
            func(it)
        })
}


fun <A> LiveData<A>.switchMapOnSelf(): LiveData<A> {
    val data = Transformations.switchMap(this) {
        // Each source value is wrapped in a new LiveData that already holds it, so the result
        // re-emits the source's values.
        liveDataFrom(it)
    }

    return data
}

@Suppress("UNCHECKED_CAST")
fun <A, B> LiveData<A>.transform(functuion: (A) -> B): LiveData<B> {
    val data = Transformations.switchMap(this) {
        // The mapped input is this source's value at switch time, read through value, and the
        // result is wrapped in a fresh LiveData.
        liveDataFrom(functuion(value as A))
    }

    return data
}

fun <T> liveDataFrom(source: T) : LiveData<T> {
    val data = MutableLiveData<T>()
    // The value setter must run on the main thread, so these factories must be called there.
    data.value = source
    return data
}

fun <T> mutableLiveDataFrom(source: T) : MutableLiveData<T> {
    val data = MutableLiveData<T>()
    data.value = source
    return data
}

@Deprecated(message = "Should rethink usage of this extension. Funcion is not respect lifecycle and could lead to crash, I suppose")
fun <T> LiveData<T>.observeOnce(observer: Observer<T>) {
    observeForever(object : Observer<T> {
        override fun onChanged(t: T) {
            observer.onChanged(t)
            // Removing itself after the first delivery means the observer gets exactly one value,
            // regardless of any lifecycle.
            removeObserver(this)
        }
    })
}

fun <T> LiveData<T>.observeOnceRespectState(lifecycleOwner: LifecycleOwner, observer: Observer<T>) {
    observeForever(object : Observer<T> {
        override fun onChanged(t: T) {
            // Values that arrive while the owner is INITIALIZED are dropped, and the observer stays
            // registered until a value arrives while the owner is at least CREATED. A value that
            // arrives once the owner is DESTROYED is dropped and removes the observer.
            if (lifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
                observer.onChanged(t)
                removeObserver(this)
            } else if (lifecycleOwner.lifecycle.currentState == Lifecycle.State.DESTROYED) {
                removeObserver(this)
            }
        }
    })
}

fun <R, LiveData : MutableLiveData<Resource<R>>> LiveData.setLoading() {
    // postValue lets this be called from any thread, and the loading value is applied later on the
    // main thread.
    this.postValue(Resource.loading())
}
