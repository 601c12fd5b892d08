/*
 * Turns a successful consumption result into day-granularity page items in the secondary unit,
 * keyed newest first. Error and loading results are returned unchanged.
 */
package app.history.heating

import com.google.android.gms.internal.measurement.i0_2
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.velvonex.Granularity
import com.norriria.watts.velvonex.feature.history.BaseHistoryViewModel
import com.norriria.watts.velvonex.feature.history.heating.model.getPageConsumptionItemsInSecondaryUnit
import java.time.Clock
import java.time.ZoneId

private fun SecondaryUnitConsumptionsMapper(
    result: Result<List<ConsumptionDomainWithGranularityModel>>,
    zoneId: ZoneId,
    clock: Clock,
): Any {
    return when (result) {
        is Result.Success -> {
            i0_2.g(
                result.data
                    .getPageConsumptionItemsInSecondaryUnit(
                        BaseHistoryViewModel.getCurrentPeriodStartTime(
                            zoneId,
                            Granularity.DAY,
                            clock,
                        ),
                        Granularity.DAY,
                        zoneId,
                    )
                    .sortedByDescending { it.date }
                    .withIndex()
                    .associate { (i, item) -> i to item },
            )
        }
        is Result.Error,
        is Result.Loading,
        -> result
    }
}
