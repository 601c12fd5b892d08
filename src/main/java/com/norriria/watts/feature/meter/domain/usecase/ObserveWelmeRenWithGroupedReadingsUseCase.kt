/*
 * Turns each meter-with-readings emission into a pair of the WelmeRen and its aggregate from
 * AggregateWelmeRenWithReadingsUseCase, or null when the repository emits null. mapLatest cancels
 * an unfinished aggregation once a newer value arrives. flowOn runs the repository flow and the
 * mapping on the default dispatcher.
 */
package com.norriria.watts.feature.meter.domain.usecase

import androidx.compose.runtime.internal.StabilityInferred
import com.norriria.watts.feature.meter.domain.ManualReadingsRepository
import com.norriria.watts.injection.DefaultDispatcher
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapLatest

@StabilityInferred(parameters = 0)
class ObserveWelmeRenWithGroupedReadingsUseCase @Inject constructor(
    private val manualMetersRepository: ManualReadingsRepository,
    internal val aggregateWelmeRenWithReadingsUseCase: AggregateWelmeRenWithReadingsUseCase,
    @DefaultDispatcher private val defaultDispatcher: CoroutineDispatcher
) {
    /**
     * The return type is inferred, so changing what the aggregate use case returns changes this
     * signature.
     */
    operator fun invoke(meterId: String) = manualMetersRepository.observeMeterWithReadingsFlow(meterId = meterId)
        .mapLatest { meterWithReadings ->
            meterWithReadings?.let {
                val (welmeRen, readings) = meterWithReadings

                welmeRen to aggregateWelmeRenWithReadingsUseCase(welmeRen, readings)
            }
        }.flowOn(defaultDispatcher)
}
