/*
 * Pairs a location id with its device ids, as sent by the consumption sync.
 */
package com.norriria.watts.core.workers

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
data class LocationWithDeviceId(
    val locationId: String,
    val devicesId: List<String>
)
