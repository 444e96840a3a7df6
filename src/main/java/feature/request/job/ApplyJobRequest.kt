/*
 * Serializable request body holding only the job application type as text.
 */
package feature.request.job

import kotlinx.serialization.Serializable

@Serializable
data class ApplyJobRequest(
    val type: String
)
