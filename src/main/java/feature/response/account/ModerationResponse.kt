/*
 * Decodes an account's moderation state: optional transports and documents, plus a required
 * verification status.
 */
package feature.response.account

import data.net.base.VerificationStatus
import feature.response.restaurant.TransportRemote
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Missing transports or documents decode as null, but a missing verification_status makes decoding
 * fail, since it has no default.
 */
@Serializable
data class ModerationResponse(
    val transports: List<TransportRemote>? = null,
    val documents: DocumentsResponse? = null,
    @SerialName("verification_status")
    val verificationStatus: VerificationStatus,
)
