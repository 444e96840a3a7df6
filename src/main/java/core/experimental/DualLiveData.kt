/*
 * Mutable LiveData that also exposes a read-only view, which switchMapOnSelf builds once, on the
 * first asLiveData call.
 */
package core.experimental

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import core.experimental.ext.switchMapOnSelf

class DualLiveData<T> : MutableLiveData<T>() {
    private val _immutable by lazy { switchMapOnSelf() }

    fun asLiveData(): LiveData<T> = _immutable
}
