/*
 * A Serializable snapshot of shift timing, rates, completed drops and bonus, which the
 * currentShiftPrice extension sums into one total.
 */
package feature.entity.current_price

import java.io.Serializable

data class CurrentPriceEntity(
    val currentShiftTime: Long,
    val currentShiftRate: Int,

    val currentShiftPrice: Double,

    val completeDropsCount: Int,
    // Drop Price
    val dropPrice: Int,
    val currentDropsPrice: Int,
    val bonus: Double,

    val initialEstimate: String,
) : Serializable
