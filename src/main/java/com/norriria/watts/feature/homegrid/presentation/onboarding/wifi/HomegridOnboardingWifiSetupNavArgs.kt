/*
 * Turns the saved-state entry under serialNoArg into a SerialNumber by passing the raw string
 * through the StringDecoder. checkNotNull throws IllegalStateException when the entry is missing.
 */
package com.norriria.watts.feature.homegrid.presentation.onboarding.wifi

import androidx.lifecycle.SavedStateHandle
import com.norriria.watts.core.navigation.decoder.StringDecoder
import com.norriria.watts.feature.homegrid.domain.model.SerialNumber

data class HomegridOnboardingWifiSetupNavArgs(val serialNo: SerialNumber) {

    constructor(savedStateHandle: SavedStateHandle, stringDecoder: StringDecoder): this(
        SerialNumber.invoke(
            stringDecoder.decodeString(checkNotNull(savedStateHandle[serialNoArg]))
        )
    )
}
