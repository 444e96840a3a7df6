/*
 * Builds the approximate-price breakdown for a shift. setData stores one ApproximatePriceEntity
 * and asks Epoxy to rebuild. buildModels then turns the entity into a time row, a drops row, an
 * optional bonus row, a dotted divider and a total row. Each row shows one value when its lower
 * and upper bounds are equal, and a min–max range when they differ. A null entity adds no models,
 * which empties the list.
 */
package com.pellavio.base.presentation.epoxy

import android.content.Context
import com.airbnb.epoxy.EpoxyController
import com.pellavio.base.R
import com.pellavio.base.extensions.platform.getTime
import com.pellavio.base.extensions.platform.getTimeFactor
import utils.getCountTime
import com.pellavio.base.utils.toRoundedPrice
import feature.entity.approximate_price.ApproximatePriceEntity
import feature.entity.approximate_price.getMaxPrice
import feature.entity.approximate_price.getMinPrice

class ApproxPriceController(
    private val context: Context
) : EpoxyController() {

    companion object {
        /**
         * A fixed id is enough here because each build adds only one divider.
         */
        private const val LINE_DIVIDER_ID = 756432423
    }

    private var approximatePrice: ApproximatePriceEntity? = null

    override fun buildModels() {
        approximatePrice?.also { approximatePrice ->
            val minTranspPrice = approximatePrice.transportPrice.minOrNull() ?: 1
            val maxTranspPrice = approximatePrice.transportPrice.maxOrNull() ?: 1

            itemShiftPrice {
                // Kotlin's hashCode on a null millis returns 0, so a missing time still gives a
                // stable id.
                id(approximatePrice.millis.hashCode())
                titleValue(context.getTime(approximatePrice.millis ?: 0))
                resIcon(R.drawable.ic_clock)

                if (minTranspPrice == maxTranspPrice) {
                    rateValue(
                        context.getString(
                            R.string.single_approx_value,
                            context.getString(R.string.currencySymbol),
                            minTranspPrice.toRoundedPrice()
                        )
                    )

                    priceValue(
                        context.getString(
                            R.string.section_single_approx_value,
                            context.getString(R.string.currencySymbol),
                            (minTranspPrice * approximatePrice.millis.getCountTime()).toRoundedPrice()
                        )
                    )
                } else {
                    rateValue(
                        context.getString(
                            R.string.min_max_approx_value,
                            context.getString(R.string.currencySymbol),
                            minTranspPrice.toRoundedPrice(),
                            maxTranspPrice.toRoundedPrice()
                        )
                    )

                    priceValue(
                        context.getString(
                            R.string.section_approx_value,
                            context.getString(R.string.currencySymbol),
                            (minTranspPrice * approximatePrice.millis.getCountTime()).toRoundedPrice(),
                            (maxTranspPrice * approximatePrice.millis.getCountTime()).toRoundedPrice()
                        )
                    )
                }

                isNeedApprox(true)
            }

            // Falls back to 1..6 drops when no drops count is known
            val dropsCountMinMax = approximatePrice.dropsValue?.dropsCount() ?: (1 to 6)
            val (minDrops, maxDrops) = dropsCountMinMax
            // This one factor scales drop counts in the drops row and is also passed to the
            // total's min and max.
            val timeFactor = context.getTimeFactor(approximatePrice.millis ?: 0)



            itemShiftPrice {
                id(approximatePrice.dropsCount.hashCode())
                resIcon(R.drawable.ic_package)
                if (minDrops == maxDrops) {
                    // The single-count title shows the scaled count. For example, 3 drops with a
                    // factor of 2 shows 6.
                    titleValue(context.getString(R.string.single_drops_approx_value, (minDrops * timeFactor)))
                    priceValue(
                        context.getString(
                            R.string.section_single_approx_value,
                            context.getString(R.string.currencySymbol),
                            ((minDrops * timeFactor) * approximatePrice.dropsPrice).toRoundedPrice()
                        )
                    )
                } else {
                    // The range title shows minDrops and maxDrops scaled by timeFactor, as are the
                    // prices below.
                    titleValue(context.getString(R.string.drops_approx_value, (minDrops * timeFactor), (maxDrops * timeFactor)))
                    priceValue(
                        context.getString(
                            R.string.section_approx_value,
                            context.getString(R.string.currencySymbol),
                            ((minDrops * timeFactor) * approximatePrice.dropsPrice).toRoundedPrice(),
                            ((maxDrops * timeFactor) * approximatePrice.dropsPrice).toRoundedPrice()
                        )
                    )
                }
                // Both branches show the same per-drop rate.
                rateValue(
                    context.getString(
                        R.string.single_approx_drops_value,
                        context.getString(R.string.currencySymbol),
                        approximatePrice.dropsPrice.toRoundedPrice()
                    )
                )

                isNeedApprox(true)
            }

            // The bonus row is added only when a bonus exists. Its value serves as the id and goes
            // into the format unrounded.
            approximatePrice.bonus?.also { bon ->
                itemShiftPrice {
                    id(bon)

                    resIcon(R.drawable.ic_bonus)
                    titleValue(context.getString(R.string.bonus))
                    rateValue("")

                    priceValue(
                        context.getString(
                            R.string.section_single_approx_value,
                            context.getString(R.string.currencySymbol),
                            bon
                        )
                    )

                    // This is the only row built with isNeedApprox false.
                    isNeedApprox(false)
                }
            }

            lineDivider {
                id(LINE_DIVIDER_ID)
                resImage(R.drawable.bg_dots)
            }

            totalApproxPrice {
                // The id follows the minimum total, so a new minimum gives the total row a new id.
                id(
                    approximatePrice.getMinPrice(timeFactor)
                )
                currencySymbol(context.getString(R.string.currencySymbol))
                totalPrice(
                    context.getString(
                        R.string.total_approx_price,
                        context.getString(R.string.currencySymbol),
                        approximatePrice.getMinPrice(timeFactor),
                        approximatePrice.getMaxPrice(timeFactor)
                    )
                )
            }
        }
    }

    /**
     * Storing null empties the list on the next build. requestModelBuild schedules buildModels
     * rather than running it here.
     */
    fun setData(approximatePrice: ApproximatePriceEntity?) {
        this.approximatePrice = approximatePrice
        requestModelBuild()
    }
}
