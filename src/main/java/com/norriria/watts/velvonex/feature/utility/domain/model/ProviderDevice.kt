/*
 * Links a device's id and number to its UtilityType; the id and number use separate wrapper types,
 * so they can't be swapped.
 */
package com.norriria.watts.velvonex.feature.utility.domain.model

import com.norriria.watts.core.type.device.UtilityType

data class ProviderDevice(
    val providerDeviceId: ProviderDeviceId,
    val providerDeviceNumber: ProviderDeviceNumber,
    val type: UtilityType,
)
