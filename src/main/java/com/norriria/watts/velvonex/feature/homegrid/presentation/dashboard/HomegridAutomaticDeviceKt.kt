/*
 * Turns a stream of locations into a stream of automatic-device states.
 */
@file:JvmName("HomegridAutomaticDeviceKt")

package com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard

import com.norriria.watts.feature.user.domain.model.Location
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapLatest

/**
 * mapLatest cancels the work for an older location once a newer one arrives.
 */
fun Flow<Location>.mapToHomegridAutomaticDevice(): Flow<HomegridAutomaticDevice> = mapLatest { location ->
    resolveHomegridAutomaticDevice(location)
}
