/*
 * Builds the carbon-emissions dashboard widget from a CO2 state, an optional reference time and an
 * optional green-energy result. A widget is returned only while the state's next zone time still
 * lies ahead of the clock; otherwise the result is null. The values shown all come from the
 * current zone's first occurrence time and the next zone time: a time label, the remaining hours
 * and minutes, a progress percentage and a next-zone label.
 */
package com.norriria.watts.feature.dashboard.automaticdevice.widgetusecase

import com.norriria.watts.common.Result
import com.norriria.watts.feature.dashboard.automaticdevice.DashboardWidgetItem
import com.norriria.watts.feature.dashboard.powerzones.domain.model.Co2StateDomainModel
import java.time.Duration
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter
import javax.inject.Inject

class CarbonEmissionsUseCase @Inject constructor() {

    fun invoke(
        state: Co2StateDomainModel,
        time: OffsetDateTime?,
        greenEnergyResult: Result<Int>?
    ): DashboardWidgetItem.CarbonEmissions? {
        // A null time falls back to the current clock. This value drives the time label, the
        // remaining time and the progress, while the check below always reads the clock directly.
        val dateTime = time?: OffsetDateTime.now()
        return if (state.powerzonePeriod.nextZoneTime.isAfter(OffsetDateTime.now())) {
            // Only a Success supplies the green-energy value; a failure or a null result leaves
            // hintValue null.
            val hintValue = when (greenEnergyResult) {
                is Result.Success -> greenEnergyResult.data
                else -> null
            }
            // Remaining time is rounded up to whole minutes, then split into hours and minutes, so
            // 2 h 30 min 10 s gives ("2", "31"). Progress is the elapsed share of the zone, truncated: 10:00–12:00
            // at 11:00 gives 50. A failed or missing green-energy result shows 0 and sets the
            // flag.
            DashboardWidgetItem.CarbonEmissions(
                state.co2Now.value,
                hintValue ?: 0,
                dateTime.format(DateTimeFormatter.ofPattern("HH:mm")),
                Pair(
                    (Math.ceil(
                        Duration.between(dateTime, state.powerzonePeriod.nextZoneTime)
                            .toMillis() / 60000.0
                    ).toLong() / 60).toString(),
                    (Math.ceil(
                        Duration.between(
                            dateTime,
                            state.powerzonePeriod.nextZoneTime
                        ).toMillis() / 60000.0
                    ).toLong() % 60).toString()
                ),
                (Duration.between(
                    state.powerzonePeriod.currentZoneFirstOccurenceTime,
                    dateTime
                ).toMillis() / Duration.between(
                    state.powerzonePeriod.currentZoneFirstOccurenceTime,
                    state.powerzonePeriod.nextZoneTime
                ).toMillis().toDouble() * 100).toInt(),
                state.powerzonePeriod.nextZoneTime.format(DateTimeFormatter.ofPattern("HH:mm")),
                (hintValue == null),
                state.powerzonePeriod
            )
        } else {
            // Once the next zone time is no longer ahead of the clock, no widget is built, so
            // callers must handle a null return.
            null
        }
    }
}
