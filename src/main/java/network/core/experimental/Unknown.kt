/*
 * Serializable error detail for any HTTP code that ServerErrorMapper does not name; every field is optional.
 */
package network.core.experimental

import kotlinx.serialization.Serializable

@Serializable
class Unknown(val reason: String? = null, val message: String? = null, val code: Int? = null) : ErrorDetails() {

    override fun toString(): String = "Unknown(reason=$reason, message=$message, code=$code)"
}
