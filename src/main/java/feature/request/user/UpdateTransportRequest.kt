/*
 * Serializable request body listing transports; an absent field decodes to empty, while explicit
 * null stays null.
 */
package feature.request.user

import kotlinx.serialization.Serializable

@Serializable
data class UpdateTransportRequest(
    val transports: List<TransportRequest>? = emptyList()
)
