/*
 * Rebuilds the serial number and location id that navigation passed to the PIN collection screen.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.commonscreens.collectpin

import androidx.lifecycle.SavedStateHandle
import com.norriria.watts.core.navigation.decoder.StringDecoder
import com.norriria.watts.velvonex.feature.homegrid.domain.model.SerialNumber

const val serialNoArg = "serialNo"
const val locationIdArg = "locationId"

data class HomegridCollectPinNavArgs(val serialNo: SerialNumber, val locationId: String) {
    /**
     * Both keys must be present in the SavedStateHandle, or checkNotNull throws
     * IllegalStateException. Each value goes through StringDecoder before use.
     */
    constructor(savedStateHandle: SavedStateHandle, stringDecoder: StringDecoder) : this(
        SerialNumber(stringDecoder.decodeString(checkNotNull(savedStateHandle[serialNoArg]))),
        stringDecoder.decodeString(checkNotNull(savedStateHandle[locationIdArg]))
    )
}
