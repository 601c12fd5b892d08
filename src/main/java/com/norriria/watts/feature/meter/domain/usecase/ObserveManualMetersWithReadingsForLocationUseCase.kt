/*
 * Streams each manual meter at a location together with its readings and this year's consumption.
 * Every repository emission is mapped off the main thread on the injected dispatcher. Each meter's
 * readings are sorted by date, then aggregated into yearly totals. Only the entry for the current
 * year in the given zone is kept.
 */
package com.norriria.watts.feature.meter.domain.usecase

import com.norriria.watts.feature.meter.domain.ManualReadingsRepository
import com.norriria.watts.feature.meter.domain.model.manual.WelmeRen
import com.norriria.watts.feature.meter.domain.model.manual.WelmeRenReading
import com.norriria.watts.injection.DefaultDispatcher
import java.time.Year
import java.time.ZoneId
import javax.inject.Inject
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapLatest

class ObserveManualMetersWithReadingsForLocationUseCase @Inject constructor(
    private val readingsRepository: ManualReadingsRepository,
    internal val aggregateUseCase: AggregateWelmeRenWithReadingsUseCase,
    @DefaultDispatcher private val dispatcher: CoroutineDispatcher
) {
    operator fun invoke(locationId: String, zoneId: ZoneId): Flow<ImmutableList<MeterWithReadings>> {
        // mapLatest cancels an unfinished aggregation when the repository emits again, so only the
        // newest data is mapped.
        return readingsRepository.observeMetersWithReadingsForLocation(locationId).mapLatest { items ->
            items.map { meterAndotherReading ->
                val (meter, otherReading) = meterAndotherReading
                // Readings are ordered by date before aggregation
                val sortedReadings = otherReading.sortedBy { it.date }.toImmutableList()
                // The aggregate use case gets the sorted list, the same one stored in the result.
                val aggregated = aggregateUseCase(meter, sortedReadings)
                MeterWithReadings(
                    meter = meter,
                    readings = sortedReadings,
                    currentYearConsumption = aggregated.firstOrNull { it.year == Year.now(zoneId) }?.consumptionInUnits ?: 0.0
                )
            }.toImmutableList()
        }
        .flowOn(dispatcher)
    }

    /**
     * One result row: the meter, its date-ordered readings and the current year's consumption in
     * units.
     */
    data class MeterWithReadings(
        val meter: WelmeRen,
        val readings: ImmutableList<WelmeRenReading>,
        val currentYearConsumption: Double
    )
}
