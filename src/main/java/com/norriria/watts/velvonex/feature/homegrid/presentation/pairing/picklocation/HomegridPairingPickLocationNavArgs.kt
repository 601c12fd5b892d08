/*
 * Reads the serial number and address from a SavedStateHandle, decodes each with StringDecoder,
 * and wraps the serial in SerialNumber.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.pairing.picklocation

import androidx.lifecycle.SavedStateHandle
import com.norriria.watts.core.navigation.decoder.StringDecoder
import com.norriria.watts.velvonex.feature.homegrid.domain.model.SerialNumber

const val serialNoArg = "serialNo"
const val homegridAddressArg = "homegridAddress"

data class HomegridPairingPickLocationNavArgs(
    val serialNo: SerialNumber,
    val homegridAddress: String,
) {
    /**
     * A missing serial throws through checkNotNull, and a missing address throws through error.
     * Both are IllegalStateException, and decoding runs only on non-null values.
     */
    constructor(savedStateHandle: SavedStateHandle, stringDecoder: StringDecoder) : this(
        SerialNumber.invoke(checkNotNull(savedStateHandle.get<String>(serialNoArg)).let(stringDecoder::decodeString)),
        savedStateHandle.get<String>(homegridAddressArg)?.let(stringDecoder::decodeString) ?: error("Required value was null."),
    )
}
