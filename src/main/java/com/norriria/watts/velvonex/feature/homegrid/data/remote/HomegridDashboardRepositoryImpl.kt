/*
 * Serves the dashboard repository contract by forwarding daily performance requests unchanged to
 * the remote data source. No caching, merging or error handling happens here, so the returned flow
 * behaves exactly like the data source's flow.
 */
package com.norriria.watts.velvonex.feature.homegrid.data.remote

import com.norriria.watts.velvonex.feature.homegrid.domain.HomegridDashboardRepository
import com.norriria.watts.velvonex.feature.homegrid.domain.model.DailyPerformance
import java.time.LocalDate
import kotlinx.coroutines.flow.Flow

class HomegridDashboardRepositoryImpl(
    private val homegridDashboardRemoteDataSource: HomegridDashboardRemoteDataSource,
) : HomegridDashboardRepository {
    override fun getDailyPerformance(
        deviceId: String,
        locationId: String,
        startDate: LocalDate,
        endDate: LocalDate
    ): Flow<DailyPerformance> {
        // Named arguments keep deviceId and locationId from being swapped, since both are plain
        // Strings and the compiler would accept either order.
        return homegridDashboardRemoteDataSource.getDailyPerformance(
            deviceId = deviceId,
            locationId = locationId,
            startDate = startDate,
            endDate = endDate
        )
    }
}
