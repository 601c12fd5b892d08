/*
 * Holds the same three strings, read from a SavedStateHandle under the NavArgsKt constants, with
 * each value passed through StringDecoder before it is stored.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.settings.devicesettings

import androidx.lifecycle.SavedStateHandle
import com.norriria.watts.core.navigation.decoder.StringDecoder

data class HomegridSettingsDeviceSettingsNavArgs(
    val locationId: String,
    val deviceId: String,
    val locationName: String,
) {
    /**
     * checkNotNull throws IllegalStateException for a missing or null value before decoding. The
     * first missing argument stops construction.
     */
    constructor(savedStateHandle: SavedStateHandle, stringDecoder: StringDecoder) : this (
        locationId = stringDecoder.decodeString(checkNotNull(savedStateHandle.get<String>(locationIdArg))),
        deviceId = stringDecoder.decodeString(checkNotNull(savedStateHandle.get<String>(deviceIdArg))),
        locationName = stringDecoder.decodeString(checkNotNull(savedStateHandle.get<String>(locationNameArg)))
    )
}
