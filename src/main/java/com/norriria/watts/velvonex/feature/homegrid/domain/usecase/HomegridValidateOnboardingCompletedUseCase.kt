package com.norriria.watts.velvonex.feature.homegrid.domain.usecase

import com.norriria.watts.velvonex.feature.homegrid.domain.HomegridRepository
import com.norriria.watts.velvonex.feature.homegrid.domain.model.SerialNumber
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class HomegridValidateOnboardingCompletedUseCase @Inject constructor(
    internal val homegridRepository: HomegridRepository
) : (SerialNumber) -> Flow<SerialNumber> {

    /**
     * Validation starts only when collected, the serial number is forwarded unchanged once the
     * Homegrid is fully configured, and errors reach the collector.
     */
    override fun invoke(serialNo: SerialNumber): Flow<SerialNumber> = flow {
        val state = homegridRepository.getHomegridConfigurationState(serialNo.value).getOrThrow()
        if (!state.isSystemSettingsConfigured || !state.isInverterSettingsConfigured || !state.isAddressConfigured) {
            throw HomegridNotOnboarded(serialNo)
        }
        emit(serialNo)
    }

    class HomegridNotOnboarded(val serialNumber: SerialNumber) : Exception("Homegrid ${serialNumber.value} is not onboarded")
}
