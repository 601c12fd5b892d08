/*
 * Rebuilds the wifi guidance arguments from saved state: it reads the string stored under
 * serialNoArg, runs it through the given StringDecoder and wraps the result in SerialNumber.
 */
package com.norriria.watts.feature.homegrid.presentation.onboarding.wifiguidance

import androidx.lifecycle.SavedStateHandle
import com.norriria.watts.core.navigation.decoder.StringDecoder
import com.norriria.watts.feature.homegrid.domain.model.SerialNumber

const val serialNoArg = "serialNo"

data class HomegridOnboardingWifiGuidanceNavArgs(val serialNo: SerialNumber) {
    /**
     * A missing or null "serialNo" entry throws IllegalStateException here, before decoding, so
     * construction fails rather than yielding an empty serial.
     */
    constructor(savedStateHandle: SavedStateHandle, stringDecoder: StringDecoder) : this(
        serialNo = SerialNumber(
            stringDecoder.decodeString(
                savedStateHandle.get<String>(
                    serialNoArg,
                ) ?: error("Required value was null.")
            )
        )
    )
}
