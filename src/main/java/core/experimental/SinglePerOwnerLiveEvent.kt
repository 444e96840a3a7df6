/*
 * A LiveData that wraps each observer so delivery is gated by an AtomicBoolean kept per lifecycle,
 * keyed by that lifecycle's hash code.
 */
package core.experimental

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

class SinglePerOwnerLiveEvent<T> : MutableLiveData<T>() {
    /**
     * Entries are added per lifecycle hash and are never removed.
     */
    private val pendingMap = mutableMapOf<Int, AtomicBoolean>()

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        pendingMap.getOrPut(owner.lifecycle.hashCode()) { AtomicBoolean(false) }
        super.observe(owner, Observer<T> { t ->
            val lifecycleHash = owner.lifecycle.hashCode()
            var b = pendingMap[lifecycleHash]
            if (b == null) {
                // A lifecycle's first emission creates its flag as false.
                pendingMap[lifecycleHash] = AtomicBoolean(false)
                b = pendingMap[lifecycleHash]
            }
            // compareAndSet delivers only while the flag is true and clears it in the same step,
            // giving at most one delivery per set flag.
            if (b != null && b.compareAndSet(true, false)) {
                observer.onChanged(t)
            }
        })
    }

    @MainThread
    override fun setValue(t: T?) {
        pendingMap.values.forEach { it.set(true) }
        super.setValue(t)
    }

    @MainThread
    fun reset(){
        // Emits null through the same gated observers; pendingMap is left unchanged.
        setValue(null)
    }
}
