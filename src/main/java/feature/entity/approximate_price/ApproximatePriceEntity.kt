/*
 * Carries the inputs for an approximate price estimate and compares them by value, so two
 * estimates with the same figures are equal and hash alike.
 */
package feature.entity.approximate_price

import feature.entity.drops.DropsCount
import java.io.Serializable
import java.util.Date

class ApproximatePriceEntity : Serializable {

    var transportPrice: Array<Int> = arrayOf()
    var dropsPrice: Int = 0
    var bonus: Int? = null
    var dropsCount: String? = null
    var dateTime: Date? = null
    var millis: Long? = null
    /**
     * Defaults to ONE_FIVE, so a new entity already has a drops range before any value is set.
     */
    var dropsValue: DropsCount? = DropsCount.ONE_FIVE

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ApproximatePriceEntity) return false

        // Arrays compare by reference by default, so contentEquals is needed to compare the
        // transport prices element by element.
        if (!transportPrice.contentEquals(other.transportPrice)) return false
        if (dropsPrice != other.dropsPrice) return false
        if (bonus != other.bonus) return false
        if (dropsCount != other.dropsCount) return false
        if (dateTime != other.dateTime) return false
        if (millis != other.millis) return false
        if (dropsValue != other.dropsValue) return false

        return true
    }

    override fun hashCode(): Int {
        // Uses contentHashCode to stay consistent with the contentEquals check above; each null
        // field contributes 0.
        var result = transportPrice.contentHashCode()
        result = 31 * result + dropsPrice
        result = 31 * result + (bonus ?: 0)
        result = 31 * result + (dropsCount?.hashCode() ?: 0)
        result = 31 * result + (dateTime?.hashCode() ?: 0)
        result = 31 * result + (millis?.hashCode() ?: 0)
        result = 31 * result + (dropsValue?.hashCode() ?: 0)
        return result
    }
}
