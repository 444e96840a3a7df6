/*
 * Base for serializable paged payloads: limit and offset default to zero, and totalCount stays
 * null when absent.
 */
package data.net.pagination

import kotlinx.serialization.Serializable

@Serializable
abstract class BasePagination {
    val limit: Int = 0
    val offset: Int = 0
    val totalCount: Int? = null

    override fun toString(): String {
        return "BasePagination(limit=$limit, offset=$offset, totalCount=$totalCount)"
    }
}
