/*
 * Serializable error detail recording a conflict on an entity, identified by an identity type and
 * value, with a reason and message. Equality, hashing and the text form all cover the same five
 * fields, so instances that compare equal also hash alike.
 */
package network.core.experimental

import kotlinx.serialization.Serializable

@Serializable
class Conflict(
    val entityType: String,
    val identityType: String,
    val identityValue: String,
    val reason: String,
    val message: String
) : ErrorDetails() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Conflict) return false

        if (entityType != other.entityType) return false
        if (identityType != other.identityType) return false
        if (identityValue != other.identityValue) return false
        if (reason != other.reason) return false
        return message == other.message
    }

    override fun hashCode(): Int {
        // Folds in each field's hash with a factor of 31, so field order matters: swapping two
        // field values generally yields a different hash.
        var result = entityType.hashCode()
        result = 31 * result + identityType.hashCode()
        result = 31 * result + identityValue.hashCode()
        result = 31 * result + reason.hashCode()
        result = 31 * result + message.hashCode()
        return result
    }

    override fun toString(): String {
        return "Conflict(entityType='$entityType', identityType='$identityType', identityValue='$identityValue', reason='$reason', message='$message')"
    }
}
