/*
 * Serializable error detail for a server failure, carrying a failure category, a numeric status
 * code, a reason and a message. The equals, hashCode and toString methods are written by hand over
 * all four fields, so instances compare by value.
 */
package network.core.experimental

import kotlinx.serialization.Serializable

@Serializable
class InternalServerError(
    val externalFailureCategory: String,
    val statusCode: Int,
    val reason: String,
    val message: String
) : ErrorDetails() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InternalServerError) return false

        if (externalFailureCategory != other.externalFailureCategory) return false
        if (statusCode != other.statusCode) return false
        if (reason != other.reason) return false
        return message == other.message
    }

    override fun hashCode(): Int {
        var result = externalFailureCategory.hashCode()
        // The status code is added directly because an Int's hash is the Int itself.
        result = 31 * result + statusCode
        result = 31 * result + reason.hashCode()
        result = 31 * result + message.hashCode()
        return result
    }

    override fun toString(): String {
        return "InternalServerError(externalFailureCategory='$externalFailureCategory', statusCode=$statusCode, reason='$reason', message='$message')"
    }
}
