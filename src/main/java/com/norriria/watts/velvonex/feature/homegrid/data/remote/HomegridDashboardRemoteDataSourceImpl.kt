package com.norriria.watts.velvonex.feature.homegrid.data.remote

import com.norriria.watts.velvonex.feature.homegrid.domain.model.DailyPerformance
import java.time.LocalDate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class HomegridDashboardRemoteDataSourceImpl(
    private val dashboardService: HomegridDashboardService,
) : HomegridDashboardRemoteDataSource {
    override fun getDailyPerformance(
        deviceId: String,
        locationId: String,
        startDate: LocalDate,
        endDate: LocalDate
    ): Flow<DailyPerformance> {
        return dashboardService
            .getDailyPerformance(
                deviceId,
                locationId,
                startDate,
                endDate
            )
            .map { it.toDomain() }
    }
}
