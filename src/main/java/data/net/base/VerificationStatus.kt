/*
 * Verification states, each paired with a lowercase string value; transport can be edited only in
 * the new or transport-waiting states.
 */
package data.net.base

import kotlinx.serialization.Serializable

@Serializable
enum class VerificationStatus(val value: String) {
    NEW("new"),
    PENDING("pending"),
    TRANSPORT_DONE("transport_done"),
    TRANSPORT_WAITING("transport_waiting"),
    DONE("done");

    fun canEditTransport(): Boolean = this == NEW || this == TRANSPORT_WAITING
}
