/*
 * Reads the "serialNo" entry from a SavedStateHandle, decodes it with StringDecoder and wraps the
 * result in a SerialNumber for the add-location screen.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.onboarding.addlocation

import androidx.lifecycle.SavedStateHandle
import com.norriria.watts.core.navigation.decoder.StringDecoder
import com.norriria.watts.velvonex.feature.homegrid.domain.model.SerialNumber

const val serialNoArg = "serialNo"

data class HomegridOnboardingGridAddLocationNavArgs(
    val serialNo: SerialNumber
) {
    constructor(savedStateHandle: SavedStateHandle, stringDecoder: StringDecoder) : this(
        serialNo = SerialNumber(
            stringDecoder.decodeString(
                checkNotNull(
                    savedStateHandle.get<String>(serialNoArg)
                )
            )
        )
    )
}
