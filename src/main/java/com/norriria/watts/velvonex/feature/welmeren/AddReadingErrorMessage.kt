/*
 * Turns an optional error result from adding a reading into a localized message to show the user.
 * The throwable inside the error picks the text: known ManualMetersError cases get their own
 * string resources, a generic one goes through the shared mapper, InvalidReadingValueException
 * gets its own string, and anything else falls back to the mapper's default.
 */
package com.norriria.watts.velvonex.feature.welmeren

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.res.stringResource
import com.norriria.watts.R
import com.norriria.watts.common.errormessage.generalErrorMessageMapper
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.feature.meter.domain.ManualMetersError
import com.norriria.watts.velvonex.feature.welmeren.addreading.InvalidReadingValueException

@Composable
@ReadOnlyComposable
fun Result.Error?.addReadingErrorMessage(): String {
    // A null receiver gives a null throwable here, which falls through to the last branch.
    val errorModel: Throwable? = this?.throwable
    return if(errorModel is ManualMetersError) {
        // The when is used as a value with no else, so it must list every ManualMetersError
        // subtype; a new case needs a branch here.
        when(errorModel) {
            is ManualMetersError.Generic -> generalErrorMessageMapper(errorModel)
            ManualMetersError.ReadingDateOutOfBounds -> stringResource(R.string.add_reading_error_out_of_range)
            ManualMetersError.ReadingExceedsFutureValue -> stringResource(R.string.add_reading_error_future_exists)
            ManualMetersError.ReadingInDateExists -> stringResource(R.string.add_reading_error_in_date_exists)
            ManualMetersError.ReadingIsLowerThanEarlierValue -> stringResource(R.string.add_reading_error_less_than_old)
            ManualMetersError.ReadingIsNotPositive -> stringResource(R.string.add_reading_error_none_positive)
        }
    } else if(errorModel is InvalidReadingValueException) {
        stringResource(R.string.invalid_reading_value)
    } else {
        generalErrorMessageMapper(null)
    }
}
