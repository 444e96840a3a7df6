/*
 * Serializable error detail for an unauthorized response, holding an optional reason string and a
 * message. The nested Type enum maps reason strings to known categories. create builds an instance
 * from a Type by storing the constant's name as the reason.
 */
package network.core.experimental

import kotlinx.serialization.Serializable

@Serializable
class Unauthorized(val reason: String? = null, val message: String) : ErrorDetails() {

    enum class Type {
        NO_USER,
        BAD_CREDENTIALS,
        CREDENTIALS_EXPIRED,
        NO_TOKEN,
        INTERNAL_ISSUE,
        OTHER;

        companion object {
            /**
             * Compares the reason with each constant name ignoring case, so "no_token" yields
             * NO_TOKEN. Any string that matches no constant yields null rather than OTHER.
             */
            fun fromReason(reason: String) : Type? {
                for (type in values()) {
                    if (reason.equals(type.name, ignoreCase = true)) {
                        return type
                    }
                }
                return null
            }

        }
    }

    companion object {

        @JvmOverloads
        fun create(type : Type = Type.CREDENTIALS_EXPIRED, message: String = "") =
            Unauthorized(type.name, message)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Unauthorized) return false

        if (reason != other.reason) return false
        if (message != other.message) return false

        return true
    }

    override fun hashCode(): Int {
        var result = reason?.hashCode() ?: 0
        result = 31 * result + message.hashCode()
        return result
    }

    override fun toString(): String {
        return "Unauthorized(reason='$reason', message='$message')"
    }
}
