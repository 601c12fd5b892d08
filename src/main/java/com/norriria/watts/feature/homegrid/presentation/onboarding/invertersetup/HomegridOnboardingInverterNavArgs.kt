/*
 * Reads the inverter serial number passed under the serialNo key from saved state, decodes it with
 * the string decoder and wraps it as a SerialNumber.
 */
package com.norriria.watts.feature.homegrid.presentation.onboarding.invertersetup

import androidx.lifecycle.SavedStateHandle
import com.norriria.watts.core.navigation.decoder.StringDecoder
import com.norriria.watts.feature.homegrid.domain.model.SerialNumber

const val serialNoArg: String = "serialNo"

data class HomegridOnboardingInverterNavArgs(val serialNo: SerialNumber) {
    /**
     * Throws IllegalStateException when the argument is absent.
     */
    constructor(savedStateHandle: SavedStateHandle, stringDecoder: StringDecoder) : this(
        serialNo = SerialNumber.invoke(
            stringDecoder.decodeString(
                checkNotNull(savedStateHandle.get<String>(serialNoArg)),
            ),
        ),
    )
}
