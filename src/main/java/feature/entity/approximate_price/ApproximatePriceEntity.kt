/*
 * Carries the inputs for an approximate price estimate and compares them by value, so two
 * estimates with the same figures are equal and hash alike.
 */
package feature.entity.approximate_price

import feature.entity.drops.DropsCount
import java.io.Serializable
import java.util.Date
import kotlin.math.roundToInt
import utils.getCountTime
import utils.toRoundedPrice
import utils.toServerPrice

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

/*
 * Estimates prices from an ApproximatePriceEntity: each bound adds drops times hours times
 * dropsPrice, a transport price times millis.getCountTime(), and the bonus, then rounds the sum.
 */
fun ApproximatePriceEntity.getAverage(hours: Double): Int {
    // An empty transportPrice array falls back to 1 for the transport price.
    val minTransportPrice = transportPrice.minOrNull() ?: 1
    val maxTransportPrice = transportPrice.maxOrNull() ?: 1
    // With no dropsValue the drops range falls back to 1 to 6.
    val (minDrops, maxDrops) = dropsValue?.dropsCount() ?: 1 to 6
    // Each bound is rounded before averaging, and the average is rounded again, so bounds 100 and
    // 151 give 125.5, then 126.
    return listOf(
        (minDrops * hours * dropsPrice + minTransportPrice * millis.getCountTime() + bonus.toServerPrice()).toRoundedPrice(),
        (maxDrops * hours * dropsPrice + maxTransportPrice * millis.getCountTime() + bonus.toServerPrice()).toRoundedPrice()
    ).average().roundToInt()
}

fun ApproximatePriceEntity.getMinPrice(hours: Double): Int {
    val minTransportPrice = transportPrice.minOrNull() ?: 1
    val (minDrops, _) = dropsValue?.dropsCount() ?: 1 to 6
    return (minDrops * hours * dropsPrice + minTransportPrice * millis.getCountTime() + bonus.toServerPrice()).toRoundedPrice()
}

fun ApproximatePriceEntity.getMaxPrice(hours: Double): Int? {
    val maxTransportPrice = transportPrice.maxOrNull() ?: 1
    val (_, maxDrops) = dropsValue?.dropsCount() ?: 1 to 6
    return (maxDrops * hours * dropsPrice + maxTransportPrice * millis.getCountTime() + bonus.toServerPrice()).toRoundedPrice()
}
