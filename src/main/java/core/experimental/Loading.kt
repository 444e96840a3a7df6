package core.experimental

/**
 * represents Loading state for specified resource
 * may contain [requestId] to identify exact [LiveData] instance that is loading
 */
class Loading<T>(val requestId: Int?) : Resource<T>()
