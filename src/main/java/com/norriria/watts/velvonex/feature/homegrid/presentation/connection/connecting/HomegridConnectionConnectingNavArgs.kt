/*
 * Rebuilds the connecting screen's serial number and location id from navigation saved state,
 * decoding each stored string before it is used.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.connection.connecting

import androidx.lifecycle.SavedStateHandle

import com.norriria.watts.core.navigation.decoder.StringDecoder
import com.norriria.watts.velvonex.feature.homegrid.domain.model.SerialNumber

data class HomegridConnectionConnectingNavArgs(
    val serialNo: SerialNumber,
    val locationId: String
) {
    /**
     * Both keys are required, so checkNotNull throws IllegalStateException if either is missing.
     * The serial number is wrapped in SerialNumber only after it is decoded.
     */
    constructor(savedStateHandle: SavedStateHandle, stringDecoder: StringDecoder) : this(
        serialNo = SerialNumber(stringDecoder.decodeString(checkNotNull(savedStateHandle.get<String>(serialNoArg)))),
        locationId = stringDecoder.decodeString(checkNotNull(savedStateHandle.get<String>(locationIdArg)))
    )
}
