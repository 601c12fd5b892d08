/*
 * Deletes a whole meter through the repository in a cold Flow; success emits once, while an error
 * is thrown rather than emitted, ending the flow.
 */
package com.norriria.watts.feature.meter.domain.usecase

import com.norriria.watts.common.Result
import com.norriria.watts.feature.meter.domain.model.manual.WelmeRen
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

public fun DeleteWelmeRenUseCase.DeleteWelmeRenFlow(meter: WelmeRen) : Flow<Unit> {
    return flow {
        when (val result = manualReadingsRepository.deleteMeter(meter)) {
            is Result.Error -> throw result.exception
            is Result.Success -> emit(result.data)
        }
    }
}
