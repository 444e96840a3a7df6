/*
 * Serializable envelope of the server's replies: the payload sits under "data" and is null when
 * the server sends none.
 */
package data.net.base

import kotlinx.serialization.Serializable

@Serializable
class BaseResponse<T>(
    val data: T? = null
)
