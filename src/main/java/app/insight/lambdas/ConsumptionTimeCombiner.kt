/*
 * Packs the consumption result list and the date-time into a ConsumptionTimeData value, with no
 * computation of its own.
 */
package app.insight.lambdas

import insightdata.ConsumptionTimeData
import java.time.ZonedDateTime
import java.util.Locale

class ConsumptionTimeCombiner {
    suspend operator fun invoke(
        result: List<*>,
        dateTime: ZonedDateTime,
        locale: Locale
    ): ConsumptionTimeData = ConsumptionTimeData(dateTime, result)
}
