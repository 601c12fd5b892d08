/*
 * Rebuilds the device settings arguments from a SavedStateHandle, passing each stored string
 * through the given StringDecoder before it reaches the primary constructor.
 */
package com.norriria.watts.feature.homegrid.presentation.settings.devicesettings

import androidx.lifecycle.SavedStateHandle

import com.norriria.watts.core.navigation.decoder.StringDecoder

data class HomegridSettingsDeviceSettingsNavArgs(
    val locationId: String,
    val deviceId: String,
    val locationName: String
) {
    /**
     * Values are read in the order locationId, deviceId, locationName. The first missing or null
     * value throws IllegalStateException through error(), before any later decode runs.
     */
    constructor(savedStateHandle: SavedStateHandle, stringDecoder: StringDecoder) : this(
        locationId = stringDecoder.decodeString(savedStateHandle.get<String>(locationIdArg) ?: error("Required value was null.")),
        deviceId = stringDecoder.decodeString(savedStateHandle.get<String>(deviceIdArg) ?: error("Required value was null.")),
        locationName = stringDecoder.decodeString(savedStateHandle.get<String>(locationNameArg) ?: error("Required value was null."))
    )
}
