/*
 * Returns quietly when Wi-Fi is connected; otherwise waits for the repository's first last-error
 * value and throws it wrapped in DeviceWiFiConnectionFailedException.
 */
package com.norriria.watts.velvonex.feature.homegrid.domain.usecase

import kotlinx.coroutines.flow.first

private suspend fun HomegridSetWiFiUseCase.awaitWiFiFailure() {
    if (isWiFiConnected()) return
    val error = homegridBleDeviceRepository.getLastError().first()
    throw HomegridSetWiFiUseCase.DeviceWiFiConnectionFailedException(error)
}
