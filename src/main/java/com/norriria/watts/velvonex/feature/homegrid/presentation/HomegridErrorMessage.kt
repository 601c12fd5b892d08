/*
 * Maps homegrid feature exceptions to user-facing strings for Compose UI. A single composable
 * checks the throwable against the homegrid domain and presentation exception types in order and
 * returns the string resource of the first match. Anything unmatched, including null, goes to
 * generalErrorMessageMapper. Several validation failures share common_error_default or
 * common_error_unexpected rather than having their own text.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.res.stringResource
import com.norriria.watts.R
import com.norriria.watts.common.errormessage.generalErrorMessageMapper
import com.norriria.watts.velvonex.feature.homegrid.domain.exception.HomegridPairingCreateSubscriptionAlreadyCreatedException
import com.norriria.watts.velvonex.feature.homegrid.domain.exception.HomegridPairingCreateSubscriptionLocationIdNotFoundException
import com.norriria.watts.velvonex.feature.homegrid.domain.exception.HomegridSetupBadPinException
import com.norriria.watts.velvonex.feature.homegrid.domain.exception.HomegridSetupNoConnectionToDeviceException
import com.norriria.watts.velvonex.feature.homegrid.domain.exception.HomegridSetupSaveInverterSettingsFailedException
import com.norriria.watts.velvonex.feature.homegrid.domain.exception.HomegridSetupSaveLocationInvalidDataProvidedException
import com.norriria.watts.velvonex.feature.homegrid.domain.exception.HomegridSetupSaveSystemSettingsFailedException
import com.norriria.watts.velvonex.feature.homegrid.domain.exception.HomegridSetupSerialNoNotFoundException
import com.norriria.watts.velvonex.feature.homegrid.domain.exception.HomegridStartLiveModeException
import com.norriria.watts.velvonex.feature.homegrid.domain.exception.HomegridUnexpectedApiErrorException
import com.norriria.watts.velvonex.feature.homegrid.domain.exception.HomegridWifiSetupFailedDeviceOperationException
import com.norriria.watts.velvonex.feature.homegrid.domain.exception.HomegridWifiSetupFailedDeviceScanException
import com.norriria.watts.velvonex.feature.homegrid.domain.exception.HomegridWifiSetupFailedGettingWifiListException
import com.norriria.watts.velvonex.feature.homegrid.domain.exception.HomegridWifiSetupFailedSettingWifiException
import com.norriria.watts.velvonex.feature.homegrid.domain.exception.HomegridWifiSetupNoDevicesFoundException
import com.norriria.watts.velvonex.feature.homegrid.domain.exception.HomegridWifiSetupPermissionMissingException
import com.norriria.watts.velvonex.feature.homegrid.domain.model.SerialNumberFormatException
import com.norriria.watts.velvonex.feature.homegrid.presentation.commonscreens.exception.HomegridCollectPinBlankPinException
import com.norriria.watts.velvonex.feature.homegrid.presentation.commonscreens.exception.HomegridSetupBlankInverterIpException
import com.norriria.watts.velvonex.feature.homegrid.presentation.commonscreens.exception.HomegridSetupBlankInverterPortException
import com.norriria.watts.velvonex.feature.homegrid.presentation.commonscreens.exception.HomegridSetupInvalidInverterPortTypedException
import com.norriria.watts.velvonex.feature.homegrid.presentation.commonscreens.exception.HomegridSetupInvalidPvPlantSizeTypedException
import com.norriria.watts.velvonex.feature.homegrid.presentation.commonscreens.exception.HomegridSetupSaveInverterMissingOrInvalidDataException
import com.norriria.watts.velvonex.feature.homegrid.presentation.connection.wifi.HomegridConnectionWifiBlankPasswordException
import com.norriria.watts.velvonex.feature.homegrid.presentation.connection.wifi.HomegridConnectionWifiRequiredPermissionBlockedException
import com.norriria.watts.velvonex.feature.homegrid.presentation.onboarding.exception.HomegridOnboardingAddLocationBlankSearchInputException
import com.norriria.watts.velvonex.feature.homegrid.presentation.onboarding.exception.HomegridOnboardingAddLocationInvalidLocationCoordinates
import com.norriria.watts.velvonex.feature.homegrid.presentation.onboarding.exception.HomegridOnboardingAddLocationNoLocationSelectedException
import com.norriria.watts.velvonex.feature.homegrid.presentation.onboarding.exception.HomegridOnboardingAddLocationNoLocationsFound

/**
 * Branches are tested top to bottom and the first matching is check wins, so if one listed
 * exception type ever extends another, the earlier branch decides the message. A null argument
 * fails every is check and lands in the else branch. It can be marked ReadOnlyComposable because
 * it only reads resources through stringResource and emits no UI. It still must be called from
 * composition, as CollectPinScreenContent does when building its error dialog.
 */
@Composable
@ReadOnlyComposable
fun homegridErrorMessage(e: Throwable?): String = when (e) {
    is SerialNumberFormatException -> stringResource(R.string.common_error_default)
    is HomegridSetupSerialNoNotFoundException -> stringResource(R.string.homegrid_onboarding_serial_no_not_found_error)
    is HomegridCollectPinBlankPinException -> stringResource(R.string.common_error_default)
    is HomegridSetupBadPinException -> stringResource(R.string.homegrid_onboarding_bad_pin_error)
    is HomegridSetupNoConnectionToDeviceException -> stringResource(R.string.homegrid_onboarding_no_connection_to_device_error)
    is HomegridSetupInvalidPvPlantSizeTypedException -> stringResource(R.string.homegrid_onboarding_invalid_pv_plant_size_typed_error)
    is HomegridSetupSaveSystemSettingsFailedException -> stringResource(R.string.homegrid_onboarding_save_system_settings_failed_error)
    is HomegridSetupInvalidInverterPortTypedException -> stringResource(R.string.homegrid_onboarding_invalid_pv_plant_size_typed_error)
    is HomegridSetupSaveInverterMissingOrInvalidDataException -> stringResource(R.string.homegrid_onboarding_invalid_pv_plant_size_typed_error)
    is HomegridSetupSaveInverterSettingsFailedException -> stringResource(R.string.homegrid_onboarding_save_system_settings_failed_error)
    is HomegridSetupBlankInverterIpException -> stringResource(R.string.common_error_default)
    is HomegridSetupBlankInverterPortException -> stringResource(R.string.common_error_default)

    is HomegridConnectionWifiBlankPasswordException -> stringResource(R.string.common_error_default)

    is HomegridWifiSetupPermissionMissingException -> stringResource(R.string.common_error_network_missing_permission)
    is HomegridWifiSetupNoDevicesFoundException -> stringResource(R.string.homegrid_no_devices_found_error)
    is HomegridWifiSetupFailedDeviceScanException -> stringResource(R.string.homegrid_scan_device_failed_error)
    is HomegridWifiSetupFailedSettingWifiException -> stringResource(R.string.homegrid_wifi_setup_failed_setting_wifi_error)
    is HomegridWifiSetupFailedGettingWifiListException -> stringResource(R.string.homegrid_wifi_setup_failed_getting_wifi_list_error)
    is HomegridWifiSetupFailedDeviceOperationException -> stringResource(R.string.homegrid_wifi_setup_failed_device_operation_error)
    is HomegridConnectionWifiRequiredPermissionBlockedException -> stringResource(R.string.homegrid_wifi_setup_required_permission_blocked)
    is HomegridSetupSaveLocationInvalidDataProvidedException -> stringResource(R.string.homegrid_address_form_save_address_invalid_data_provided_error)
    is HomegridOnboardingAddLocationNoLocationsFound -> stringResource(R.string.homegrid_add_address_no_addresses_found_error)
    is HomegridOnboardingAddLocationNoLocationSelectedException -> stringResource(R.string.homegrid_add_address_no_addresses_selected_error)
    is HomegridOnboardingAddLocationInvalidLocationCoordinates -> stringResource(R.string.common_error_unexpected)
    is HomegridOnboardingAddLocationBlankSearchInputException -> stringResource(R.string.homegrid_add_address_search_field_blank_error)


    is HomegridPairingCreateSubscriptionLocationIdNotFoundException -> stringResource(R.string.common_error_unexpected)
    is HomegridPairingCreateSubscriptionAlreadyCreatedException -> stringResource(R.string.homegrid_pairing_create_subscription_already_created)
    is HomegridUnexpectedApiErrorException -> stringResource(R.string.common_error_unexpected)
    is HomegridStartLiveModeException -> stringResource(R.string.homegrid_live_mode_start_live_mode_exception)

    else -> generalErrorMessageMapper(e)
}
