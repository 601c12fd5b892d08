/*
 * Reads the pairing screen's serial number and location id from SavedStateHandle, decodes each
 * with StringDecoder, and wraps the serial in SerialNumber.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.pairing.pairing

import androidx.lifecycle.SavedStateHandle
import com.norriria.watts.core.navigation.decoder.StringDecoder
import com.norriria.watts.velvonex.feature.homegrid.domain.model.SerialNumber

data class HomegridPairingNavArgs(val serialNo: SerialNumber, val locationId: String) {
    /**
     * checkNotNull throws IllegalStateException when either key is absent.
     */
    constructor(savedStateHandle: SavedStateHandle, stringDecoder: StringDecoder) : this(
        serialNo = SerialNumber.invoke(stringDecoder.decodeString(checkNotNull(savedStateHandle.get<String>(serialNoArg)))),
            locationId = stringDecoder.decodeString(checkNotNull(savedStateHandle.get<String>(locationIdArg)))
    )
}
