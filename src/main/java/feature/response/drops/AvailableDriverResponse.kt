/*
 * Wraps a serialized list of client job items, empty when the field is absent.
 */
package feature.response.drops

import feature.response.jobs.client_jobs_list.ClientJobItemResponse
import kotlinx.serialization.Serializable

@Serializable
data class AvailableDriverResponse(
    val list: List<ClientJobItemResponse> = emptyList()
)
