/*
 * Flattens every plan's price entries into one map from each half-open from..<to range to a price.
 * Because toMap keeps the last value for a key, a range that appears in several plans takes the
 * later plan's price.
 */
package app.insight.lambdas

import com.norriria.watts.core.type.priceplan.DevicePricePlanType
import com.norriria.watts.velvonex.feature.devicesettings.priceplan.domain.PricePlanWithPrices
import java.time.Instant
import kotlin.ranges.OpenEndRange

class PricePlanPriceMapper {
    suspend operator fun invoke(
        pricePlans: List<PricePlanWithPrices>
    ): Map<OpenEndRange<Instant>, Double> =
        pricePlans.flatMap { plan ->
            plan.prices.values.map { price ->
                val range = price.from..<price.to
                range to when (plan.type) {
                    // Flat-rate plans take the entry's own total price and do not look it up
                    // through realPrice.
                    DevicePricePlanType.FLAT_RATE -> price.priceInTotal.toDouble()

                    DevicePricePlanType.FIXED,
                    DevicePricePlanType.VARIABLE -> {
                        // Ranges without a plan price count as 0
                        plan.realPrice(range) ?: 0.0
                    }
                }
            }
        }.toMap()
}
