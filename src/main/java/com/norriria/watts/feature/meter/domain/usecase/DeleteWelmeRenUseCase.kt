package com.norriria.watts.feature.meter.domain.usecase

import com.norriria.watts.feature.meter.domain.ManualReadingsRepository
import com.norriria.watts.feature.meter.domain.model.manual.WelmeRen

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class DeleteWelmeRenUseCase @Inject constructor(private val welmeRenRepository: ManualReadingsRepository) {
    /**
     * Cold flow: the meter is deleted only when collected, and no value is emitted.
     */
    operator fun invoke(meter: WelmeRen): Flow<Unit> = flow {
        welmeRenRepository.deleteMeter(meter)
    }
}
