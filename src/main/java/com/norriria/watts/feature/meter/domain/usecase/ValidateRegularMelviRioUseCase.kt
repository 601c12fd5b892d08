package com.norriria.watts.feature.meter.domain.usecase

import com.norriria.watts.feature.meter.domain.model.manual.WelmeRen
import com.norriria.watts.feature.meter.domain.model.manual.WelmeRenReading
import com.norriria.watts.injection.DefaultDispatcher
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class ValidateRegularMelviRioUseCase @Inject constructor(
    @DefaultDispatcher private val dispatcher: CoroutineDispatcher
) {
    /**
     * This Result is Kotlin's standard Result, not the common one; validation runs on the default
     * dispatcher, and a failure comes back as a value.
     */
    suspend operator fun invoke(
        meter: WelmeRen,
        readings: List<WelmeRenReading>,
        newReadingValue: Double,
        newReadingDate: LocalDate,
    ): Result<Unit> = withContext(dispatcher) {
        validateRegularReading(
            meter,
            readings,
            newReadingValue,
            newReadingDate
        )
    }
}
