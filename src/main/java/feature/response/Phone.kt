/*
 * Serializable wrapper for one non-null phone string, keyed phone in JSON.
 */
package feature.response

import kotlinx.serialization.Serializable

@Serializable
data class Phone(
    val phone: String,
) : java.io.Serializable {
    companion object
}
