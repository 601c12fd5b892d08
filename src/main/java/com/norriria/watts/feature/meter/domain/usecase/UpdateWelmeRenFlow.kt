/*
 * Wraps a meter update in a cold flow. Each collection calls updateMeter once, then emits Unit on
 * success or throws the error's exception to the collector.
 */
package com.norriria.watts.feature.meter.domain.usecase

import com.norriria.watts.common.Result
import com.norriria.watts.feature.meter.domain.model.manual.WelmeRen
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun UpdateWelmeRenUseCase.updateWelmeRenFlow(meter: WelmeRen): Flow<Unit> {
   return flow {
      when (val result = readingsRepository.updateMeter(meter)) {
         is Result.Success -> emit(result.data)
         is Result.Error -> throw result.exception
      }
   };
}
