/*
 * Rebuilds the screen's serial number from saved navigation state. The string under serialNoArg
 * must exist, or checkNotNull throws IllegalStateException; it is decoded before being wrapped as
 * SerialNumber.
 */
package com.norriria.watts.feature.homegrid.presentation.onboarding.systemsettings

import androidx.lifecycle.SavedStateHandle
import com.norriria.watts.core.navigation.decoder.StringDecoder
import com.norriria.watts.feature.homegrid.domain.model.SerialNumber

internal data class HomegridOnboardingSystemSettingsNavArgs(
    val serialNo: SerialNumber
) {
    constructor(savedStateHandle: SavedStateHandle, stringDecoder: StringDecoder) : this(
        serialNo = SerialNumber.invoke(stringDecoder.decodeString(checkNotNull(savedStateHandle.get<String>(serialNoArg))))
    )
}
