/*
 * Rebuilds this screen's arguments from the SavedStateHandle. The string under each key is run
 * through StringDecoder, and the serial number is then wrapped in SerialNumber.
 */
package com.norriria.watts.feature.homegrid.presentation.pairing.wifisetup

import androidx.lifecycle.SavedStateHandle
import com.norriria.watts.core.navigation.decoder.StringDecoder
import com.norriria.watts.feature.homegrid.domain.model.SerialNumber

const val locationIdArg = "locationId"
const val serialNoArg = "serialNo"

data class HomegridPairingWifiSetupNavArgs(
    val serialNo: SerialNumber,
    val locationId: String
) {
    @Suppress("UseCheckOrError")
    constructor(savedStateHandle: SavedStateHandle, stringDecoder: StringDecoder) : this(
        serialNo = stringDecoder.decodeString(
            (savedStateHandle.get<String>(serialNoArg)
                ?: throw IllegalStateException("Required value was null."))).let { SerialNumber.invoke(it) },
        locationId = stringDecoder.decodeString(
            (savedStateHandle.get<String>(locationIdArg)
                ?: throw IllegalStateException("Required value was null."))
        )
    )
}
