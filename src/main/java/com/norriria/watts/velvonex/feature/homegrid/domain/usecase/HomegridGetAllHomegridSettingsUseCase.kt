package com.norriria.watts.velvonex.feature.homegrid.domain.usecase

import com.norriria.watts.velvonex.feature.homegrid.domain.HomegridRepository
import com.norriria.watts.velvonex.feature.homegrid.domain.exception.HomegridSettingsDeviceOfflineException
import com.norriria.watts.velvonex.feature.homegrid.domain.model.AllHomegridSettings
import com.norriria.watts.velvonex.feature.homegrid.domain.model.NetworkConfiguration
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class HomegridGetAllHomegridSettingsUseCase @Inject constructor(
    internal val homegridRepository: HomegridRepository
) {
    /**
     * The repository is called only when the flow is collected, once per collection. Its
     * exceptions reach the collector. The network configuration is read first: a Wi-Fi connection
     * without a signal strength counts as offline, and the settings are then not read.
     */
    operator fun invoke(locationId: String, deviceId: String): Flow<AllHomegridSettings> = flow {
        val networkConfiguration = homegridRepository.getNetworkConfiguration(locationId, deviceId).getOrThrow()
        if (networkConfiguration is NetworkConfiguration.Wifi && networkConfiguration.signalStrength == null) {
            throw HomegridSettingsDeviceOfflineException("Homegrid wifi connection signal strength is null.")
        }
        val (systemSettings, inverterInformation, geoLocation) =
            homegridRepository.getHomegridSettings(locationId, deviceId).getOrThrow()
        emit(AllHomegridSettings(networkConfiguration, systemSettings, inverterInformation, geoLocation))
    }
}
