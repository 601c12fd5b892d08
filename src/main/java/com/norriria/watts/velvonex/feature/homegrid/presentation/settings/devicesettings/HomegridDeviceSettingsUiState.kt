/*
 * Describes the four states of the device settings UI as a closed set; every state carries a
 * location name, while Offline and Online also identify the location and device, and only Online
 * holds the loaded settings.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.settings.devicesettings

import com.norriria.watts.velvonex.feature.homegrid.domain.model.AllHomegridSettings

sealed class HomegridDeviceSettingsUiState(open val locationName: String) {

    /**
     * Equality here compares the Throwable by identity, since Throwable does not override equals,
     * so two Error states holding separate exceptions are unequal.
     */
    public data class Error(
        override val locationName: String,
        val error: Throwable
    ) : com.norriria.watts.velvonex.feature.homegrid.presentation.settings.devicesettings.HomegridDeviceSettingsUiState(locationName)

    public data class Loading(
        override val locationName: String
    ) : com.norriria.watts.velvonex.feature.homegrid.presentation.settings.devicesettings.HomegridDeviceSettingsUiState(locationName)

    public data class Offline(
        val locationId: String,
        val deviceId: String,
        override val locationName: String
    ) : com.norriria.watts.velvonex.feature.homegrid.presentation.settings.devicesettings.HomegridDeviceSettingsUiState(locationName)

    public data class Online(
        val allSettings: AllHomegridSettings,
        val isAllowEditInverter: Boolean,
        val locationId: String,
        val deviceId: String,
        override val locationName: String
    ) : com.norriria.watts.velvonex.feature.homegrid.presentation.settings.devicesettings.HomegridDeviceSettingsUiState(locationName)
}
