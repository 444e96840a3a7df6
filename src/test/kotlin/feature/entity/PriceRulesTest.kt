/*
 * Pins the money and time rules from utils and approximate_price. Integer amounts in hundredths
 * become decimals or rounded whole units, and shift millis become hours. It also checks the min,
 * max and average price of one ApproximatePriceEntity across two drop bands.
 */
package feature.entity

import feature.entity.approximate_price.ApproximatePriceEntity
import feature.entity.approximate_price.getAverage
import feature.entity.approximate_price.getMaxPrice
import feature.entity.approximate_price.getMinPrice
import feature.entity.drops.DropsCount
import org.junit.Assert.assertEquals
import org.junit.Test
import utils.getCountTime
import utils.toPrice
import utils.toRoundedPrice

class PriceRulesTest {

    @Test
    fun `prices are kept in hundredths and shown in whole units`() {
        assertEquals(12.5, 1250.toPrice(), 0.0)
        // 250 hundredths are 2.5 units, which round up to 3; a null amount gives 0.
        assertEquals(3, 250.toRoundedPrice())
        assertEquals(0, (null as Int?).toRoundedPrice())
    }

    @Test
    fun `shift length counts whole minutes, 2,5 hours when unknown`() {
        // 5,430,000 ms is 90.5 minutes; the half minute is dropped, and 90 minutes give 1.5 hours.
        assertEquals(1.5, 5_430_000L.getCountTime(), 0.0)
        assertEquals(2.5, (null as Long?).getCountTime(), 0.0)
    }

    @Test
    fun `approximate price spans the drops band and the transport prices`() {
        val entity = ApproximatePriceEntity().apply {
            transportPrice = arrayOf(500, 1000)
            dropsPrice = 300
            bonus = 2
            // 7,200,000 ms is the 2 hours used in the sums below.
            millis = 7_200_000L
            dropsValue = DropsCount.SIX_TEN
        }
        // min: 6 drops * 1 h * 300 + 500 * 2 h + 200 bonus = 3000 -> 30
        assertEquals(30, entity.getMinPrice(1.0))
        // max: 10 * 300 + 1000 * 2 + 200 = 5200 -> 52
        assertEquals(52, entity.getMaxPrice(1.0))
        // 41 lies midway between the minimum 30 and the maximum 52.
        assertEquals(41, entity.getAverage(1.0))
        // The one-to-five band reaches five drops: 5 * 300 + 1000 * 2 + 200 = 3700 -> 37
        entity.dropsValue = DropsCount.ONE_FIVE
        assertEquals(37, entity.getMaxPrice(1.0))
    }
}
