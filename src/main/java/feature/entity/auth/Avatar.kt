/*
 * Holds an avatar file name for kotlinx.serialization, which is null when not given.
 */
package feature.entity.auth

import kotlinx.serialization.Serializable

@Serializable
data class Avatar(
    val fileName: String? = null
)
