@file:JvmName("HomegridAutomaticDeviceKt")

package com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard

import com.norriria.watts.feature.user.domain.model.Location
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapLatest

fun Flow<Location>.mapToHomegridAutomaticDevice(): Flow<HomegridAutomaticDevice> = mapLatest { location ->
    val device = location.devices.findHomegridAutomatic()

    // The temporary device is checked first, so ExistsTemp wins even when an initialized Homegrid
    // device also exists.
    if (location.devices.findHomegridAutomaticTemp() != null) HomegridAutomaticDevice.ExistsTemp
    else if (device != null) HomegridAutomaticDevice.ExistsInitialized(device)
    else HomegridAutomaticDevice.NotExists
}
