package com.norriria.watts.feature.homegrid.domain.usecase

import com.norriria.watts.feature.homegrid.domain.HomegridRepository
import com.norriria.watts.feature.homegrid.domain.model.AllHomegridSettings
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class HomegridGetAllHomegridSettingsUseCase @Inject constructor(
    private val repository: HomegridRepository
) {
    operator fun invoke(
        locationId: String,
        deviceId: String
    ): Flow<AllHomegridSettings> = flow {
        // The reads run one after another. The first failure throws inside the flow, so
        // nothing is emitted and the collector receives that exception.
        val networkConfiguration = repository.getNetworkConfiguration(locationId, deviceId).getOrThrow()
        val (systemSettings, inverterInformation, geoLocation) =
            repository.getHomegridSettings(locationId, deviceId).getOrThrow()
        val allSettings = AllHomegridSettings(
            networkConfiguration,
            systemSettings,
            inverterInformation,
            requireNotNull(geoLocation) { "Homegrid has no geo location" }
        )
        // Emits exactly once, then completes.
        emit(allSettings)
    }
}
