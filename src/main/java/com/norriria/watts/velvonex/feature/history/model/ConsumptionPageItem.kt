/*
 * One page of consumption history: its bars, total, data status, optional budget and estimate
 * flag. startTimeOfCurrentBar gives the start of the bar that holds the current moment in a zone,
 * for each granularity.
 */
package com.norriria.watts.velvonex.feature.history.model

import androidx.compose.runtime.Immutable
import com.norriria.watts.core.consumption.DataStatus
import com.norriria.watts.core.consumption.domain.model.Budget
import com.norriria.watts.extensions.atStartOfDay
import com.norriria.watts.velvonex.Granularity
import java.time.LocalDateTime
import java.time.ZoneId

@Immutable
interface ConsumptionPageItem {
    val time: LocalDateTime
    val dataStatus: DataStatus
    val consumptionBarItems: List<ConsumptionBarItem>
    val budget: Budget?
    val totalConsumption: Double
    val isAllEstimatedTogether: Boolean
}

/**
 * DAY cuts the time down to the current hour. WEEK and MONTH, whose bars are days, apply the
 * atStartOfDay extension. YEAR, whose bars are months, also moves to day 1.
 */
internal fun Granularity.startTimeOfCurrentBar(
    timeZone: ZoneId
): LocalDateTime {
    return when(this) {
        Granularity.DAY -> LocalDateTime.now(timeZone).withMinute(0).withSecond(0).withNano(0)
        Granularity.WEEK -> LocalDateTime.now(timeZone).atStartOfDay()
        Granularity.MONTH -> LocalDateTime.now(timeZone).atStartOfDay()
        Granularity.YEAR -> LocalDateTime.now(timeZone).atStartOfDay().withDayOfMonth(1)
    }
}
