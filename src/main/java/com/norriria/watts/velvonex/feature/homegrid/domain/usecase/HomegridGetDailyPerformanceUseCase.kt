/*
 * Passes a daily performance request for one device, location and date range straight to the
 * dashboard repository and returns its flow unchanged.
 */
package com.norriria.watts.velvonex.feature.homegrid.domain.usecase

import com.norriria.watts.velvonex.feature.homegrid.domain.HomegridDashboardRepository
import com.norriria.watts.velvonex.feature.homegrid.domain.model.DailyPerformance
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class HomegridGetDailyPerformanceUseCase @Inject constructor(
    private val homegridDashboardRepository: HomegridDashboardRepository
) {
    /**
     * The argument order is deviceId before locationId, unlike the settings use case in this
     * package.
     */
    operator fun invoke(
        deviceId: String,
        locationId: String,
        startDate: LocalDate,
        endDate: LocalDate
    ): Flow<DailyPerformance> = homegridDashboardRepository.getDailyPerformance(deviceId, locationId, startDate, endDate)
}
