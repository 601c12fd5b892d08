/*
 * Picks the user-facing text for a failure raised in the homegrid feature. One composable function
 * tests the throwable against the feature's domain and screen exception types and returns the
 * string resource for the first type that matches. It reads resources through stringResource, so
 * it can only be called during composition. Types the function does not list, and a null value,
 * reach the final branch, which defers to the app-wide general mapper and falls back to the
 * generic error text when that mapper returns null.
 */
package com.norriria.watts.feature.homegrid.presentation

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.norriria.watts.common.errormessage.generalErrorMessageMapper
import com.norriria.watts.feature.homegrid.domain.exception.HomegridPairingCreateSubscriptionAlreadyCreatedException
import com.norriria.watts.feature.homegrid.domain.exception.HomegridPairingCreateSubscriptionLocationIdNotFoundException
import com.norriria.watts.feature.homegrid.domain.exception.HomegridSetupBadPinException
import com.norriria.watts.feature.homegrid.domain.exception.HomegridSetupNoConnectionToDeviceException
import com.norriria.watts.feature.homegrid.domain.exception.HomegridSetupSaveInverterSettingsFailedException
import com.norriria.watts.feature.homegrid.domain.exception.HomegridSetupSaveLocationInvalidDataProvidedException
import com.norriria.watts.feature.homegrid.domain.exception.HomegridSetupSaveSystemSettingsFailedException
import com.norriria.watts.feature.homegrid.domain.exception.HomegridSetupSerialNoNotFoundException
import com.norriria.watts.feature.homegrid.domain.exception.HomegridSetupUnexpectedApiErrorException
import com.norriria.watts.feature.homegrid.domain.exception.HomegridStartLiveModeException
import com.norriria.watts.feature.homegrid.domain.exception.HomegridWifiSetupFailedDeviceOperationException
import com.norriria.watts.feature.homegrid.domain.exception.HomegridWifiSetupFailedDeviceScanException
import com.norriria.watts.feature.homegrid.domain.exception.HomegridWifiSetupFailedGettingWifiListException
import com.norriria.watts.feature.homegrid.domain.exception.HomegridWifiSetupFailedSettingWifiException
import com.norriria.watts.feature.homegrid.domain.exception.HomegridWifiSetupNoDevicesFoundException
import com.norriria.watts.feature.homegrid.domain.exception.HomegridWifiSetupPermissionMissingException
import com.norriria.watts.feature.homegrid.domain.model.SerialNumberFormatException
import com.norriria.watts.feature.homegrid.presentation.commonscreens.exception.HomegridCollectPinBlankPinException
import com.norriria.watts.feature.homegrid.presentation.commonscreens.exception.HomegridSetupBlankInverterIpException
import com.norriria.watts.feature.homegrid.presentation.commonscreens.exception.HomegridSetupBlankInverterPortException
import com.norriria.watts.feature.homegrid.presentation.commonscreens.exception.HomegridSetupInvalidInverterPortTypedException
import com.norriria.watts.feature.homegrid.presentation.commonscreens.exception.HomegridSetupInvalidPvPlantSizeTypedException
import com.norriria.watts.feature.homegrid.presentation.commonscreens.exception.HomegridSetupSaveInverterMissingOrInvalidDataException
import com.norriria.watts.feature.homegrid.presentation.commonscreens.exception.HomegridWifiSetupBlankPasswordException
import com.norriria.watts.feature.homegrid.presentation.commonscreens.exception.HomegridWifiSetupRequiredPermissionBlockedException
import com.norriria.watts.velvonex.feature.homegrid.presentation.onboarding.exception.HomegridOnboardingAddLocationBlankSearchInputException
import com.norriria.watts.velvonex.feature.homegrid.presentation.onboarding.exception.HomegridOnboardingAddLocationInvalidLocationCoordinates
import com.norriria.watts.velvonex.feature.homegrid.presentation.onboarding.exception.HomegridOnboardingAddLocationNoLocationSelectedException
import com.norriria.watts.velvonex.feature.homegrid.presentation.onboarding.exception.HomegridOnboardingAddLocationNoLocationsFound
import com.norriria.watts.wattsonsharedresources.R

/**
 * Branches are tested top to bottom and the first matching type wins, so a new exception type must
 * be added above else, or the general mapper will handle it. Many types share a message: blank
 * inputs such as the PIN, inverter IP, port or Wi-Fi password give the fill-fields text, and both
 * settings-save failures give the saving-failed text. For example, the
 * HomegridStartLiveModeException thrown when live mode cannot be started gives the
 * live-data-mode-failed text. An unexpected API error, invalid coordinates or a missing
 * subscription location all show the generic message.
 */
@Composable
fun homegridErrorMessage(e: Throwable?): String = when (e) {
    is SerialNumberFormatException -> stringResource(R.string.global_error_fillFields)
    is HomegridSetupSerialNoNotFoundException -> stringResource(R.string.homegrid_onboarding_binding_enterDeviceId_warning)
    is HomegridCollectPinBlankPinException-> stringResource(R.string.global_error_fillFields)
    is HomegridSetupBadPinException -> stringResource(R.string.homegrid_onboarding_binding_enterPin_warning)
    is HomegridSetupNoConnectionToDeviceException -> stringResource(R.string.homegrid_onboarding_noConnectionToDevice)
    is HomegridSetupInvalidPvPlantSizeTypedException -> stringResource(R.string.homegrid_configuration_inverter_error_invalidValues)
    is HomegridSetupSaveSystemSettingsFailedException -> stringResource(R.string.global_error_savingFailed)
    is HomegridSetupInvalidInverterPortTypedException -> stringResource(R.string.homegrid_configuration_inverter_error_invalidValues)
    is HomegridSetupSaveInverterMissingOrInvalidDataException -> stringResource(R.string.homegrid_configuration_inverter_error_invalidValues)
    is HomegridSetupSaveInverterSettingsFailedException -> stringResource(R.string.global_error_savingFailed)
    is HomegridSetupBlankInverterIpException -> stringResource(R.string.global_error_fillFields)
    is HomegridSetupBlankInverterPortException -> stringResource(R.string.global_error_fillFields)
    is HomegridWifiSetupBlankPasswordException -> stringResource(R.string.global_error_fillFields)
    is HomegridWifiSetupPermissionMissingException -> stringResource(R.string.global_error_permissionBlocked_title)
    is HomegridWifiSetupNoDevicesFoundException -> stringResource(R.string.homegrid_onboarding_networkConnection_error_noDevicesFound)
    is HomegridWifiSetupFailedDeviceScanException -> stringResource(R.string.homegrid_onboarding_networkConnection_error_deviceScanFailed)
    is HomegridWifiSetupFailedSettingWifiException -> stringResource(R.string.homegrid_onboarding_networkConnection_error_wifiSettingFailed)
    is HomegridWifiSetupFailedGettingWifiListException -> stringResource(R.string.homegrid_onboarding_networkConnection_error_gettingWifiListFailed)
    is HomegridWifiSetupFailedDeviceOperationException -> stringResource(R.string.homegrid_onboarding_networkConnection_error_deviceOperationFailed)
    is HomegridWifiSetupRequiredPermissionBlockedException -> stringResource(R.string.homegrid_onboarding_networkConnection_error_permissionBlocked)
    is HomegridSetupSaveLocationInvalidDataProvidedException -> stringResource(R.string.homegrid_onboarding_addLocation_invalidDataProvided)
    is HomegridOnboardingAddLocationNoLocationsFound -> stringResource(R.string.homegrid_onboarding_addLocation_noLocationsFound)
    is HomegridOnboardingAddLocationNoLocationSelectedException -> stringResource(R.string.homegrid_onboarding_addLocation_locationNotSelected)
    is HomegridOnboardingAddLocationInvalidLocationCoordinates -> stringResource(R.string.global_error_genericMessage)
    is HomegridOnboardingAddLocationBlankSearchInputException -> stringResource(R.string.homegrid_onboarding_addLocation_blankSearchInput)
    is HomegridPairingCreateSubscriptionLocationIdNotFoundException -> stringResource(R.string.global_error_genericMessage)
    is HomegridPairingCreateSubscriptionAlreadyCreatedException -> stringResource(R.string.homegrid_pairing_error_subscriptionAlreadyCreated)
    is HomegridSetupUnexpectedApiErrorException -> stringResource(R.string.global_error_genericMessage)
    is HomegridStartLiveModeException -> stringResource(R.string.homegrid_dashboard_error_liveDataModeFailed)
    else -> generalErrorMessageMapper(e) ?: stringResource(R.string.global_error_genericMessage)
}
