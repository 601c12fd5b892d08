/*
 * Looks up a value for one moment: case 0 returns the type of the first price plan whose period
 * contains it, and other cases return the value of the matching hourly chart item, or null when
 * nothing matches.
 */
package app.consumption.filters

import com.norriria.watts.core.type.priceplan.DevicePricePlanType
import com.norriria.watts.velvonex.feature.devicesettings.priceplan.domain.PricePlanWithPrices
import com.norriria.watts.velvonex.feature.price.model.ChartDataItem
import java.time.ZonedDateTime

internal class PriceLookupFunction(
    private val caseId: Int,
    private val time: ZonedDateTime,
    private val items: List<*>,
) : () -> Any? {

    override fun invoke(): Any? {
        // The hourly case compares LocalDateTime values, so the zone of time plays no part in the
        // match.
        return when (caseId) {
            0 -> {
                items
                    .firstOrNull { (it as PricePlanWithPrices).period.contains(time.toInstant()) }
                    ?.let { (it as PricePlanWithPrices).type }
            }

            else -> items
                .flatMap { (it as Pair<*, *>).second as List<*> }
                .firstOrNull { (it as ChartDataItem.Hour).time == time.toLocalDateTime() }
                ?.let { (it as ChartDataItem.Hour).value }
        }
    }
}
