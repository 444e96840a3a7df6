/*
 * Wraps an optional list of Area records for JSON decoding.
 */
package feature.response.area

import kotlinx.serialization.Serializable

@Serializable
data class AreaList (val list: List<Area>? = null)
