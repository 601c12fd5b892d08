/*
 * Rebuilds this screen's typed serial number from saved navigation state. The raw string stored
 * under serialNoArg is decoded and then wrapped as a SerialNumber.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.onboarding.systemsettings

import androidx.lifecycle.SavedStateHandle
import com.norriria.watts.core.navigation.decoder.StringDecoder
import com.norriria.watts.velvonex.feature.homegrid.domain.model.SerialNumber

data class HomegridOnboardingSystemSettingsNavArgs(val serialNo: SerialNumber) {
  /**
   * checkNotNull throws IllegalStateException when the key is absent, so construction fails at
   * once rather than carrying a null.
   */
  constructor(savedStateHandle: SavedStateHandle, stringDecoder: StringDecoder) : this(SerialNumber.invoke(
        stringDecoder.decodeString(checkNotNull(savedStateHandle[serialNoArg])),
  ))
}
