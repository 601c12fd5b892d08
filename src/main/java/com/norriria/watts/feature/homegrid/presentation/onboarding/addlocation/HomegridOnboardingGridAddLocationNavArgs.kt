/*
 * Holds the serial number passed into the add-location screen, rebuilt from saved state.
 */
package com.norriria.watts.feature.homegrid.presentation.onboarding.addlocation

import androidx.lifecycle.SavedStateHandle
import com.norriria.watts.core.navigation.decoder.StringDecoder
import com.norriria.watts.feature.homegrid.domain.model.SerialNumber

const val serialNoArg = "serialNo"

data class HomegridOnboardingGridAddLocationNavArgs(
    val serialNo: SerialNumber,
) {
    /**
     * Throws IllegalStateException when no "serialNo" string is saved; otherwise it decodes the
     * string before wrapping it in SerialNumber.
     */
    constructor(savedStateHandle: SavedStateHandle, stringDecoder: StringDecoder) : this(
        serialNo = SerialNumber(
            stringDecoder.decodeString(
                checkNotNull(savedStateHandle.get<String>(serialNoArg))
            )
        )
    )
}
