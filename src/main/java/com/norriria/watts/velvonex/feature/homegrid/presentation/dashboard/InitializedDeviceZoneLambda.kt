/*
 * Pairs an initialized device with a zone id, both unchanged, as a suspending two-argument
 * function for places that need one.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard

import java.time.ZoneId
import kotlin.Pair

class `InitializedDeviceZoneLambda` : suspend (HomegridAutomaticDevice.ExistsInitialized, ZoneId) -> Pair<HomegridAutomaticDevice.ExistsInitialized, ZoneId> {
    override suspend operator fun invoke(device: HomegridAutomaticDevice.ExistsInitialized, zoneId: ZoneId): Pair<HomegridAutomaticDevice.ExistsInitialized, ZoneId> {
        // Simply return a Pair of the received arguments
        return device to zoneId
    }
}
