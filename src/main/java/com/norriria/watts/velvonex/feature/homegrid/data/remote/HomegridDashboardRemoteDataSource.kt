/*
 * Declares how daily performance for one device at one location is fetched over an inclusive-named
 * start and end date range.
 */
package com.norriria.watts.velvonex.feature.homegrid.data.remote

import com.norriria.watts.velvonex.feature.homegrid.domain.model.DailyPerformance
import java.time.LocalDate
import kotlinx.coroutines.flow.Flow

interface HomegridDashboardRemoteDataSource {
    fun getDailyPerformance(
        deviceId: String,
        locationId: String,
        startDate: LocalDate,
        endDate: LocalDate
    ): Flow<DailyPerformance>
}
