/*
 * Serializable error detail for a forbidden response (HTTP 403), with an optional reason and a message.
 */
package network.core.experimental

import kotlinx.serialization.Serializable

@Serializable
class Forbidden(val reason: String? = null, val message: String) : ErrorDetails() {

    override fun toString(): String = "Forbidden(reason=$reason, message='$message')"
}
