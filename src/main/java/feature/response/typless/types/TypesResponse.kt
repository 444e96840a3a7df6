/*
 * Serializable response holding an optional results list, null when missing from input.
 */
package feature.response.typless.types

import kotlinx.serialization.Serializable

@Serializable
data class TypesResponse(
    val results: List<Result>? = null,
)
