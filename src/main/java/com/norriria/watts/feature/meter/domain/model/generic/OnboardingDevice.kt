/*
 * Holds one device reported by a provider, with its utility type, for onboarding.
 */
package com.norriria.watts.feature.meter.domain.model.generic

import com.norriria.watts.core.type.device.UtilityType

data class OnboardingDevice(
    val providerDeviceId: String,
    val providerDeviceNumber: String,
    val type: UtilityType
)
