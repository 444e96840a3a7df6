/*
 * Computes a shift's total earnings from the entity.
 */
@file:JvmName("CurrentPriceEntityKt")

package feature.entity.current_price

import utils.toRoundedPrice

/**
 * With 3 drops, currentShiftPrice 250 and bonus 1.0, the total is 3 × the rounded dropPrice + 2.5
 * + 1.0.
 */
fun CurrentPriceEntity.currentShiftPrice() =
    (dropPrice.toRoundedPrice() * completeDropsCount) + (currentShiftPrice / 100) + bonus
