/*
 * Lists the fixed ready-in delays a delivery order can carry, each with its duration value and a
 * wire name used by kotlinx serialization.
 */
package feature.response.delivery_orders

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import utils.toMinInMillis

@Serializable
enum class ReadyIn(val minutesInMillis: Long) {
    ASAP(0),
    @SerialName("10_MINS")
    MINS_10(10.toMinInMillis()),
    @SerialName("15_MINS")
    MINS_15(15.toMinInMillis()),
    @SerialName("20_MINS")
    MINS_20(20.toMinInMillis()),
    @SerialName("25_MINS")
    MINS_25(25.toMinInMillis()),
    @SerialName("30_MINS")
    MINS_30(30.toMinInMillis());

    companion object {
        fun index(value: ReadyIn): Int {
            return values().indexOf(value)
        }

        /**
         * Inverse of index, which follows declaration order, so reordering constants changes
         * indices; an index outside 0..5 throws ArrayIndexOutOfBoundsException.
         */
        fun getByIndex(index: Int): ReadyIn {
            return values()[index]
        }
    }
}
