package core.experimental

/**
 * The resource state that holds loaded data, which defaults to null.
 */
class Success<T>(val data: T? = null) : Resource<T>()
