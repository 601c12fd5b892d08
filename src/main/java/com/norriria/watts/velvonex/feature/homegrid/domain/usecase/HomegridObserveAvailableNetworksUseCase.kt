/*
 * Exposes the Wi-Fi networks reported by the BLE device repository as a flow of lists, passed on
 * without filtering, sorting or deduplication.
 */
package com.norriria.watts.velvonex.feature.homegrid.domain.usecase

import com.norriria.watts.velvonex.feature.homegrid.domain.HomegridBleDeviceRepository
import com.norriria.watts.velvonex.feature.homegrid.domain.model.WifiNetwork
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class HomegridObserveAvailableNetworksUseCase @Inject constructor(
    private val homegridBleDeviceRepository: HomegridBleDeviceRepository,
) {
    operator fun invoke(): Flow<List<WifiNetwork>> {
        return homegridBleDeviceRepository.observeWiFiNetworks()
    }
}
