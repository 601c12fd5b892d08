package app.consumption2

import com.norriria.watts.core.consumption.DataStatus
import com.norriria.watts.core.consumption.domain.usecase.BaseGetAggregatedConsumptionsUseCase
import java.time.Instant
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.ZoneId

/**
 * Resolves the data status for the period picked by [periodIndex] (0 day, 1 month, 2 week, otherwise year),
 * measured from [time], or from now when [time] is missing.
 */
class DataStatusByPeriod(
    private val useCase: BaseGetAggregatedConsumptionsUseCase,
    private val time: OffsetDateTime?,
    private val zone: ZoneId,
    private val localTime: LocalDateTime,
    private val periodIndex: Int,
) : () -> DataStatus {
    override fun invoke(): DataStatus {
        // The index order is day, month, week, not size order; any other index, including
        // negatives, selects YEAR.
        val today = when (periodIndex) {
            0 -> AggregationPeriod.DAY
            1 -> AggregationPeriod.MONTH
            2 -> AggregationPeriod.WEEK
            else -> AggregationPeriod.YEAR
        }

        // With no time the current instant is used, then converted to the zone's local date-time
        // before the use case sees it.
        val instant = time?.toInstant() ?: Instant.now()
        val today2 = LocalDateTime.ofInstant(instant, zone)

        return useCase.getDataStatus(today, today2, localTime)
    }
}
