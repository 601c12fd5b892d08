/*
 * Validates a manual meter reading and, if it passes, stores it for the meter's location. invoke
 * picks a rule set by the meter's additional-type flag. Both rule sets reject a second
 * user-entered reading on the same day and any date after today. Regular meters must also fit
 * between their earlier and later readings, and additional meters must be positive. The first
 * check that fails decides the returned error.
 */
package com.norriria.watts.feature.meter.domain.usecase

import com.norriria.watts.common.Result
import com.norriria.watts.feature.meter.domain.ManualMetersError
import com.norriria.watts.feature.meter.domain.ManualReadingsRepository
import com.norriria.watts.feature.meter.domain.model.manual.WelmeRenWithReadings
import com.norriria.watts.feature.meter.domain.model.manual.NewReadingModel
import com.norriria.watts.feature.meter.domain.model.manual.ReadingModel
import com.norriria.watts.util.DateUtils
import javax.inject.Inject
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime

class AddReadingUseCase @Inject constructor(
    private val repository: ManualReadingsRepository
) {
    /** Regular meters */
    private suspend fun addRegularMeterReading(
        newReadingDate: LocalDateTime,
        newReadingValue: Double,
        meter: WelmeRenWithReadings
    ): Result<Unit> {
        /** Do not allow multiple user-entered readings in one date */
        if (hasUserEnteredReading(newReadingDate, meter))
            // This is checked first, so a same-day duplicate reports ReadingInDateExists even if
            // its value would also break the ordering checks.
            return Result.Error(ManualMetersError.ReadingInDateExists)
        /** Do not allow reading if new value exceeds later readings */
        if (!readingValueDoesNotExceedLaterValues(newReadingValue, newReadingDate, meter))
            // With a later reading of 120, entering 130 fails here, but 120 itself passes because
            // only strictly smaller later values reject.
            return Result.Error(ManualMetersError.ReadingExceedsFutureValue)
        /** Do not allow reading if new value is lower than earlier values */
        if (!readingValueIsNotLowerThanEarlierValues(newReadingValue, newReadingDate, meter))
            return Result.Error(ManualMetersError.ReadingIsLowerThanEarlierValue)
        /** Do not allow future readings */
        return if (newReadingDate.toLocalDate() <= LocalDate.now())
            // The time of day is dropped: only the local date, converted through DateUtils, is
            // sent with the meter id.
            repository.addReading(meter.welmeRen.locationId,
                NewReadingModel(meter.welmeRen.id, DateUtils.toJavaTime(newReadingDate.toLocalDate()), newReadingValue))
        else Result.Error(ManualMetersError.ReadingDateOutOfBounds)
    }
    /** Additional meters */
    private suspend fun addAdditionalMeterReading(
        newReadingDate: LocalDateTime,
        newReadingValue: Double,
        meter: WelmeRenWithReadings
    ): Result<Unit> {
        /** Do not allow multiple user-entered readings in one date */
        if (hasUserEnteredReading(newReadingDate, meter))
            return Result.Error(ManualMetersError.ReadingInDateExists)
        /** Do not allow readings with value of 0 or below */
        if (readingValueIsNotPositive(newReadingValue))
            // Additional meters skip both ordering checks, so their values need not rise over
            // time, but zero and negatives fail.
            return Result.Error(ManualMetersError.ReadingIsNotPositive)
        /** Do not allow future readings */
        return if (newReadingDate.toLocalDate() <= LocalDate.now())
            repository.addReading(meter.welmeRen.locationId,
                NewReadingModel(meter.welmeRen.id, DateUtils.toJavaTime(newReadingDate.toLocalDate()), newReadingValue))
        else Result.Error(ManualMetersError.ReadingDateOutOfBounds)
    }

    /**
     * Only readings strictly after the date count, including ones that are not user-entered. An
     * empty list passes.
     */
    fun readingValueDoesNotExceedLaterValues(value: Double, date: LocalDateTime, meter: WelmeRenWithReadings): Boolean =
        meter.readings.filter { it.createdDate.toLocalDateTime() > date }
            .none { it.value < value }

    /**
     * This mirrors the later-values check: equal values and a reading at exactly the same
     * date-time do not reject.
     */
    fun readingValueIsNotLowerThanEarlierValues(value: Double, date: LocalDateTime, meter: WelmeRenWithReadings): Boolean =
        meter.readings.filter { it.createdDate.toLocalDateTime() < date }
            .none { it.value > value }

    fun readingValueIsNotPositive(reading: Double): Boolean =
        reading <= 0

    /**
     * Matching on year and day of year ignores the time, so readings at 08:00 and 20:00 on one day
     * collide. Other reading kinds never block.
     */
    fun hasUserEnteredReading(date: LocalDateTime, meter: WelmeRenWithReadings): Boolean =
        meter.readings
            .filterIsInstance<ReadingModel.UserEntered>()
            .any { it.createdDate.year == date.year && it.createdDate.dayOfYear == date.dayOfYear }

    suspend operator fun invoke(
        newReadingDate: LocalDateTime,
        newReadingValue: Double,
        meter: WelmeRenWithReadings
    ): Result<Unit> =
        if (meter.welmeRen.isAdditionalType())
            addAdditionalMeterReading(newReadingDate, newReadingValue, meter)
        else
            addRegularMeterReading(newReadingDate, newReadingValue, meter)
}
