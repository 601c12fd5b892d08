/*
 * Models the device settings screen as exactly one of four states, and every state carries the
 * location name through the sealed base class. Online holds the full settings, an inverter edit
 * flag and ids, Error holds the failure, and Loading holds nothing else.
 */
package com.norriria.watts.feature.homegrid.presentation.settings.devicesettings

import com.norriria.watts.feature.homegrid.domain.model.AllHomegridSettings

sealed class HomegridDeviceSettingsUiState(open val locationName: String) {
    data class Online(
        val allSettings: AllHomegridSettings,
        val isAllowEditInverter: Boolean,
        val locationId: String,
        val deviceId: String,
        override val locationName: String
    ) : HomegridDeviceSettingsUiState(locationName)
    data class Loading(override val locationName: String) : HomegridDeviceSettingsUiState(locationName)
    data class Error(override val locationName: String, val error: Throwable) : HomegridDeviceSettingsUiState(locationName)
    /**
     * Carries the same location and device ids as Online, but no settings data.
     */
    data class Offline(val locationId: String, val deviceId: String, override val locationName: String) : HomegridDeviceSettingsUiState(locationName)
}
