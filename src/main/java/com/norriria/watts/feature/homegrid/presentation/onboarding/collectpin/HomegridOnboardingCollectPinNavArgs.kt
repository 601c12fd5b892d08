/*
 * Reads the PIN screen's arguments from a SavedStateHandle, using the same keys as the
 * Bundle-based argument classes. Each stored string goes through StringDecoder.decodeString, and
 * the serial number is then wrapped in SerialNumber.
 */
package com.norriria.watts.feature.homegrid.presentation.onboarding.collectpin

import androidx.lifecycle.SavedStateHandle
import com.norriria.watts.core.navigation.decoder.StringDecoder
import com.norriria.watts.feature.homegrid.domain.model.SerialNumber

public const val serialNoArg: String = "serialNo"

public const val locationIdArg: String = "locationId"

public data class HomegridOnboardingCollectPinNavArgs(
  public val serialNo: SerialNumber,
  public val locationId: String?,
) {
  /**
   * Throws IllegalStateException when either key is missing or null. Although locationId is
   * declared nullable, it can only end up null if decodeString returns null.
   */
  public constructor(savedStateHandle: SavedStateHandle, stringDecoder: StringDecoder) : this(
      serialNo = SerialNumber.invoke(stringDecoder.decodeString(savedStateHandle[serialNoArg] ?:
      throw IllegalStateException("Required value was null."))),
      locationId = stringDecoder.decodeString(savedStateHandle[locationIdArg] ?:
      throw IllegalStateException("Required value was null.")),
      )
}
