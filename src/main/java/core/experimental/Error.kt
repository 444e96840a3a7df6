/*
 * Error state of a Resource, carrying an optional throwable, code, message and details plus an id
 * that defaults to a fresh random UUID. Equality and hashing cover all five fields, so two errors
 * built from the same throwable still differ unless the same id is passed.
 */
package core.experimental

import network.core.experimental.ErrorDetails
import java.io.Serializable
import java.util.UUID

class Error<T>(
    val throwable: Throwable? = null,
    val code: Int? = null,
    val msg: CharSequence? = throwable?.message,
    val id: String = UUID.randomUUID().toString(),
    val details: ErrorDetails?
): Resource<T>(), Serializable {

    override fun toString(): String {
        return "Error(throwable=$throwable, code=$code, msg=$msg, id='$id', details=$details)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Error<*>) return false
        if (throwable != other.throwable) return false
        if (code != other.code) return false
        if (msg != other.msg) return false
        if (id != other.id) return false
        if (details != other.details) return false
        return true
    }

    override fun hashCode(): Int {
        var result = throwable?.hashCode() ?: 0
        // A null code adds 0, as every other nullable field does.
        result = 31 * result + (code ?: 0)
        result = 31 * result + (msg?.hashCode() ?: 0)
        result = 31 * result + id.hashCode()
        result = 31 * result + (details?.hashCode() ?: 0)
        return result
    }
}
