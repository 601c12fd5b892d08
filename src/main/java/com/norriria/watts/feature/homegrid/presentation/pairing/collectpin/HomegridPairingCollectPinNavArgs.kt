/*
 * Rebuilds the PIN screen's arguments from the SavedStateHandle, passing each stored string
 * through the StringDecoder before use.
 */
package com.norriria.watts.feature.homegrid.presentation.pairing.collectpin

import androidx.lifecycle.SavedStateHandle
import com.norriria.watts.core.navigation.decoder.StringDecoder
import com.norriria.watts.feature.homegrid.domain.model.SerialNumber

const val serialNoArg = "serialNo"
const val locationIdArg = "locationId"

data class HomegridPairingCollectPinNavArgs(
    val serialNo: SerialNumber,
    val locationId: String,
) {
    /**
     * checkNotNull throws IllegalStateException when either key is absent, so a missing argument
     * fails here at construction.
     */
    constructor(savedStateHandle: SavedStateHandle, stringDecoder: StringDecoder) : this(
        serialNo = SerialNumber(stringDecoder.decodeString(checkNotNull(savedStateHandle.get<String>(serialNoArg)))),
        locationId = stringDecoder.decodeString(checkNotNull(savedStateHandle.get<String>(locationIdArg)))
    )
}
