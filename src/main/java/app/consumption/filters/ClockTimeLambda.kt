/*
 * Reads the current time from the injected clock in the given zone: case 1 yields today's date,
 * and any other case yields the date-time truncated to the hour.
 */
package app.consumption.filters

import java.time.Clock
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit

internal class ClockTimeLambda(
    private val caseId: Int,
    private val clock: Clock,
) : suspend (Unit, ZoneId) -> Any {

    override suspend fun invoke(unit: Unit, zone: ZoneId): Any = when (caseId) {
        1 -> LocalDate.now(clock.withZone(zone))
        else -> ZonedDateTime.now(clock.withZone(zone)).truncatedTo(ChronoUnit.HOURS)
    }

}
