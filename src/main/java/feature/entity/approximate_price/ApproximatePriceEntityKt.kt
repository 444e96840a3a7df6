/*
 * Estimates prices from an ApproximatePriceEntity: each bound adds drops times hours times
 * dropsPrice, a transport price times millis.getCountTime(), and the bonus, then rounds the sum.
 */
package feature.entity.approximate_price

import kotlin.math.roundToInt
import utils.getCountTime
import utils.toRoundedPrice
import utils.toServerPrice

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
