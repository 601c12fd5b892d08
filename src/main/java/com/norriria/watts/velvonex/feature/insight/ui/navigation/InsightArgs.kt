/*
 * Rebuilds the insight screen's arguments from a SavedStateHandle: each key is read as a string,
 * decoded by StringDecoder, then wrapped as a LocationId or parsed as a UtilityType.
 */
package com.norriria.watts.velvonex.feature.insight.ui.navigation

import androidx.lifecycle.SavedStateHandle
import com.norriria.watts.core.navigation.decoder.StringDecoder
import com.norriria.watts.core.type.device.UtilityType
import com.norriria.watts.core.type.location.LocationId

internal data class InsightArgs(
    val location: LocationId?,
    val utilityType: UtilityType?,
) {
    /**
     * A missing key gives null; a decoded type that matches no UtilityType constant name makes
     * valueOf throw.
     */
    constructor(
        savedStateHandle: SavedStateHandle,
        stringDecoder: StringDecoder
    ) : this(
        location = savedStateHandle.get<String>(locationIdArg)?.let { decodedLocation ->
            LocationId(stringDecoder.decodeString(decodedLocation))
        },
        utilityType = savedStateHandle.get<String>(deviceTypeArg)?.let { decodedDeviceType ->
            UtilityType.valueOf(stringDecoder.decodeString(decodedDeviceType))
        }
    )
}
