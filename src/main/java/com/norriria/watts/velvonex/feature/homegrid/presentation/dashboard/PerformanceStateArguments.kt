/*
 * Groups a location id, a device and a date range as arguments for a performance state.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard

import com.norriria.watts.feature.user.domain.model.Device
import java.time.LocalDate

data class PerformanceStateArguments(
    val locationId: String,
    val device: Device,
    val from: LocalDate,
    val to: LocalDate
)
