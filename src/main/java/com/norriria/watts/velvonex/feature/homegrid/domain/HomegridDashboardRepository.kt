/*
 * Domain contract that streams a device's daily performance at a location over a date range as a
 * Flow.
 */
package com.norriria.watts.velvonex.feature.homegrid.domain

import com.norriria.watts.velvonex.feature.homegrid.domain.model.DailyPerformance
import java.time.LocalDate
import kotlinx.coroutines.flow.Flow

interface HomegridDashboardRepository {
    fun getDailyPerformance(
        deviceId: String,
        locationId: String,
        startDate: LocalDate,
        endDate: LocalDate
    ): Flow<DailyPerformance>
}
