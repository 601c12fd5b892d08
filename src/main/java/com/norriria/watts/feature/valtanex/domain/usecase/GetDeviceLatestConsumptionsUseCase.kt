/*
 * Asks the repository for one device's consumptions over a range starting 24 hours back and ending
 * at the current clock time.
 */
package com.norriria.watts.feature.valtanex.domain.usecase

import com.norriria.watts.feature.valtanex.domain.ValtaNexRepository
import com.norriria.watts.feature.valtanex.domain.model.Consumption
import java.time.Clock
import java.time.Instant
import java.time.ZoneId
import java.time.temporal.ChronoUnit
import javax.inject.Inject

class GetDeviceLatestConsumptionsUseCase @Inject constructor(
    private val valtaNexRepository: ValtaNexRepository,
    private val clock: Clock
) {

    suspend operator fun invoke(deviceId: String): List<Consumption> {
        // The start is now in Copenhagen time, cut to whole minutes, minus 24 hours: 12:34:56
        // gives 12:34:00 the previous day.
        val from = Instant.now(clock)
            .atZone(ZoneId.of("Europe/Copenhagen"))
            .truncatedTo(ChronoUnit.MINUTES)
            .minusHours(24)

        return valtaNexRepository.getConsumptions(
            deviceId = deviceId,
            from = from.toInstant(),
            to = Instant.now(clock)
        )
    }
}
