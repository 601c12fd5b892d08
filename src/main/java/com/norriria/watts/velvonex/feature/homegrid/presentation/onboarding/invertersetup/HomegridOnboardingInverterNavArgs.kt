/*
 * Rebuilds the serial number passed to the inverter setup screens from saved navigation state by
 * decoding the raw string stored under serialNoArg.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.onboarding.invertersetup

import androidx.lifecycle.SavedStateHandle
import com.norriria.watts.core.navigation.decoder.StringDecoder
import com.norriria.watts.velvonex.feature.homegrid.domain.model.SerialNumber

data class HomegridOnboardingInverterNavArgs(
    val serialNo: SerialNumber
) {
    /**
     * A missing serialNoArg entry throws IllegalStateException from checkNotNull.
     */
    constructor(savedStateHandle: SavedStateHandle, stringDecoder: StringDecoder) : this(
        serialNo = SerialNumber(
            stringDecoder.decodeString(checkNotNull(savedStateHandle[serialNoArg]))
        )
    )
}

const val serialNoArg = "serialNo"
