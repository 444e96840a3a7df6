/*
 * Lists the states of a delivery order, serializable and parcelable.
 */
package feature.response.delivery_orders

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
public enum class OrderStatus: Parcelable {
    NEW,
    PICKING_UP,
    IN_PROGRESS,
    DONE,
    CANCELED;

    /**
     * Only PICKING_UP and IN_PROGRESS count as active; NEW, DONE and CANCELED return false.
     */
    fun isActive(): Boolean {
        return this == PICKING_UP || this == IN_PROGRESS
    }
}
