/*
 * Validates the typed reading against the selected meter and date. It returns Loading while inputs
 * are incomplete, Error on bad input or a rejected value, and Success with the parsed number
 * otherwise.
 */
package com.norriria.watts.velvonex.feature.welmeren.addreading

import com.norriria.watts.core.common.result.Result

import java.time.LocalDate

internal class ValidateReadingLambda(private val viewModel: AddWelmeRenReadingViewModel) : suspend (String?, Result<out Any?>, LocalDate?) -> Result<out Double> {
    override suspend fun invoke(
        input: String?,
        meterResult: Result<out Any?>,
        date: LocalDate?
    ): Result<Double> {
        // Null or blank text yields Loading. " 12.5 " trims to 12.5, while "abc" yields Error with
        // InvalidReadingValueException.
        return input?.takeIf(String::isNotBlank)?.let { text ->
            val readingValue =
                text.trim().toDoubleOrNull()
                    ?: return@let Result.Error(exception = InvalidReadingValueException())
            val value = ((meterResult as? Result.Success)?.value ?: return Result.Loading)
                as AddWelmeRenReadingViewModel.MeterItem
            val localDate = date ?: return Result.Loading
            // The use case runs only after the parse, meter and date checks pass; any failure it
            // reports becomes a Result.Error carrying that exception.
            return viewModel.validateRegularMelviRioUseCase(
                value.meter, value.readings, readingValue, localDate
            ).exceptionOrNull()?.let {
                Result.Error(
                    exception = it
                )
            } ?: Result.Success(
                data = readingValue
            )
        }
            ?: Result.Loading
    }
}
