/*
 * Rebuilds the screen's location id from a SavedStateHandle. The value stored under locationIdArg
 * must be present, or checkNotNull throws; it is then passed through StringDecoder.
 */
package com.norriria.watts.feature.homegrid.presentation.pairing.collectserialnumber.manual

import androidx.lifecycle.SavedStateHandle
import com.norriria.watts.core.navigation.decoder.StringDecoder

data class HomegridPairingSerialNoManualNavArgs(val locationId: String) {
    constructor(savedStateHandle: SavedStateHandle, stringDecoder: StringDecoder) :
            this(stringDecoder.decodeString(checkNotNull(savedStateHandle.get<String>(locationIdArg))))
}
