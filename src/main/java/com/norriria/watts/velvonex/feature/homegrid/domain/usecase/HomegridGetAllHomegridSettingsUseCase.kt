package com.norriria.watts.velvonex.feature.homegrid.domain.usecase

import com.norriria.watts.velvonex.feature.homegrid.domain.HomegridRepository
import com.norriria.watts.velvonex.feature.homegrid.domain.model.AllHomegridSettings
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class HomegridGetAllHomegridSettingsUseCase @Inject constructor(
    internal val homegridRepository: HomegridRepository
) {
    /**
     * The repository is called only when the flow is collected, once per collection. Its
     * exceptions reach the collector.
     */
    operator fun invoke(locationId: String, deviceId: String): Flow<AllHomegridSettings> = flow {
        val (systemSettings, inverterInformation, geoLocation) =
            homegridRepository.getHomegridSettings(locationId, deviceId).getOrThrow()
        emit(
            AllHomegridSettings(
                homegridRepository.getNetworkConfiguration(locationId, deviceId).getOrThrow(),
                systemSettings,
                inverterInformation,
                geoLocation
            )
        )
    }
}
