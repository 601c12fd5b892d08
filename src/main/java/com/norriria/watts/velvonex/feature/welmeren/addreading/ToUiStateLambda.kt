/*
 * Turns a Result of a meter item into the add-reading screen state. An error becomes Error,
 * loading stays Loading, and a successful item becomes Ready.
 */
package com.norriria.watts.velvonex.feature.welmeren.addreading

import com.norriria.watts.core.common.result.Result
import java.time.LocalDate
import java.time.ZoneId

private fun ToUiStateLambda(
    it: Result<AddWelmeRenReadingViewModel.MeterItem>,
    zoneId: ZoneId,
): AddWelmeRenReadingViewModel.AddReadingUiState =
    when (it) {
        is Result.Error -> {
            AddWelmeRenReadingViewModel.AddReadingUiState.Error(
                throwable = it.exception ?: Exception("Unknown error"),
            )
        }

        Result.Loading -> AddWelmeRenReadingViewModel.AddReadingUiState.Loading
        is Result.Success -> it.data?.let {
            AddWelmeRenReadingViewModel.AddReadingUiState.Ready(
                meterName = it.meter.name,
                unit = it.meter.unit,
                lastReading = it.lastReading?.let {
                    AddWelmeRenReadingViewModel.LastReadingData(
                        value = it.value,
                        date = LocalDate.ofInstant(it.date, zoneId),
                    )
                },
                isMeterAdditive = it.meter.isAdditionalType(),
                unavailableReadingDates = it.unavailableReadingDates,
            )
        }
            ?: AddWelmeRenReadingViewModel.AddReadingUiState.Loading
    }
