/*
 * Runs a Single and publishes its outcome into a MutableLiveData as Resource states: loading, then
 * success with the data or an error with the throwable.
 */
package core.experimental

import androidx.lifecycle.MutableLiveData
import core.experimental.ext.setLoading
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import network.core.experimental.RetrofitNetworkError

class ResourceOperation<T>(
    private val liveData: MutableLiveData<Resource<T>>,
    private val loadingOnCreate: Boolean = true
) {

    init {
        if (loadingOnCreate) liveData.setLoading()
    }

    fun execute(function: () -> Single<T>): Disposable {
        // Avoids emitting Loading twice, for example right after construction with
        // loadingOnCreate.
        if (liveData.value !is Loading) {
            liveData.setLoading()
        }
        // postValue lets the callbacks run on any thread; the caller owns the returned Disposable.
        return function().subscribe(
            { data -> liveData.postValue(Resource.success(data)) },
            { error ->
                error.printStackTrace()
                // HTTP errors also carry their details as the body; other errors have a null body.
                liveData.postValue(
                    Resource.error(
                        throwable = error,
                        details = if (error is RetrofitNetworkError.Http) error.details else null
                    )
                )
            }
        )
    }

}
