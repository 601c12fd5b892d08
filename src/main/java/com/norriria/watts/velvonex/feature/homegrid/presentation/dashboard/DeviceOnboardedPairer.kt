/*
 * Pairs an initialized device with its enabled flag, unchanged, so both travel as one value.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard

class DeviceOnboardedPairer {
    suspend operator fun invoke(device: HomegridAutomaticDevice.ExistsInitialized, enabled: Boolean): Pair<HomegridAutomaticDevice.ExistsInitialized, Boolean> {
        return device to enabled
    }
}
