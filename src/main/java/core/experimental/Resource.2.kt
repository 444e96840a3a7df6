/*
 * Returns the data of a Success resource, otherwise null.
 */
package core.experimental

fun <T>Resource<T>.asData(): T? = (this as? Success)?.data
