/*
 * Holds the decoded device and location identifiers for the Wi-Fi settings screen, read from saved
 * state.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.connection.wifi.settings

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.SavedStateHandle
import com.norriria.watts.core.navigation.decoder.StringDecoder

@StabilityInferred(parameters = 1)
internal data class HomegridSettingsConnectionWifiNavArgs(val deviceId: String, val locationId: String) {

    /**
     * Throws IllegalStateException if either key is absent. A present value is passed through
     * stringDecoder before it is stored.
     */
    constructor(savedStateHandle: SavedStateHandle, stringDecoder: StringDecoder) : this(
        deviceId = checkNotNull(savedStateHandle.get<String>(deviceIdArg)).let(stringDecoder::decodeString),
        locationId = checkNotNull(savedStateHandle.get<String>(locationIdArg)).let(stringDecoder::decodeString),
    )
}
