package com.norriria.watts.velvonex.feature.homegrid.domain.usecase

import com.norriria.watts.velvonex.feature.homegrid.domain.HomegridRepository
import com.norriria.watts.velvonex.feature.homegrid.domain.model.SerialNumber
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class HomegridValidateOnboardingCompletedUseCase @Inject constructor(
    private val homegridRepository: HomegridRepository
) : (SerialNumber) -> Flow<SerialNumber> {

    /**
     * Validation starts only when collected, each serial number is forwarded unchanged, and errors
     * reach the collector.
     */
    override fun invoke(serialNo: SerialNumber): Flow<SerialNumber> = flow {
        homegridRepository.validatePairingSerialNumber(serialNo)
            .collect {
                emit(it)
            }
    }
}
