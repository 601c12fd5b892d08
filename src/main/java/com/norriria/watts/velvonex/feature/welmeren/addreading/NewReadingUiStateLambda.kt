/*
 * Builds a NewReadingUiState from the date, the save result and the reading result; readingResult
 * passes through untouched.
 */
package com.norriria.watts.velvonex.feature.welmeren.addreading

import com.norriria.watts.core.common.result.Result
import com.norriria.watts.velvonex.feature.welmeren.addreading.AddWelmeRenReadingViewModel.NewReadingUiState

import java.time.LocalDate

internal class NewReadingUiStateLambda : suspend (LocalDate?, Result<out Any?>, Result<out Any?>) -> NewReadingUiState {
    override suspend fun invoke(
        date: LocalDate?,
        saveResult: Result<out Any?>,
        readingResult: Result<out Any?>
    ): NewReadingUiState {
        // A save result of Error gives (error, false), Success gives (null, true), and any other
        // state, such as Loading, gives (null, false).
        return NewReadingUiState(saveResult as? Result.Error, date, saveResult is Result.Success, readingResult)
    }
}
