/*
 * Turns a location-settings error result into display text: three known exception types each get
 * their own string resource, and every other case goes to the general error mapper.
 */
package com.norriria.watts.velvonex.feature.locationsettings.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.res.stringResource
import com.norriria.watts.R
import com.norriria.watts.common.errormessage.generalErrorMessageMapper
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.feature.location.domain.LocationError
import com.norriria.watts.velvonex.feature.locationsettings.ui.settingchange.InvalidIntException

/**
 * The when checks the exception's type; a null errorResult or a null exception matches no
 * is-branch, so null reaches generalErrorMessageMapper.
 */
@Composable
@ReadOnlyComposable
fun locationSettingErrorMessage(errorResult: Result.Error?) = when (errorResult?.exception) {
    is InvalidIntException -> stringResource(R.string.no_intevel_value_text)
    is LocationError.DuplicateName -> stringResource(R.string.duplicate_name_error_text)
    is LocationError.DeleteLastLocation -> stringResource(R.string.last_location_delete_error_text)
    else -> generalErrorMessageMapper(errorResult?.exception)
}
