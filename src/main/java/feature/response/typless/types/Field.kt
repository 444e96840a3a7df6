/*
 * Serializable pair of optional name and type strings; missing keys decode to null.
 */
package feature.response.typless.types

import kotlinx.serialization.Serializable

@Serializable
data class Field(
    val name: String? = null,
    val type: String? = null
)
