/*
 * Serializable error detail with a required message and optional reason, compared and hashed by
 * both fields.
 */
package network.core.experimental

import kotlinx.serialization.Serializable

@Serializable
class BlockedAccount(
    val reason: String? = null,
    val message: String
) : ErrorDetails() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BlockedAccount) return false

        if (reason != other.reason) return false
        if (message != other.message) return false

        return true
    }

    override fun hashCode(): Int {
        // A null reason starts at 0 before the message hash is folded in with factor 31.
        var result = reason?.hashCode() ?: 0
        result = 31 * result + message.hashCode()
        return result
    }

    override fun toString(): String {
        // Reason is quoted even when null, printing reason='null'.
        return "BlockedAccount(reason='$reason', message='$message')"
    }
}
