/*
 * Builds the identifiers and date window for performance queries, or returns null when the device
 * is not initialized.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard

import com.norriria.watts.feature.user.domain.model.Location
import java.time.Clock
import java.time.LocalDate

class PerformanceArgumentsBuilder(private val clock: Clock) {
    suspend operator fun invoke(location: Location, device: HomegridAutomaticDevice, unit: Unit): PerformanceStateArguments? {
        return if (device !is HomegridAutomaticDevice.ExistsInitialized) {
            null
        } else {
            // The window ends tomorrow and starts eight days before it; with today as day 10, from
            // is day 3 and to is day 11.
            val tomorrow = LocalDate.now(clock).plusDays(1L)
            PerformanceStateArguments(
                locationId = location.id.id,
                device = device.value,
                from = tomorrow.minusDays(8L),
                to = tomorrow,
            )
        }
    }
}
