/*
 * Carries an optional title and manager, both serializable and Android-parcelable.
 */
package feature.response.jobs.client_jobs_list

import android.os.Parcelable

@kotlinx.parcelize.Parcelize
@kotlinx.serialization.Serializable
data class RatingRestaurant(
    val title: String? = null,
    val manager: String? = null
): Parcelable, java.io.Serializable
