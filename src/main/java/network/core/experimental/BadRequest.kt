/*
 * Serializable error detail with a required message and optional reason and code, compared, hashed
 * and printed by all three fields.
 */
package network.core.experimental

import kotlinx.serialization.Serializable

@Serializable
class BadRequest(
    val reason: String? = null,
    val message: String,
    val code: Int? = null
) : ErrorDetails() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Exact class match; BadRequest is final, so only BadRequest instances pass.
        if (javaClass != other?.javaClass) return false

        other as BadRequest

        if (reason != other.reason) return false
        if (message != other.message) return false
        if (code != other.code) return false

        return true
    }

    override fun hashCode(): Int {
        var result = reason?.hashCode() ?: 0
        result = 31 * result + message.hashCode()
        // A null code adds 0, so null and 0 hash alike, though equals still tells them apart.
        result = 31 * result + (code ?: 0)
        return result
    }

    override fun toString(): String {
        return "BadRequest(reason=$reason, message='$message', code=$code)"
    }
}
