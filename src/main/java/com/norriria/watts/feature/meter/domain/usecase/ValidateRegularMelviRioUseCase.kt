package com.norriria.watts.feature.meter.domain.usecase

import com.norriria.watts.feature.meter.domain.model.manual.WelmeRen
import com.norriria.watts.feature.meter.domain.model.manual.WelmeRenReading
import com.norriria.watts.injection.DefaultDispatcher
import com.norriria.watts.util.time.DateTimeUtils
import com.norriria.watts.feature.meter.domain.ManualMetersError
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

/**
 * The rules of regular meter readings: a new value may not exceed a later reading nor be lower
 * than an earlier one, and may not lie in the future. Days are the app's time zone's, as the
 * add-reading screen picks them. Additional meters only need a value above
 * zero. A meter takes one reading a day.
 */
private fun validateRegularReading(
    meter: WelmeRen,
    readings: List<WelmeRenReading>,
    newReadingValue: Double,
    newReadingDate: LocalDate,
): Result<Unit> {
    val datedValues = readings.map { it.date.atZone(DateTimeUtils.appTimeZoneId()).toLocalDate() to it.value }
    val error = when {
        meter.isAdditionalType() && newReadingValue <= 0 -> ManualMetersError.ReadingIsNotPositive
        !meter.isAdditionalType() && datedValues.any { (date, value) -> date > newReadingDate && value < newReadingValue } ->
            ManualMetersError.ReadingExceedsFutureValue
        !meter.isAdditionalType() && datedValues.any { (date, value) -> date < newReadingDate && value > newReadingValue } ->
            ManualMetersError.ReadingIsLowerThanEarlierValue
        newReadingDate > LocalDate.now(DateTimeUtils.appTimeZoneId()) -> ManualMetersError.ReadingDateOutOfBounds
        datedValues.any { (date, _) -> date == newReadingDate } -> ManualMetersError.ReadingInDateExists
        else -> null
    }
    return error?.let { Result.failure(it) } ?: Result.success(Unit)
}
