/*
 * Builds the breakdown of the current shift earnings as Epoxy rows: a timed shift row, a drops
 * row, an optional bonus row, a dotted divider, the summed total and an initial estimate with an
 * info action. setData stores a CurrentPriceEntity and requests a rebuild. buildModels then reads
 * that stored field and adds no rows while it is null. A Listener passed to setListener receives
 * taps on the estimate's info action.
 */
package com.pellavio.driver.presentation.home.jobs.detail_container.job_detail.epoxy

import android.content.Context
import com.airbnb.epoxy.EpoxyController
import com.pellavio.base.extensions.platform.getTime
import com.pellavio.base.presentation.epoxy.itemShiftPrice
import com.pellavio.base.presentation.epoxy.lineDivider
import com.pellavio.base.utils.toRoundedPrice
import com.pellavio.driver.R
import com.pellavio.driver.presentation.home.jobs.detail_container.job_detail.epoxy.inner.currentShiftPrice
import com.pellavio.driver.presentation.home.jobs.detail_container.job_detail.epoxy.inner.initialEstimate
import feature.entity.current_price.CurrentPriceEntity
import kotlin.math.roundToInt

class CurrentShiftPriceController(
    private var context: Context,
) : EpoxyController() {

    private var data: CurrentPriceEntity? = null
    private var listener: Listener? = null

    override fun buildModels() {
        data?.also { price ->
            itemShiftPrice {
                // Row ids are taken from the values the rows show, so a changed value also gives
                // its row a new id.
                id(price.currentShiftTime.hashCode())
                titleValue(context.getTime(price.currentShiftTime))
                resIcon(R.drawable.ic_timer)
                rateValue(
                    context.getString(
                        R.string.single_approx_value,
                        context.getString(R.string.currencySymbol),
                        price.currentShiftRate.toRoundedPrice()
                    )
                )

                // Only currentShiftPrice is divided by 100 before formatting; the drop and bonus
                // amounts are used as they arrive. For example, 1250 becomes 12.5.
                priceValue(
                    context.getString(
                        R.string.section_single_approx_value_double,
                        context.getString(R.string.currencySymbol),
                        price.currentShiftPrice / 100.0
                    )
                )
                isNeedApprox(false)
            }
            itemShiftPrice {
                id(price.dropPrice)
                resIcon(R.drawable.ic_package)
                titleValue(
                    context.resources.getQuantityString(
                        R.plurals.drops_plurals,
                        price.completeDropsCount,
                        price.completeDropsCount
                    )
                )
                // The drops total is the toRoundedPrice drop value times the completed count. With
                // zero completed drops this total is zero, while the rate below still shows the
                // per-drop value.
                priceValue(
                    context.getString(
                        R.string.section_single_approx_value,
                        context.getString(R.string.currencySymbol),
                        price.dropPrice.toRoundedPrice() * price.completeDropsCount
                    )
                )
                rateValue(
                    context.getString(
                        R.string.single_approx_drops_value,
                        context.getString(R.string.currencySymbol),
                        price.dropPrice.toRoundedPrice()
                    )
                )
                isNeedApprox(false)
            }
            // The bonus row is added only for a non-zero bonus; an exact 0.0 hides it.
            if (price.bonus != 0.0) {
                itemShiftPrice {
                    id(price.bonus.hashCode())
                    resIcon(R.drawable.ic_bonus)
                    titleValue(context.getString(R.string.bonus))
                    rateValue("")
                    priceValue(
                        context.getString(
                            R.string.section_single_approx_value,
                            context.getString(R.string.currencySymbol),
                            price.bonus.roundToInt()
                        )
                    )
                    isNeedApprox(false)
                }
            }
            lineDivider {
                id(LINE_DIVIDER_ID)
                resImage(R.drawable.bg_dots)
            }
            // The total adds the three amounts exactly as the rows above compute them. For
            // example, a drop value of 2.5 over 4 drops gives 10.0, plus 1250 / 100.0 = 12.5, plus
            // a bonus of 3.0, for a total of 25.5.
            val completeCurrentPrice: Double =
                price.dropPrice.toRoundedPrice() * price.completeDropsCount +
                        ((price.currentShiftPrice) / 100.0) + price.bonus.roundToInt()
            currentShiftPrice {
                id(completeCurrentPrice.hashCode())
                // Every "." is removed from the formatted total before it is shown.
                currentPrice(
                    context.getString(
                        R.string.section_current_value_double,
                        context.getString(R.string.currencySymbol),
                        completeCurrentPrice
                    ).replace(".", "")
                )
            }

            initialEstimate {
                id(price.initialEstimate.hashCode())
                initialEstimation(price.initialEstimate)
                // The lambda reads listener only when tapped, so a listener set after the build is
                // still used. With no listener set, the tap does nothing.
                clickInfo {
                    listener?.clickInfo()
                }
            }

        }
    }

    /**
     * requestModelBuild lets Epoxy schedule buildModels rather than running it here. Passing null
     * clears every row.
     */
    fun setData(data: CurrentPriceEntity?) {
        this.data = data
        requestModelBuild()
    }

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    companion object {
        /**
         * Constant id for the single divider row, which carries no data to derive an id from.
         */
        private const val LINE_DIVIDER_ID = 756432423
    }

    /**
     * Implemented by whoever must react to the initial estimate's info tap.
     */
    interface Listener {
        fun clickInfo()
    }

}
