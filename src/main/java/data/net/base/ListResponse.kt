/*
 * Serializable base for list payloads holding items, a total count, an offset and a verification
 * status; items and status can't be set from outside the class.
 */
package data.net.base

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
open class ListResponse<out T : Any> {
    @SerialName("list")
    /** List => [T] */
    private val _list: List<T> = emptyList()

    @SerialName("total_count") var totalCount: Int? = 0
    var offset: Int? = 0

    @SerialName("verification_status")
    var status: VerificationStatus? = null
        private set

    val list: List<T> get() = _list
}
