/*
 * Pairs a distance with a whole-number duration, serializable and parcelable between Android
 * components.
 */
package feature.response.delivery_orders

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class DistanceAndTime(
    val distance: Double,
    val duration: Int
): Parcelable
