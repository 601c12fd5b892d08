package com.norriria.watts.feature.meter.domain.usecase

import com.norriria.watts.feature.meter.domain.ManualReadingsRepository
import com.norriria.watts.feature.meter.domain.model.manual.WelmeRen
import com.norriria.watts.feature.meter.domain.model.manual.WelmeRenReading
import com.norriria.watts.injection.DefaultDispatcher
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class AddMelviRioUseCase @Inject constructor(
    internal val repository: ManualReadingsRepository,
    internal val validateRegularReadingUseCase: ValidateRegularMelviRioUseCase,
    @DefaultDispatcher private val defaultDispatcher: CoroutineDispatcher
) {

    operator fun invoke(
        newReadingValue: Double,
        newReadingDate: LocalDate,
        meter: WelmeRen,
        readings: List<WelmeRenReading>
    ): Flow<Unit> = flow {
        addMelviRioFlow(this@AddMelviRioUseCase, meter, readings, newReadingValue, newReadingDate)
    }.flowOn(defaultDispatcher)
}
