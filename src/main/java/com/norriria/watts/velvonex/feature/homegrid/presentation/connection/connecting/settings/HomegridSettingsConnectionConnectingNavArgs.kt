/*
 * Reads the device and location ids from the navigation saved state and decodes each before the
 * view model uses them.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.connection.connecting.settings

import androidx.lifecycle.SavedStateHandle
import com.norriria.watts.core.navigation.decoder.StringDecoder

internal data class HomegridSettingsConnectionConnectingNavArgs(
    val deviceId: String,
    val locationId: String
) {
    /**
     * checkNotNull throws IllegalStateException if either key is absent, so this destination must
     * always be opened with both arguments.
     */
    constructor(savedStateHandle: SavedStateHandle, stringDecoder: StringDecoder) : this(
        stringDecoder.decodeString(checkNotNull(savedStateHandle[deviceIdArg])),
        stringDecoder.decodeString(checkNotNull(savedStateHandle[locationIdArg])),
    )
}
