package com.norriria.watts.feature.meter.domain.usecase

import com.norriria.watts.feature.meter.domain.ManualReadingsRepository
import com.norriria.watts.feature.meter.domain.model.manual.WelmeRen

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class DeleteWelmeRenUseCase @Inject constructor(internal val manualReadingsRepository: ManualReadingsRepository) {
    /**
     * Cold flow: the meter is deleted only when collected; a refused deletion is thrown to the
     * collector.
     */
    operator fun invoke(meter: WelmeRen): Flow<Unit> = DeleteWelmeRenFlow(meter)
}
