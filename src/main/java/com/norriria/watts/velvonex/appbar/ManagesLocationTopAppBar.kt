/*
 * Defines what a location-aware top app bar needs from its host. It exposes streams of per-device
 * aggregated consumption, all locations with their devices, the current location and a
 * notification flag, plus one action to switch location.
 */
package com.norriria.watts.velvonex.appbar

import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.type.device.DeviceId
import com.norriria.watts.feature.user.domain.model.Location
import com.norriria.watts.feature.user.domain.model.LocationWithDevices
import com.norriria.watts.velvonex.feature.consumption.domain.model.AggregatedDeviceConsumption
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.coroutines.flow.Flow

interface ManagesLocationTopAppBar {
    /**
     * Map values are nullable, so a device can appear as a key with no aggregated consumption.
     */
    val aggregatedConsumptions: Flow<Result<ImmutableMap<DeviceId, AggregatedDeviceConsumption?>>>
    val allLocations: Flow<Result<ImmutableList<LocationWithDevices>>>
    val currentLocation: Flow<Result<Location>>
    val notificationAlarm: Flow<Boolean>

    /**
     * Takes a plain String rather than a Location, and returns nothing; any effect shows up
     * through currentLocation.
     */
    fun changeCurrentLocation(location: String)
}
