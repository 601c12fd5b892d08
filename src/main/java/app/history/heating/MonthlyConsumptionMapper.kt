/*
 * Maps a heating consumption result to monthly history page items. On success it builds the items
 * with MONTH granularity, anchored at the start of the current period taken from the injected
 * clock and zone. It then orders them newest first, keys each by its position, and passes the map
 * to i0_2.g. Loading and Error results are returned unchanged.
 */
package app.history.heating

import com.google.android.gms.internal.measurement.i0_2
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.type.device.DeviceUnit
import com.norriria.watts.velvonex.Granularity
import com.norriria.watts.velvonex.feature.history.BaseHistoryViewModel
import com.norriria.watts.velvonex.feature.history.heating.model.HeatingConsumptionItem
import com.norriria.watts.velvonex.feature.history.heating.model.getPageConsumptionItemsInSecondaryUnit
import java.time.Clock
import java.time.ZoneId

class MonthlyConsumptionMapper(private val clock: Clock) {
    operator fun invoke(
        result: Result<List<HeatingConsumptionItem>>,
        zoneId: ZoneId,
        heatingSecondaryDisplayUnitExtra: DeviceUnit,
        shouldDisplayHeatingAveragePerDayConsumptionAsKLSummarySize: Boolean
    ) = when (result) {
        is Result.Success -> {
            val granularity = Granularity.MONTH
            // Positions start at 0 for the newest item. Items dated March, January and February
            // become 0 to March, 1 to February and 2 to January.
            i0_2.g(
                getPageConsumptionItemsInSecondaryUnit(
                    consumptions = result.value,
                    currentPageTime = BaseHistoryViewModel.getCurrentPeriodStartTime(
                        zoneId,
                        granularity,
                        clock
                    ),
                    granularity,
                    zoneId
                ).sortedByDescending { it.time }
                    .withIndex().associate { it.index to it.value }
            )
        }
        is Result.Loading -> result
        is Result.Error -> result
    }
}
