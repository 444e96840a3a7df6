/*
 * LiveData whose getValue always returns the value given to the constructor.
 */
package core.experimental

import androidx.lifecycle.LiveData

class ImmutableLiveData<T>(private val initialValue: T) : LiveData<T>() {
    override fun getValue(): T {
        return initialValue
    }
}
