/*
 * Carries one photo's url, left null when the JSON omits it, and is parcelable.
 */
package feature.response.restaurant

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class PhotoItem(

    val url: String?=null,

): Parcelable, java.io.Serializable
