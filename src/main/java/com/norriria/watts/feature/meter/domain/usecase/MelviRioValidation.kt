/*
 * Checks a proposed manual reading, given as a date and a value, against a meter's existing
 * readings and returns the first failure as a ManualMetersError inside a Result. The checks run in
 * a fixed order. Ordering against later and earlier readings comes first and is skipped for
 * additional-type meters. A future-date check, a positive-value check and a one-reading-per-day
 * check follow.
 */
package com.norriria.watts.feature.meter.domain.usecase

import com.norriria.watts.feature.meter.domain.ManualMetersError
import com.norriria.watts.feature.meter.domain.model.manual.WelmeRen
import com.norriria.watts.feature.meter.domain.model.manual.WelmeRenReading
import java.time.LocalDate
import java.time.ZoneOffset

internal class MelviRioValidation(
    private val date: LocalDate,
    private val meter: WelmeRen,
    private val readings: List<WelmeRenReading>,
    private val value: Double
) {

    fun validate(): Result<Unit> {
        // Stored readings are Instants, so the date is compared as UTC midnight; a reading later
        // that same day therefore counts as after it.
        val readingDateStartOfDay = date.atStartOfDay(ZoneOffset.UTC).toInstant()
        val additionalType = meter.isAdditionalType()

        // Non-additional meters are cumulative, so a new value must fit between earlier and later readings.
        if (!additionalType) {
            readings.forEach {
                // Equal values pass; entering 120 when a later reading holds 100 fails.
                if (it.date.isAfter(readingDateStartOfDay) && it.value < value) {
                    return Result.failure(ManualMetersError.ReadingExceedsFutureValue)
                }
            }

            readings.forEach {
                if (it.date.isBefore(readingDateStartOfDay) && value < it.value) {
                    return Result.failure(ManualMetersError.ReadingIsLowerThanEarlierValue)
                }
            }
        }

        // Today in UTC is allowed; only strictly later dates fail.
        if (date.isAfter(LocalDate.now(ZoneOffset.UTC))) {
            return Result.failure(ManualMetersError.ReadingDateOutOfBounds)
        }

        // Zero fails as well as negative values.
        if (value <= 0) {
            return Result.failure(ManualMetersError.ReadingIsNotPositive)
        }

        // Only one reading per day is allowed.
        readings.forEach {
            if (LocalDate.ofInstant(it.date, ZoneOffset.UTC) == date) {
                return Result.failure(ManualMetersError.ReadingInDateExists)
            }
        }

        return Result.success(Unit)
    }
}
