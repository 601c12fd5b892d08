/*
 * Unpacks PerformanceStateArguments into a call to the daily performance use case, passing device
 * id, location id, then the from and to dates in that order.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard

import com.norriria.watts.velvonex.feature.homegrid.domain.usecase.HomegridGetDailyPerformanceUseCase

class DailyPerformanceFetcher(private val useCase: HomegridGetDailyPerformanceUseCase) {
    operator fun invoke(arguments: PerformanceStateArguments) = useCase(
        arguments.device.id,
        arguments.locationId,
        arguments.from,
        arguments.to,
    )
}
