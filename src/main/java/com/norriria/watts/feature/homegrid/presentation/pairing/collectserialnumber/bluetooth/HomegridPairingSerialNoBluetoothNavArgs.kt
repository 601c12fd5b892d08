/*
 * Reads the screen's locationId from the SavedStateHandle under the locationIdArg key and runs it
 * through the StringDecoder; if the value is missing, checkNotNull throws IllegalStateException
 * during construction.
 */
package com.norriria.watts.feature.homegrid.presentation.pairing.collectserialnumber.bluetooth

import androidx.lifecycle.SavedStateHandle
import com.norriria.watts.core.navigation.decoder.StringDecoder

internal data class HomegridPairingSerialNoBluetoothNavArgs(
    val locationId: String
) {
    constructor(savedStateHandle: SavedStateHandle, stringDecoder: StringDecoder): this(
        locationId = checkNotNull(savedStateHandle.get<String>(locationIdArg)).run(stringDecoder::decodeString)
    )
}
