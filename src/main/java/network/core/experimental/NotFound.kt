/*
 * Serializable error-details payload for an entity that could not be found, identified by entity
 * type, identity type and value, with reason and message.
 */
package network.core.experimental

import kotlinx.serialization.Serializable

@Serializable
data class NotFound(
    val entityType: String,
    val identityType: String,
    val identityValue: String,
    val reason: String,
    val message: String
) : ErrorDetails() {
    override fun toString(): String {
        return "NotFound(entityType='$entityType', identityType='$identityType', identityValue='$identityValue', reason='$reason', message='$message')"
    }
}
