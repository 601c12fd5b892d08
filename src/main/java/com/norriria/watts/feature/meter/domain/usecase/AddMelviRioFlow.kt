/*
 * Adds a manual meter reading by emitting into the caller's flow. The reading is checked against
 * the meter's earlier readings first, and only if it passes is it stored in the repository. Any
 * rule breach or storage error is thrown to the collector.
 */
package com.norriria.watts.feature.meter.domain.usecase

import com.norriria.watts.common.Result
import com.norriria.watts.feature.meter.domain.model.manual.WelmeRen
import com.norriria.watts.feature.meter.domain.model.manual.WelmeRenReading
import com.norriria.watts.feature.meter.domain.model.manual.NewReadingModel
import java.time.LocalDate
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Unit>.addMelviRioFlow(
    addUseCase: AddMelviRioUseCase,
    meter: WelmeRen,
    readings: List<WelmeRenReading>,
    readingValue: Double, readingDate: LocalDate,
) {
    // Validation runs before the repository call, so a rejected value or date never reaches
    // storage.
    addUseCase.validateRegularReadingUseCase(
        meter,
        readings,
        readingValue,
        readingDate
    ).onFailure {
        throw it
    }

    val repository = addUseCase.repository
    when (val result = repository.addReading(
        locationId = meter.locationId,
        newReadingModel = NewReadingModel(
            meterId = meter.id,
            createdDate = readingDate,
            value = readingValue
        )
    )) {
        is Result.Error -> {
            // The error is thrown rather than emitted, so collectors see failure only through
            // exception handling.
            throw result.exception
        }

        is Result.Success -> emit(result.data)
    }
}
