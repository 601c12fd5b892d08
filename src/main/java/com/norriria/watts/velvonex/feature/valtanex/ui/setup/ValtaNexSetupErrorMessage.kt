/*
 * Turns a setup error into a localized message for the user. It picks a string resource by the
 * error's runtime type and falls back to the shared general mapper for anything not matched. It
 * must be called from a composable, because stringResource reads the current resources. Being
 * read-only, it only looks up strings and never emits UI.
 */
package com.norriria.watts.velvonex.feature.valtanex.ui.setup

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.Stable
import androidx.compose.ui.res.stringResource

import com.norriria.watts.R
import com.norriria.watts.common.errormessage.generalErrorMessageMapper
import com.norriria.watts.feature.valtanex.domain.exception.CardAlreadyAddedException
import com.norriria.watts.feature.valtanex.domain.exception.CardSerialDidNotMatch
import com.norriria.watts.feature.valtanex.domain.exception.InvalidCardIdException
import com.norriria.watts.feature.valtanex.domain.exception.InvalidLocationIdException
import com.norriria.watts.feature.valtanex.domain.exception.InvalidSecurityKeyException
import com.norriria.watts.feature.valtanex.domain.exception.InvalidSerialNumberException
import com.norriria.watts.feature.valtanex.domain.exception.MeterConnectionException
import com.norriria.watts.feature.valtanex.domain.exception.NoAccessToMeterException
import com.norriria.watts.feature.valtanex.domain.exception.NoMetersInRange
import com.norriria.watts.feature.valtanex.domain.exception.WiFiConnectionException
import com.norriria.watts.feature.valtanex.domain.exception.WiFiNoInternetException
import com.norriria.watts.feature.valtanex.domain.model.MeterKey
import com.norriria.watts.feature.valtanex.domain.model.SerialNumber

@Composable
@ReadOnlyComposable
@Stable
fun valtaNexSetupErrorMessage(
    error: Throwable
): String {
    // Branches are tested top to bottom and the first matching type wins, so a subtype placed
    // below one of its supertypes would never be reached.
    return when (error) {
        is SerialNumber.FormatException -> {
            // A malformed serial number gets its own message, distinct from
            // InvalidSerialNumberException further down.
            stringResource(R.string.watts_live_setup_error_invalid_serial_format)
        }
        is ValtaNexSetupBluetoothPermissionBlockedException -> {
            stringResource(R.string.watts_live_setup_error_bluetooth_permission_blocked)
        }
        is ValtaNexSetupCameraPermissionBlockedException -> {
            stringResource(R.string.watts_live_setup_error_camera_permission_blocked)
        }
        is MeterKey.FormatException -> {
            stringResource(R.string.watts_live_meter_pairing_error_invalid_format)
        }
        // Domain Exceptions
        is InvalidSecurityKeyException -> {
            // This shares the invalid-format text with MeterKey.FormatException, so both errors
            // show the user the same message.
            stringResource(R.string.watts_live_meter_pairing_error_invalid_format)
        }
        is NoAccessToMeterException -> {
            stringResource(R.string.watts_live_meter_pairing_error_no_access_to_meter)
        }
        is CardAlreadyAddedException -> {
            stringResource(R.string.watts_live_meter_pairing_error_card_already_added)
        }
        is InvalidCardIdException -> {
            stringResource(R.string.watts_live_meter_pairing_error_invalid_card_id)
        }
        is InvalidLocationIdException -> {
            stringResource(R.string.watts_live_meter_pairing_error_invalid_location_id)
        }
        is CardSerialDidNotMatch -> {
            stringResource(R.string.watts_live_meter_pairing_error_card_serial_did_not_match)
        }
        is InvalidSerialNumberException -> {
            // An invalid serial number shows the support-input analysis subtitle rather than a
            // pairing error string.
            stringResource(R.string.watts_live_pairing_support_input_analysis_failed_subtitle)
        }
        is NoMetersInRange -> {
            stringResource(R.string.watts_live_meter_pairing_error_no_meter_in_range)
        }
        // Domain Exceptions
        is MeterConnectionException -> {
            stringResource(R.string.watts_live_meter_pairing_error_meter_connection)
        }
        is WiFiConnectionException -> {
            stringResource(R.string.watts_live_meter_pairing_error_wifi_connection)
        }
        is WiFiNoInternetException -> {
            stringResource(R.string.watts_live_meter_pairing_error_wifi_no_internet)
        }

        else -> {
            // Every other throwable, including domain errors not listed above, goes to the general
            // mapper, so a string is returned for any input.
            generalErrorMessageMapper(error)
        }
    }
}
