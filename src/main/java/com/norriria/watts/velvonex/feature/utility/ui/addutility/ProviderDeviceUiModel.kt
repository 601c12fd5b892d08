/*
 * Pairs a provider device number with its utility type; data-class equality and hashing compare
 * both fields.
 */
package com.norriria.watts.velvonex.feature.utility.ui.addutility

import com.norriria.watts.core.type.device.UtilityType
import com.norriria.watts.velvonex.feature.utility.domain.model.ProviderDeviceNumber

data class ProviderDeviceUiModel(
    val providerDeviceNumber: ProviderDeviceNumber,
    val type: UtilityType
)
